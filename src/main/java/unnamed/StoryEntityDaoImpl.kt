/*
 * Stores and reads stories, their messages, date separators and users in a Room database through
 * SQLite connections. Most writes go through adapter objects built once per DAO and chosen by an
 * integer kind; each write runs in its own performSuspending block that is writable and
 * transactional. The companion functions chain several of those blocks in a fixed order: links
 * first, date separators before their messages, and on delete the child rows before the story row.
 * Reads use createFlow for observed stories, single-value query functions, or StoryDataReader
 * objects. The three load methods fill LongSparseArray buckets keyed by story or user id, with one
 * IN query per batch of at most 999 keys.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.ixlefen.fakemessages.models.FollowingState
import com.ixlefen.fakemessages.models.LayoutAspectRatio
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.models.ViewOnceMedia

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds the database and every adapter the methods below write through; the adapters are created
 * when the DAO is constructed and are shared by all calls. Some adapters also receive the DAO
 * itself as a second constructor argument and others get only a kind number.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantQualifierName", "unused")
public class StoryEntityDaoImpl(
  __db: RoomDatabase,
) {
  /**
   * The row loaders below call DateConverter functions through the type name rather than through
   * this instance.
   */
  @JvmField
  public val converters: DateConverter = DateConverter(11)

  /**
   * Every performSuspending, createFlow and relation query in this class runs against this one
   * database.
   */
  @JvmField
  public val __db: RoomDatabase = __db

  // The number passed to each shared adapter class selects which generated adapter it implements.
  @JvmField
  public val __insertAdapterOfMessage2: FakeEntityInsertionAdapter = FakeEntityInsertionAdapter(19, this)

  /**
   * Writes DateSeparatorItem rows; insertAttachment is the only method here that uses it.
   */
  @JvmField
  public val __insertAdapterOfMessageAttachment: FakeEntityInsertionAdapter = FakeEntityInsertionAdapter(20, this)

  /**
   * Has no DAO argument. insertStoryWithMessages calls it with insert, and upsertUserAndStory and
   * insertStoryOnly call it with insertAndReturnId, ignoring the returned row id.
   */
  @JvmField
  public val __insertAdapterOfFakeEntityStoryUserCrossRef: FakeEntityInsertionAdapter = FakeEntityInsertionAdapter(21)

  /**
   * Runs last in deleteStory, after that story's messages and cross-ref rows have been removed by
   * explicit DELETE statements.
   */
  @JvmField
  public val __deleteAdapterOfStory: StatementBinderAdapter = StatementBinderAdapter(5)

  @JvmField
  public val __deleteAdapterOfTwitterUser: StatementBinderAdapter = StatementBinderAdapter(6)

  @JvmField
  public val __deleteAdapterOfMessage2: StatementBinderAdapter = StatementBinderAdapter(7)

  @JvmField
  public val __deleteAdapterOfMessageAttachment: StatementBinderAdapter = StatementBinderAdapter(8)

  @JvmField
  public val __updateAdapterOfStory: StatementBinderAdapter = StatementBinderAdapter(9, this)

  @JvmField
  public val __updateAdapterOfTwitterUser: StatementBinderAdapter = StatementBinderAdapter(10, this)

  /**
   * The story UPDATE and the message DELETE (kinds 1 and 6). The update and delete adapters
   * above are named otherwise than what they write: kind 9 updates messages, 6 deletes messages.
   */
  @JvmField
  public val storyUpdater: StatementBinderAdapter = StatementBinderAdapter(1, this)

  /**
   * Built with the same kind number as __deleteAdapterOfTwitterUser above; deleteMessage is its
   * only caller here.
   */
  @JvmField
  public val messageDeleter: StatementBinderAdapter = StatementBinderAdapter(6)

  /**
   * Room's EntityUpsertAdapter tries the insert adapter first and runs the update adapter when
   * that insert hits a unique or primary-key conflict. Example: upserting a Story whose story_id
   * already has a row makes the kind-15 insert conflict, so the kind-1 update rewrites the row
   * instead. Kind 1 is the same kind storyUpdater uses.
   */
  @JvmField
  public val __upsertAdapterOfStory = EntityUpsertAdapter(FakeEntityInsertionAdapter(15, this), StatementBinderAdapter(1, this))

  /**
   * Used by upsertUserAndStory and ensureInitialSelfUser, so a user is added the first time and
   * rewritten afterwards.
   */
  @JvmField
  public val __upsertAdapterOfTwitterUser = EntityUpsertAdapter(FakeEntityInsertionAdapter(17, this), StatementBinderAdapter(3, this))

  /**
   * Backs insertMessageInContext and therefore updateMessage, so both of them can add a message
   * that has no row yet.
   */
  @JvmField
  public val __upsertAdapterOfMessage2 = EntityUpsertAdapter(FakeEntityInsertionAdapter(16, this), StatementBinderAdapter(2, this))

  @JvmField
  public val __upsertAdapterOfFakeEntityStoryUserCrossRef = EntityUpsertAdapter(FakeEntityInsertionAdapter(18), StatementBinderAdapter(4))

  /**
   * These functions take the DAO explicitly. The instance methods insertStory, upsertUserAndStory
   * and insertMessageWithDate delegate here, and overload resolution by argument count picks these
   * functions over the one-argument instance versions.
   */
  public companion object {
    // Writes the story–user link, then each message in list order, with its date separator written
    // just before it. The story and user rows themselves are not written here. With an empty list,
    // only the link is stored. Each row gets its own write block, so unless the caller already
    // holds a transaction, a failure on a later message leaves the earlier rows in place.
    @JvmStatic
    public suspend fun insertStoryWithMessages(
      dao: StoryEntityDaoImpl,
      user: TwitterUser,
      story: Story,
      messages: List<Message2>,
    ) {
      // Both ids are read from the objects before any write, so they must already hold the stored
      // ids.
      val relation: FakeEntityStoryUserCrossRef = FakeEntityStoryUserCrossRef(storyId = story.id, userId = user.id)
      performSuspending(dao.__db, false, true) { _connection ->
        dao.__insertAdapterOfFakeEntityStoryUserCrossRef.insert(_connection, relation)
      }
      for (message in messages) {
        val attachment: DateSeparatorItem? = message.dateSeparator
        // A message without a dateSeparator is written alone; with one, insertAttachment opens a
        // separate write block for it.
        if (attachment != null) {
          dao.insertAttachment(attachment)
        }
        // Comes after the separator write, matching insertMessageWithDate's rule that the
        // separator goes first.
        performSuspending(dao.__db, false, true) { _connection ->
          dao.__insertAdapterOfMessage2.insert(_connection, message)
        }
      }
    }

    // Backs insertMessageWithDate. The one-argument instance insertMessage further down skips the
    // separator step.
    @JvmStatic
    public suspend fun insertMessage(dao: StoryEntityDaoImpl, message: Message2) {
      val attachment: DateSeparatorItem? = message.dateSeparator
      if (attachment != null) {
        dao.insertAttachment(attachment)
      }
      performSuspending(dao.__db, false, true) { _connection ->
        dao.__insertAdapterOfMessage2.insert(_connection, message)
      }
    }

    // Removes the story's messages, then its cross-ref rows, then the story row, with each step in
    // its own write block. User rows are left untouched, even those linked only to this story.
    @JvmStatic
    public suspend fun deleteStory(dao: StoryEntityDaoImpl, story: Story) {
      val _messagesStoryId: Int = story.id
      performSuspending(dao.__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `fake_entity_message` WHERE `story_id` = ?")
        // The finally block closes the prepared statement even when step throws. A single step
        // completes a DELETE, and when no row matches, nothing changes.
        try {
          // SQLite bind indices start at 1, and the Int id is widened to the Long that bindLong
          // takes.
          _stmt.bindLong(1, _messagesStoryId.toLong())
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      // The id is read again for the second lambda; it is the same story.id as before.
      val _crossRefStoryId: Int = story.id
      performSuspending(dao.__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `fake_entity_story_user_cross_ref` WHERE `story_id` = ?")
        try {
          _stmt.bindLong(1, _crossRefStoryId.toLong())
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      performSuspending(dao.__db, false, true) { _connection ->
        dao.__deleteAdapterOfStory.handle(_connection, story)
      }
    }

    @JvmStatic
    public suspend fun upsertUserAndStory(dao: StoryEntityDaoImpl, user: TwitterUser, story: Story) {
      // A user with id 0 is always stored as the self user: for example, id 0 with isYou false
      // becomes isYou true before the upsert, while id 5 with isYou false stays unchanged. This
      // mutates the caller's object.
      if (user.id == 0 && !user.isYou) {
        user.isYou = true
      }
      performSuspending(dao.__db, false, true) { _connection ->
        dao.__upsertAdapterOfTwitterUser.upsert(_connection, user)
      }
      // user.id is read after the upsert, but the upsert's result is not fed back, so the link
      // uses whatever id the object already held. The story row is not written by this function.
      val relation: FakeEntityStoryUserCrossRef = FakeEntityStoryUserCrossRef(storyId = story.id, userId = user.id)
      performSuspending(dao.__db, false, true) { _connection ->
        dao.__insertAdapterOfFakeEntityStoryUserCrossRef.insertAndReturnId(_connection, relation)
      }
    }

    // Upserts the story, then links it to user id 0, which the ensureInitialSelfUser doc names as
    // the self user. Example: a story with id 12 gets the cross-ref row (story 12, user 0).
    @JvmStatic
    public suspend fun insertStoryOnly(dao: StoryEntityDaoImpl, story: Story) {
      performSuspending(dao.__db, false, true) { _connection ->
        dao.__upsertAdapterOfStory.upsert(_connection, story)
      }
      // The user id is fixed at 0 whatever users the story later gains through upsertUserAndStory.
      val relation: FakeEntityStoryUserCrossRef = FakeEntityStoryUserCrossRef(storyId = story.id, userId = 0)
      performSuspending(dao.__db, false, true) { _connection ->
        dao.__insertAdapterOfFakeEntityStoryUserCrossRef.insertAndReturnId(_connection, relation)
      }
    }
  }

  /**
   * Keys of _map are story ids, each mapped to a caller-supplied list. Every message row whose
   * story_id is a key is turned into a Message2 and appended to that key's list, so the result is
   * returned through the map. Keys with no messages keep their lists unchanged.
   */
  public fun loadMessagesForStories(
    _connection: SQLiteConnection,
    _map: LongSparseArray<MutableList<Message2>>,
  ) {
    // With no keys, no SQL runs at all.
    if (_map.isEmpty()) {
      return
    }
    // SQLite's default limit on bound parameters has long been 999. Room's
    // recursiveFetchLongSparseArray splits a larger map into batches of at most 999, calls this
    // method on each batch, and copies the filled lists back, so 2500 keys run as queries of 999,
    // 999 and 502.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadMessagesForStories(_connection, _tmpMap)
      }
      return
    }
    // Builds the SELECT with one "?" placeholder per key, for example "story_id IN (?,?,?)" for
    // three stories.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `message_id`,`message_index`,`user_id`,`story_id`,`content`,`additional_content`,`is_photo`,`is_system`,`is_reply_status`,`status_content`,`status_owner_id`,`mark_as_sticker`,`giphy_media_id`,`is_audio`,`is_listened`,`status`,`custom_status`,`reply_message_id`,`date_time`,`assigned_emoji`,`mask_as_deleted`,`is_send_contact`,`is_whatsapp_account`,`is_missed_call`,`is_missed_video_call`,`reaction`,`custom_reaction_emoji`,`is_your_reaction`,`is_unread_messages_separator`,`is_edited`,`is_pinned`,`is_pinned_on_top`,`is_call`,`view_once_media`,`mask_as_forwarded`,`photos`,`is_starred`,`link_preview_url`,`layout_aspect_ratio` FROM `fake_entity_message` WHERE ")
    _stringBuilder.append("`story_id`")
    _stringBuilder.append(" IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // LongSparseArray keeps its keys in ascending order, so the parameters are bound in that order
    // starting at 1.
    var _argIndex: Int = 1
    for (_index in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If no story_id column is found, the method returns without reading any rows; the finally
      // block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "story_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // A row whose key has no list in the map is skipped.
        val _item_1: MutableList<Message2>? = _map[_tmpKey]
        if (_item_1 != null) {
          // Each index is the position of a column in the SELECT list above, starting from
          // message_id at 0, so adding or moving a column there shifts every later index here.
          val _item_2: Message2 = Message2(_stmt.getLong(0).toInt(), _stmt.getLong(1).toInt())
          _item_2.groupIndex = _stmt.getLong(2).toInt()
          _item_2.sequence = _stmt.getLong(3).toInt()
          _item_2.text = _stmt.getText(4)
          _item_2.filePath = if (_stmt.isNull(5)) null else _stmt.getText(5)
          // Flags are stored as integers, and any non-zero value reads as true.
          _item_2.hasLocalFile = _stmt.getLong(6).toInt() != 0
          _item_2.isVoiceNote = _stmt.getLong(7).toInt() != 0
          _item_2.isFileItem = _stmt.getLong(8).toInt() != 0
          _item_2.thumbnailUrl = if (_stmt.isNull(9)) null else _stmt.getText(9)
          _item_2.duration = if (_stmt.isNull(10)) null else _stmt.getLong(10).toInt()
          _item_2.hasDuration = _stmt.getLong(11).toInt() != 0
          _item_2.giphyMediaId = if (_stmt.isNull(12)) null else _stmt.getText(12)
          _item_2.hasError = _stmt.getLong(13).toInt() != 0
          _item_2.isPlaceholder = _stmt.getLong(14).toInt() != 0
          _item_2.status = _stmt.getText(15)
          _item_2.imageUrl = if (_stmt.isNull(16)) null else _stmt.getText(16)
          _item_2.mediaSize = if (_stmt.isNull(17)) null else _stmt.getLong(17).toInt()
          // A NULL date_time reaches DateConverter.toDate as null instead of being read as 0.
          _item_2.editedDate = DateConverter.toDate(if (_stmt.isNull(18)) null else _stmt.getLong(18))
          _item_2.displayName = if (_stmt.isNull(19)) null else _stmt.getText(19)
          _item_2.isDeleted = _stmt.getLong(20).toInt() != 0
          _item_2.isSystem = _stmt.getLong(21).toInt() != 0
          _item_2.showTime = _stmt.getLong(22).toInt() != 0
          _item_2.isHidden = _stmt.getLong(23).toInt() != 0
          _item_2.isLocked = _stmt.getLong(24).toInt() != 0
          _item_2.appKind = DateConverter.toReactionSet(if (_stmt.isNull(25)) null else _stmt.getText(25))
          _item_2.caption = if (_stmt.isNull(26)) null else _stmt.getText(26)
          _item_2.showAvatar = _stmt.getLong(27).toInt() != 0
          _item_2.edited = _stmt.getLong(28).toInt() != 0
          _item_2.starred = _stmt.getLong(29).toInt() != 0
          _item_2.forwarded = _stmt.getLong(30).toInt() != 0
          _item_2.deleted = _stmt.getLong(31).toInt() != 0
          _item_2.hasFile = _stmt.getLong(32).toInt() != 0
          // Enum valueOf needs the stored text to match a constant name exactly; any other text
          // throws IllegalArgumentException and aborts the whole load.
          _item_2.viewOnceMedia = if (_stmt.isNull(33)) null else ViewOnceMedia.valueOf(_stmt.getText(33))
          _item_2.hasAttachment = _stmt.getLong(34).toInt() != 0
          _item_2.mediaUrls = DateConverter.toStringList(if (_stmt.isNull(35)) null else _stmt.getText(35))
          _item_2.isStarredItem = _stmt.getLong(36).toInt() != 0
          _item_2.replyId = if (_stmt.isNull(37)) null else _stmt.getText(37)
          _item_2.aspectRatio = if (_stmt.isNull(38)) null else LayoutAspectRatio.valueOf(_stmt.getText(38))
          // The date separator shown above the message (message_owner_id), if it has one.
          _item_2.dateSeparator = (StoryDataReader(_item_2.messageId, this, 1).invoke(_connection) as List<*>).firstOrNull() as DateSeparatorItem?
          _item_1.add(_item_2)
        }
      }
    } finally {
      // The statement is closed here on every path, including the early return and any thrown
      // conversion error.
      _stmt.close()
    }
  }

  /**
   * Keys are user ids. The query joins the cross-ref table to the stories, and each story is
   * appended to the list of the junction user_id it came through. A story linked to two users in
   * the map is built twice, once for each list.
   */
  public fun loadStoriesForUsers(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<Story>>) {
    if (_map.isEmpty()) {
      return
    }
    // Same 999-key batching as in loadMessagesForStories.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadStoriesForUsers(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects columns 0 to 42 from fake_entity_story, followed by _junction.user_id as the 44th
    // column.
    _stringBuilder.append("SELECT `fake_entity_story`.`story_id` AS `story_id`,`fake_entity_story`.`updated_at` AS `updated_at`,`fake_entity_story`.`app` AS `app`,`fake_entity_story`.`group_name` AS `group_name`,`fake_entity_story`.`group_avatar_path` AS `group_avatar_path`,`fake_entity_story`.`is_default_group_info` AS `is_default_group_info`,`fake_entity_story`.`is_group` AS `is_group`,`fake_entity_story`.`is_use_default_wallpaper` AS `is_use_default_wallpaper`,`fake_entity_story`.`wallpaper_path` AS `wallpaper_path`,`fake_entity_story`.`date_time` AS `date_time`,`fake_entity_story`.`is_new` AS `is_new`,`fake_entity_story`.`last_message_status` AS `last_message_status`,`fake_entity_story`.`is_dim_mode` AS `is_dim_mode`,`fake_entity_story`.`note` AS `note`,`fake_entity_story`.`is_default_noted` AS `is_default_noted`,`fake_entity_story`.`is_default_subtitle` AS `is_default_subtitle`,`fake_entity_story`.`subtitle` AS `subtitle`,`fake_entity_story`.`scene_ratio` AS `scene_ratio`,`fake_entity_story`.`receiver_type` AS `receiver_type`,`fake_entity_story`.`messages_new_font` AS `messages_new_font`,`fake_entity_story`.`unread_messages` AS `unread_messages`,`fake_entity_story`.`background_color` AS `background_color`,`fake_entity_story`.`use_photo_wallpaper` AS `use_photo_wallpaper`,`fake_entity_story`.`custom_theme` AS `custom_theme`,`fake_entity_story`.`messenger_theme` AS `messenger_theme`,`fake_entity_story`.`inputting_text` AS `inputting_text`,`fake_entity_story`.`tag` AS `tag`,`fake_entity_story`.`autocomplete_suggestion` AS `autocomplete_suggestion`,`fake_entity_story`.`emoji` AS `emoji`,`fake_entity_story`.`font_id` AS `font_id`,`fake_entity_story`.`text_style` AS `text_style`,`fake_entity_story`.`sf_font` AS `sf_font`,`fake_entity_story`.`apply_custom_font_for_header` AS `apply_custom_font_for_header`,`fake_entity_story`.`apply_custom_font_for_footer` AS `apply_custom_font_for_footer`,`fake_entity_story`.`telegram_wallpaper` AS `telegram_wallpaper`,`fake_entity_story`.`light_font_id` AS `light_font_id`,`fake_entity_story`.`regular_font_id` AS `regular_font_id`,`fake_entity_story`.`medium_font_id` AS `medium_font_id`,`fake_entity_story`.`semibold_font_id` AS `semibold_font_id`,`fake_entity_story`.`bold_font_id` AS `bold_font_id`,`fake_entity_story`.`heavy_font_id` AS `heavy_font_id`,`fake_entity_story`.`font_type` AS `font_type`,`fake_entity_story`.`right_user_id` AS `right_user_id`,_junction.`user_id` FROM `fake_entity_story_user_cross_ref` AS _junction INNER JOIN `fake_entity_story` ON (_junction.`story_id` = `fake_entity_story`.`story_id`) WHERE ")
    _stringBuilder.append("_junction")
    _stringBuilder.append(".`user_id`")
    _stringBuilder.append(" IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_index in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // 43 is the zero-based position of _junction.user_id. Unlike loadMessagesForStories, this
      // method uses a fixed index instead of a lookup.
      val _itemKeyIndex: Int = 43
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _item_1: MutableList<Story>? = _map[_tmpKey]
        if (_item_1 != null) {
          val _tmpId: Int = _stmt.getLong(0).toInt()
          // error() throws IllegalStateException when this non-null column converts to null, which
          // ends the whole load. The same applies to messenger_theme, autocomplete_suggestion and
          // text_style below.
          val _tmpUpdatedAt: Date = DateConverter.toDate(if (_stmt.isNull(1)) null else _stmt.getLong(1)) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpApp = MessageAppConverter.toMessageApp(if (_stmt.isNull(2)) null else _stmt.getText(2))
          val _tmpGroupName: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpGroupAvatarPath: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpIsDefaultGroupInfo: Boolean = _stmt.getLong(5).toInt() != 0
          val _tmpIsGroup: Boolean = _stmt.getLong(6).toInt() != 0
          val _tmpIsUseDefaultWallpaper: Boolean = _stmt.getLong(7).toInt() != 0
          val _tmpWallpaperPath: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
          val _tmpDateTime: Date? = DateConverter.toDate(if (_stmt.isNull(9)) null else _stmt.getLong(9))
          val _tmpIsNew: Boolean = _stmt.getLong(10).toInt() != 0
          val _tmpLastMessageStatus: String = _stmt.getText(11)
          val _tmpIsDimMode: Boolean = _stmt.getLong(12).toInt() != 0
          val _tmpNote: String? = if (_stmt.isNull(13)) null else _stmt.getText(13)
          val _tmpIsDefaultNoted: Boolean = _stmt.getLong(14).toInt() != 0
          val _tmpIsDefaultSubtitle: Boolean = _stmt.getLong(15).toInt() != 0
          val _tmpSubtitle: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
          val _tmpSceneRatio: String = _stmt.getText(17)
          val _tmpReceiverType = ReceiverTypeParser.parseReceiverType(if (_stmt.isNull(18)) null else _stmt.getText(18))
          val _tmpIsMessageNewFont: Boolean = _stmt.getLong(19).toInt() != 0
          val _tmpUnreadMessages: String? = if (_stmt.isNull(20)) null else _stmt.getText(20)
          val _tmpBackgroundColor: String? = if (_stmt.isNull(21)) null else _stmt.getText(21)
          val _tmpIsUsePhotoWallpaper: Boolean = _stmt.getLong(22).toInt() != 0
          val _tmpCustomTheme: Boolean = _stmt.getLong(23).toInt() != 0
          val _tmpMessengerTheme: MessengerTheme = MessageAppConverter.toMessengerTheme(if (_stmt.isNull(24)) null else _stmt.getText(24)) ?: error("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.")
          val _tmpInputtingText: String? = if (_stmt.isNull(25)) null else _stmt.getText(25)
          val _tmpTag = TagConverter.stringToTag(if (_stmt.isNull(26)) null else _stmt.getText(26))
          val _tmpAutocompleteSuggestion: ArrayList<String> = DateConverter.toStringList(if (_stmt.isNull(27)) null else _stmt.getText(27)) ?: error("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.")
          val _tmpEmoji: String? = if (_stmt.isNull(28)) null else _stmt.getText(28)
          val _tmpFontId: Int? = if (_stmt.isNull(29)) null else _stmt.getLong(29).toInt()
          val _tmpTextStyle: TextStyle = TextStyleConverter.toTextStyle(if (_stmt.isNull(30)) null else _stmt.getText(30)) ?: error("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.")
          // Stored font text must exactly match an SfFont constant name, or valueOf throws.
          val _tmpSfFont = if (_stmt.isNull(31)) null else SfFont.valueOf(_stmt.getText(31))
          val _tmpApplyCustomFontForHeader: Boolean = _stmt.getLong(32).toInt() != 0
          val _tmpApplyCustomFontForFooter: Boolean = _stmt.getLong(33).toInt() != 0
          val _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_stmt.getText(34))
          val _tmpLightFontId: Int? = if (_stmt.isNull(35)) null else _stmt.getLong(35).toInt()
          val _tmpRegularFontId: Int? = if (_stmt.isNull(36)) null else _stmt.getLong(36).toInt()
          val _tmpMediumFontId: Int? = if (_stmt.isNull(37)) null else _stmt.getLong(37).toInt()
          val _tmpSemiboldFontId: Int? = if (_stmt.isNull(38)) null else _stmt.getLong(38).toInt()
          val _tmpBoldFontId: Int? = if (_stmt.isNull(39)) null else _stmt.getLong(39).toInt()
          val _tmpHeavyFontId: Int? = if (_stmt.isNull(40)) null else _stmt.getLong(40).toInt()
          val _tmpFontType = DateConverter.toFontType(if (_stmt.isNull(41)) null else _stmt.getText(41))
          val _tmpRightUserId: Int? = if (_stmt.isNull(42)) null else _stmt.getLong(42).toInt()
          val _item_2: Story = Story(_tmpId, _tmpUpdatedAt, _tmpApp, _tmpGroupName, _tmpGroupAvatarPath,
              _tmpIsDefaultGroupInfo, _tmpIsGroup, _tmpIsUseDefaultWallpaper, _tmpWallpaperPath, _tmpDateTime,
              _tmpIsNew, _tmpLastMessageStatus, _tmpIsDimMode, _tmpNote, _tmpIsDefaultNoted, _tmpIsDefaultSubtitle,
              _tmpSubtitle, _tmpSceneRatio, _tmpReceiverType, _tmpIsMessageNewFont, _tmpUnreadMessages,
              _tmpBackgroundColor, _tmpIsUsePhotoWallpaper, _tmpCustomTheme, _tmpMessengerTheme, _tmpInputtingText,
              _tmpTag, _tmpAutocompleteSuggestion, _tmpEmoji, _tmpFontId, _tmpTextStyle, _tmpSfFont,
              _tmpApplyCustomFontForHeader, _tmpApplyCustomFontForFooter, _tmpTelegramWallpaper, _tmpLightFontId,
              _tmpRegularFontId, _tmpMediumFontId, _tmpSemiboldFontId, _tmpBoldFontId, _tmpHeavyFontId,
              _tmpFontType, _tmpRightUserId)
          // The Story is fully built through its constructor in column order before being added to
          // the list.
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keys are story ids. Each user joined through the cross-ref table is appended to the list of
   * the junction story_id it came through.
   */
  public fun loadUsersForStories(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<TwitterUser>>) {
    if (_map.isEmpty()) {
      return
    }
    // Same 999-key batching as the other two loaders.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadUsersForStories(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `fake_entity_user`.`user_id` AS `user_id`,`fake_entity_user`.`color` AS `color`,`fake_entity_user`.`is_your` AS `is_your`,`fake_entity_user`.`name` AS `name`,`fake_entity_user`.`username` AS `username`,`fake_entity_user`.`is_verified` AS `is_verified`,`fake_entity_user`.`account_type` AS `account_type`,`fake_entity_user`.`avatar_path` AS `avatar_path`,`fake_entity_user`.`is_male` AS `is_male`,`fake_entity_user`.`cover_image_path` AS `cover_image_path`,`fake_entity_user`.`bio` AS `bio`,`fake_entity_user`.`category` AS `category`,`fake_entity_user`.`location` AS `location`,`fake_entity_user`.`website` AS `website`,`fake_entity_user`.`joined_date` AS `joined_date`,`fake_entity_user`.`following` AS `following`,`fake_entity_user`.`followers` AS `followers`,`fake_entity_user`.`your_profile_ui` AS `your_profile_ui`,`fake_entity_user`.`following_state` AS `following_state`,`fake_entity_user`.`tweets` AS `tweets`,`fake_entity_user`.`twitter_profile_location_color` AS `twitter_profile_location_color`,`fake_entity_user`.`is_use_large_image` AS `is_use_large_image`,`fake_entity_user`.`large_image_path` AS `large_image_path`,`fake_entity_user`.`ig_tab_bar_avatar` AS `ig_tab_bar_avatar`,`fake_entity_user`.`followed_by` AS `followed_by`,`fake_entity_user`.`and_followed_by` AS `and_followed_by`,`fake_entity_user`.`followed_by_avatar_path` AS `followed_by_avatar_path`,`fake_entity_user`.`hide_followed_by` AS `hide_followed_by`,`fake_entity_user`.`pinned_date` AS `pinned_date`,`fake_entity_user`.`has_stories` AS `has_stories`,`fake_entity_user`.`has_close_friend_stories` AS `has_close_friend_stories`,`fake_entity_user`.`tweet_font` AS `tweet_font`,`fake_entity_user`.`tweet_font_weight` AS `tweet_font_weight`,`fake_entity_user`.`regular_font_id` AS `regular_font_id`,`fake_entity_user`.`bold_font_id` AS `bold_font_id`,`fake_entity_user`.`heavy_font_id` AS `heavy_font_id`,_junction.`story_id` FROM `fake_entity_story_user_cross_ref` AS _junction INNER JOIN `fake_entity_user` ON (_junction.`user_id` = `fake_entity_user`.`user_id`) WHERE ")
    _stringBuilder.append("_junction")
    _stringBuilder.append(".`story_id`")
    _stringBuilder.append(" IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_index in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // 36 is the zero-based position of _junction.story_id, which follows the 36 user columns at
      // positions 0 to 35.
      val _itemKeyIndex: Int = 36
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _item_1: MutableList<TwitterUser>? = _map[_tmpKey]
        if (_item_1 != null) {
          val _tmpId: Int = _stmt.getLong(0).toInt()
          val _tmpColor: String = _stmt.getText(1)
          val _tmpIsYour: Boolean = _stmt.getLong(2).toInt() != 0
          val _tmpName: String = _stmt.getText(3)
          val _tmpUsername: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpIsVerified: Boolean = _stmt.getLong(5).toInt() != 0
          val _tmpAccountType = AccountConverter.toTwitterAccount(_stmt.getText(6))
          val _tmpAvatarPath: String? = if (_stmt.isNull(7)) null else _stmt.getText(7)
          val _tmpIsMale: Boolean = _stmt.getLong(8).toInt() != 0
          val _tmpCoverImagePath: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
          val _tmpBio: String? = if (_stmt.isNull(10)) null else _stmt.getText(10)
          val _tmpCategory: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
          val _tmpLocation: String? = if (_stmt.isNull(12)) null else _stmt.getText(12)
          val _tmpWebsite: String? = if (_stmt.isNull(13)) null else _stmt.getText(13)
          val _tmpJoinedDate: Date? = DateConverter.toDate(if (_stmt.isNull(14)) null else _stmt.getLong(14))
          val _tmpFollowing: String? = if (_stmt.isNull(15)) null else _stmt.getText(15)
          val _tmpFollowers: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
          val _tmpIsYourProfileUI: Boolean = _stmt.getLong(17).toInt() != 0
          // A null or unconvertible following_state throws and aborts the load.
          val _tmpFollowingState: FollowingState = EnumConverters.toFollowingState(if (_stmt.isNull(18)) null else _stmt.getText(18)) ?: error("Expected NON-NULL 'com.ixlefen.fakemessages.models.FollowingState', but it was NULL.")
          val _tmpTweets: String? = if (_stmt.isNull(19)) null else _stmt.getText(19)
          val _tmpTwitterProfileLocationColor = EnumConverters.toTwitterProfileLocationColor(_stmt.getText(20))
          val _tmpIsUseLargeImage: Boolean = _stmt.getLong(21).toInt() != 0
          val _tmpLargeImagePath: String? = if (_stmt.isNull(22)) null else _stmt.getText(22)
          val _tmpIgTabBarAvatar: String? = if (_stmt.isNull(23)) null else _stmt.getText(23)
          val _tmpFollowedBy: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
          val _tmpAndFollowedBy: String? = if (_stmt.isNull(25)) null else _stmt.getText(25)
          val _tmpFollowedByAvatarPath: String? = if (_stmt.isNull(26)) null else _stmt.getText(26)
          val _tmpHideFollowedBy: Boolean = _stmt.getLong(27).toInt() != 0
          val _tmpPinnedDate: Date? = DateConverter.toDate(if (_stmt.isNull(28)) null else _stmt.getLong(28))
          val _tmpHasStories: Boolean = _stmt.getLong(29).toInt() != 0
          val _tmpHasCloseFriendStories: Boolean = _stmt.getLong(30).toInt() != 0
          // Uses the fully qualified enum, and stored text must exactly match a TweetFont constant
          // name.
          val _tmpTweetFont = if (_stmt.isNull(31)) null else com.ixlefen.fakemessages.models.TweetFont.valueOf(_stmt.getText(31))
          val _tmpTweetFontWeight = TagConverter.stringToFontWeight(if (_stmt.isNull(32)) null else _stmt.getText(32))
          val _tmpRegularFontId: Int? = if (_stmt.isNull(33)) null else _stmt.getLong(33).toInt()
          val _tmpBoldFontId: Int? = if (_stmt.isNull(34)) null else _stmt.getLong(34).toInt()
          val _tmpHeavyFontId: Int? = if (_stmt.isNull(35)) null else _stmt.getLong(35).toInt()
          val _item_2: TwitterUser = TwitterUser(_tmpId, _tmpColor, _tmpIsYour, _tmpName, _tmpUsername,
              _tmpIsVerified, _tmpAccountType, _tmpAvatarPath, _tmpIsMale, _tmpCoverImagePath, _tmpBio,
              _tmpCategory, _tmpLocation, _tmpWebsite, _tmpJoinedDate, _tmpFollowing, _tmpFollowers,
              _tmpIsYourProfileUI, _tmpFollowingState, _tmpTweets, _tmpTwitterProfileLocationColor,
              _tmpIsUseLargeImage, _tmpLargeImagePath, _tmpIgTabBarAvatar, _tmpFollowedBy, _tmpAndFollowedBy,
              _tmpFollowedByAvatarPath, _tmpHideFollowedBy, _tmpPinnedDate, _tmpHasStories,
              _tmpHasCloseFriendStories, _tmpTweetFont, _tmpTweetFontWeight, _tmpRegularFontId, _tmpBoldFontId,
              _tmpHeavyFontId)
          // Users come out in the order SQLite returns the joined rows; no ORDER BY is applied.
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * One write block per separator. The companion insert functions call it before each message, and
   * insertDateSeparator is an alias for it.
   */
  public suspend fun insertAttachment(attachment: DateSeparatorItem) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMessageAttachment.insert(_connection, attachment)
    }
  }

  /** The story with this id, re-read whenever fake_entity_story changes; null while it is missing. */
  public fun getStoryFlow(storyId: Int): Flow<Story?> =
    createFlow(__db, false, arrayOf("fake_entity_story"), StoryDataReader(storyId, this, 3)) as Flow<Story?>

  /**
   * Returns the same flow as getStoryFlow; each call creates a new flow.
   */
  public fun observeStory(storyId: Int): Flow<Story?> = getStoryFlow(storyId)

  /**
   * Emits null while the story is missing. A new value comes on every re-read of
   * fake_entity_story, even when the theme has not changed.
   */
  public fun observeStoryTheme(storyId: Int): Flow<MessengerTheme?> = getStoryFlow(storyId).map { it?.messengerTheme }

  /**
   * Runs only storyUpdater, the same kind the story upsert uses after an insert conflict.
   */
  public suspend fun updateStory(story: Story) {
    performSuspending(__db, false, true) { _connection ->
      storyUpdater.handle(_connection, story)
    }
  }

  /**
   * Despite its name, this calls insertStoryOnly, which upserts the story and links it to user 0.
   */
  public suspend fun insertStory(story: Story): Unit = insertStoryOnly(this, story)

  /**
   * The three-argument call resolves to the companion function, which applies the id-0 self-user
   * rule.
   */
  public suspend fun upsertUserAndStory(user: TwitterUser, story: Story): Unit = upsertUserAndStory(this, user, story)

  /** The user row, inserted or updated in place (the self user has id 0). */
  public suspend fun ensureInitialSelfUser(user: TwitterUser) {
    // Unlike upsertUserAndStory, this does not apply the isYou rule for id 0 and writes no
    // cross-ref row.
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfTwitterUser.upsert(_connection, user)
    }
  }

  /**
   * Stores only the separator, in the same way insertAttachment does.
   */
  public suspend fun insertDateSeparator(separator: DateSeparatorItem): Unit = insertAttachment(separator)

  /** The message and, first, its date separator. */
  public suspend fun insertMessageWithDate(message: Message2): Unit = insertMessage(this, message)

  /**
   * Stores only the message and ignores message.dateSeparator; insertMessageWithDate stores both.
   */
  public suspend fun insertMessage(message: Message2) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMessage2.insert(_connection, message)
    }
  }

  /** A message written over its row, or added when it has none yet. */
  public suspend fun insertMessageInContext(message: Message2) {
    // Runs through the Message2 upsert, so an existing row is rewritten rather than causing a
    // failed insert.
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfMessage2.upsert(_connection, message)
    }
  }

  /**
   * Because this is an upsert, a message with no row yet is added instead of being skipped.
   */
  public suspend fun updateMessage(message: Message2): Unit = insertMessageInContext(message)

  public suspend fun deleteMessage(message: Message2) {
    // One write block per message; the message's date separator row is not touched.
    performSuspending(__db, false, true) { _connection ->
      messageDeleter.handle(_connection, message)
    }
  }

  /** Lowest message_id, or null while there is no message. */
  public suspend fun minMessageId(): Int? = performSuspending(__db, true, false, PropertyAccessFunction(29)) as Int?

  /** Highest message_id, or null. */
  public suspend fun lastMessageIndex(): Int? = performSuspending(__db, true, false, PropertyAccessFunction(27)) as Int?

  /** Highest date_time_separator_id, or null. */
  public suspend fun lastDateMessageIndex(): Int? = performSuspending(__db, true, false, DatabaseQueryFunction(0)) as Int?

  /** Highest story_id, or null. */
  public suspend fun countMessages(): Int? = performSuspending(__db, true, false, DatabaseQueryFunction(1)) as Int?

  /** Highest user_id, or null. */
  public suspend fun countUsers(): Int? = performSuspending(__db, true, false, PropertyAccessFunction(28)) as Int?

  public suspend fun getStoryWithMessages(id: Int): List<StoryWithMessages> =
    performSuspending(__db, true, true, StoryDataReader(id, this, 4)) as List<StoryWithMessages>

  /**
   * Like getStoryWithMessages, this runs read-only inside a transaction, while the single-value
   * reads above run without one.
   */
  public suspend fun getUsersForStories(id: Int): List<StoryWithUsers> =
    performSuspending(__db, true, true, StoryDataReader(id, this, 6)) as List<StoryWithUsers>
}
