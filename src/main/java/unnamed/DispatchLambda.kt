/*
 * Routes one callback to one of several unrelated jobs, chosen by the integer type given at
 * construction, and acts on the target object given with it. Every branch casts target and the
 * single argument to the fixed types it expects. Some branches only cause effects and return Unit:
 * feeding a theme list to an adapter, bumping a usage counter, logging a requested app name,
 * putting an object into a Bundle, or drawing a subscription screen state. Others return a value:
 * a descriptor's element label as a String, or a list of model objects read from one database
 * table. The caller must pair each type with the matching target and argument, or the first cast
 * fails.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.android.material.color.MaterialColors
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.FollowingState
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.Privacy
import com.ixlefen.fakemessages.models.ReceiverType
import com.ixlefen.fakemessages.models.Tag
import com.ixlefen.fakemessages.models.TelegramWallpaper
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.TweetFontWeight
import com.ixlefen.fakemessages.models.TwitterAccount
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor
import com.ixlefen.fakemessages.screens.subscriptions.SubscriptionsActivity
import java.util.ArrayList
import java.util.Date
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import unnamed.CollectionUtils.Companion.showMessageDialog

/**
 * type picks the branch in invoke and target is the object that branch works on. Both are fixed at
 * construction, so one instance always does the same job with the same target. Only the argument
 * changes from call to call. A type with no branch makes invoke do nothing.
 */
class DispatchLambda(val type: Int, val target: Any?) : Function1<Any?, Any?> {

    /**
     * The result depends on the branch. Side-effect branches return Unit, type 8 returns a String,
     * and the three query branches (16, 17 and 23) return an ArrayList of rows. Callers must cast
     * the Any? result to the type their branch produces. A target or argument of the wrong class
     * throws ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            // Type 2: the target is a theme bottom sheet, and the argument is the full list of
            // themes to show in its recycler view.
            2 -> {
                val sheet = target as MessengerThemeBottomSheet
                (sheet.binding.recyclerView.adapter as ThemeAdapter).submitItems(p1 as List<MessengerTheme>)
                return Unit
            }
            // Type 4: the argument is ignored. Each call raises the application's action counter
            // by exactly one.
            4 -> {
                val application = target as MyApplication
                // incrementAndGet does the read and the write as one step, so two calls made at
                // the same time each add one and no count is lost.
                application.preferences.actionCount.incrementAndGet()
                application.preferences.actionCount.get()
                return Unit
            }
            5 -> {
                // Type 5: the argument is the app name the user typed into the notification apps
                // sheet.
                val fragment = target as NotificationAppsBottomSheet
                val appName = p1 as String
                // An empty name does nothing at all: no event is logged and no toast is shown.
                // Whitespace-only text is not empty, so it is still logged.
                if (appName.isNotEmpty()) {
                    val bundle = Bundle().apply {
                        // The name travels in the event bundle under the key app_name. Anything
                        // that reads these events must use that same key.
                        putString("app_name", appName)
                    }
                    // The analytics event goes out before the thank-you toast. A failure inside
                    // logEvent would stop the toast from appearing.
                    Analytics.logEvent(fragment, AnalyticsEvent.REQUEST_NOTIFICATION_APP, bundle)
                    Toast.makeText(fragment.context, R.string.request_apps_thanks, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            // Type 8: the argument is an element index into the serial descriptor held as the
            // target.
            8 -> {
                val descriptor = target as SerialDescriptor
                val index = p1 as Int
                // The label is the element name, a colon and a space, then the serial name of that
                // element's own descriptor. For example, if element 0 is named id and its
                // descriptor's serial name is kotlin.Int, the result is "id: kotlin.Int". An index
                // outside the descriptor's element range throws instead of returning a label.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            10 -> {
                // Type 10: the argument is a Bundle that this branch fills with the profile result
                // held as the target.
                val result = target as ProfileResult
                val dest = p1 as Bundle
                // The result is stored under the key data_result, and whoever reads the bundle
                // must use the same key. The Bundle is changed in place, so the caller keeps using
                // its own instance.
                dest.putParcelable("data_result", result)
                return Unit
            }
            11 -> {
                // Type 11: works like type 10, but stores the TwitterUser held as the target.
                val user = target as TwitterUser
                val out = p1 as Bundle
                // The user is stored under the key user. A later call on the same bundle replaces
                // it.
                out.putParcelable("user", user)
                return Unit
            }
            16 -> {
                // Type 16: reads every row of fake_entity_status into Message3 objects. The
                // argument is an open SQLite connection. The target supplies only the privacy
                // converter used further down.
                val tmp = target as StoreHolder
                val db = p1 as SQLiteConnection
                // Rows come back newest first by updated_at. No LIMIT is applied, so the whole
                // table is loaded into memory at once.
                val _statement = db.prepare("SELECT * FROM fake_entity_status ORDER BY updated_at DESC")
                val _result = ArrayList<Message3>()
                // Everything after prepare sits inside try, so the finally block closes the
                // statement even when a column is missing or a row fails to convert.
                try {
                    // Each column position is looked up once, by name, before any row is read. The
                    // loop then reads by position, so the order of columns in the table does not
                    // matter. A column missing from the result throws here, before any row is
                    // read.
                    val _columnIndexOfStatusId = getColumnIndexOrThrow(_statement, "status_id")
                    val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_statement, "updated_at")
                    val _columnIndexOfStatusBarTime = getColumnIndexOrThrow(_statement, "status_bar_time")
                    val _columnIndexOfAppName = getColumnIndexOrThrow(_statement, "app_name")
                    val _columnIndexOfAvatarPath = getColumnIndexOrThrow(_statement, "avatar_path")
                    val _columnIndexOfUsername = getColumnIndexOrThrow(_statement, "username")
                    val _columnIndexOfStatusTime = getColumnIndexOrThrow(_statement, "status_time")
                    val _columnIndexOfBackgroundPath = getColumnIndexOrThrow(_statement, "background_path")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(_statement, "status")
                    val _columnIndexOfViews = getColumnIndexOrThrow(_statement, "views")
                    val _columnIndexOfStatusCount = getColumnIndexOrThrow(_statement, "status_count")
                    val _columnIndexOfIndex = getColumnIndexOrThrow(_statement, "index")
                    val _columnIndexOfDuration = getColumnIndexOrThrow(_statement, "duration")
                    val _columnIndexOfNote = getColumnIndexOrThrow(_statement, "note")
                    val _columnIndexOfBackgroundScaleType = getColumnIndexOrThrow(_statement, "background_scale_type")
                    val _columnIndexOfShowEyeIcon = getColumnIndexOrThrow(_statement, "show_eye_icon")
                    val _columnIndexOfShowMoreButton = getColumnIndexOrThrow(_statement, "show_more_button")
                    val _columnIndexOfDidInsertFirstSuggestion = getColumnIndexOrThrow(_statement, "did_insert_first_suggestion")
                    val _columnIndexOfSuggestions = getColumnIndexOrThrow(_statement, "suggestions")
                    val _columnIndexOfShowSuggestions = getColumnIndexOrThrow(_statement, "show_suggestions")
                    val _columnIndexOfTimeAgo = getColumnIndexOrThrow(_statement, "time_ago")
                    val _columnIndexOfPrivacy = getColumnIndexOrThrow(_statement, "privacy")
                    val _columnIndexOfHideSubtitle = getColumnIndexOrThrow(_statement, "hide_subtitle")
                    val _columnIndexOfSubtitle = getColumnIndexOrThrow(_statement, "subtitle")
                    val _columnIndexOfIsLiked = getColumnIndexOrThrow(_statement, "is_liked")
                    val _columnIndexOfIsYourStatus = getColumnIndexOrThrow(_statement, "is_your_status")
                    val _columnIndexOfTag = getColumnIndexOrThrow(_statement, "tag")
                    val _columnIndexOfVideoPath = getColumnIndexOrThrow(_statement, "video_path")
                    val _columnIndexOfIsCloseFriend = getColumnIndexOrThrow(_statement, "is_close_friend")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_statement, "user_id")
                    val _columnIndexOfRepostUserId = getColumnIndexOrThrow(_statement, "repost_user_id")
                    // step moves to the next row and returns false after the last one. An empty
                    // table skips the loop and returns an empty list.
                    while (_statement.step()) {
                        val _tmpId: Int
                        // The key is read as a Long and cut to Int with toInt. That keeps only the
                        // low 32 bits, so a stored value above Int.MAX_VALUE would wrap to a
                        // different number. The same holds for every other Int column in this
                        // method.
                        _tmpId = _statement.getLong(_columnIndexOfStatusId).toInt()
                        // updated_at is first read as a nullable Long, because the column itself
                        // may hold NULL. The Date field it fills may not be null.
                        val _tmp: Long?
                        if (_statement.isNull(_columnIndexOfUpdatedAt)) {
                            _tmp = null
                        } else {
                            _tmp = _statement.getLong(_columnIndexOfUpdatedAt)
                        }
                        val _tmpUpdatedAt: Date
                        val _tmp_1 = DateConverter.toDate(_tmp)
                        // A NULL updated_at, or a value that DateConverter maps to null, throws
                        // IllegalStateException. That aborts the whole read: no list is returned,
                        // not even the rows already built.
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpUpdatedAt = _tmp_1
                        }
                        val _tmpStatusBarTime: Date?
                        val _tmp_2: Long?
                        if (_statement.isNull(_columnIndexOfStatusBarTime)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _statement.getLong(_columnIndexOfStatusBarTime)
                        }
                        // Unlike updated_at, a NULL status_bar_time is allowed and passes through
                        // to the model as a null Date.
                        _tmpStatusBarTime = DateConverter.toDate(_tmp_2)
                        val _tmpAppName: String
                        // app_name is read with no isNull check, because the model field is a
                        // non-null String. These columns are expected to be NOT NULL in the
                        // schema.
                        _tmpAppName = _statement.getText(_columnIndexOfAppName)
                        val _tmpAvatarPath: String?
                        if (_statement.isNull(_columnIndexOfAvatarPath)) {
                            _tmpAvatarPath = null
                        } else {
                            _tmpAvatarPath = _statement.getText(_columnIndexOfAvatarPath)
                        }
                        val _tmpUsername: String
                        _tmpUsername = _statement.getText(_columnIndexOfUsername)
                        val _tmpStatusTime: Date?
                        val _tmp_3: Long?
                        if (_statement.isNull(_columnIndexOfStatusTime)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _statement.getLong(_columnIndexOfStatusTime)
                        }
                        _tmpStatusTime = DateConverter.toDate(_tmp_3)
                        val _tmpBackgroundPath: String?
                        if (_statement.isNull(_columnIndexOfBackgroundPath)) {
                            _tmpBackgroundPath = null
                        } else {
                            _tmpBackgroundPath = _statement.getText(_columnIndexOfBackgroundPath)
                        }
                        val _tmpStatus: String
                        _tmpStatus = _statement.getText(_columnIndexOfStatus)
                        val _tmpViews: String
                        _tmpViews = _statement.getText(_columnIndexOfViews)
                        val _tmpStatusCount: Int
                        // status_count and index are cut from Long to Int in the same way as the
                        // key.
                        _tmpStatusCount = _statement.getLong(_columnIndexOfStatusCount).toInt()
                        val _tmpIndex: Int
                        _tmpIndex = _statement.getLong(_columnIndexOfIndex).toInt()
                        val _tmpDuration: Long
                        _tmpDuration = _statement.getLong(_columnIndexOfDuration)
                        val _tmpNote: String?
                        if (_statement.isNull(_columnIndexOfNote)) {
                            _tmpNote = null
                        } else {
                            _tmpNote = _statement.getText(_columnIndexOfNote)
                        }
                        val _tmpBackgroundScaleType: String
                        _tmpBackgroundScaleType = _statement.getText(_columnIndexOfBackgroundScaleType)
                        val _tmpShowEyeIcon: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _statement.getLong(_columnIndexOfShowEyeIcon).toInt()
                        // Booleans are stored as integers: 0 reads as false, and any other value,
                        // such as 1 or 2, reads as true.
                        _tmpShowEyeIcon = _tmp_5 != 0
                        val _tmpShowMoreButton: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _statement.getLong(_columnIndexOfShowMoreButton).toInt()
                        _tmpShowMoreButton = _tmp_6 != 0
                        val _tmpDidInsertFirstSuggestion: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _statement.getLong(_columnIndexOfDidInsertFirstSuggestion).toInt()
                        _tmpDidInsertFirstSuggestion = _tmp_7 != 0
                        val _tmpSuggestions: List<String>?
                        val _tmp_8: String?
                        if (_statement.isNull(_columnIndexOfSuggestions)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _statement.getText(_columnIndexOfSuggestions)
                        }
                        // Here the suggestion list stays nullable. The story query further down
                        // uses the same converter but throws when it returns null.
                        _tmpSuggestions = DateConverter.toStringList(_tmp_8)
                        val _tmpShowSuggestions: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _statement.getLong(_columnIndexOfShowSuggestions).toInt()
                        _tmpShowSuggestions = _tmp_10 != 0
                        val _tmpTimeAgo: String?
                        if (_statement.isNull(_columnIndexOfTimeAgo)) {
                            _tmpTimeAgo = null
                        } else {
                            _tmpTimeAgo = _statement.getText(_columnIndexOfTimeAgo)
                        }
                        val _tmpPrivacy: Privacy
                        val _tmp_11: String
                        _tmp_11 = _statement.getText(_columnIndexOfPrivacy)
                        // privacy is the only value in this branch that goes through the target's
                        // own converter instance. The other columns use shared converter objects.
                        // A privacy column missing from the row is read with getText and no null
                        // check.
                        _tmpPrivacy = tmp.converter.fromStringToPrivacy(_tmp_11)
                        val _tmpHideSubtitle: Boolean
                        val _tmp_12: Int
                        _tmp_12 = _statement.getLong(_columnIndexOfHideSubtitle).toInt()
                        _tmpHideSubtitle = _tmp_12 != 0
                        val _tmpSubtitle: String
                        _tmpSubtitle = _statement.getText(_columnIndexOfSubtitle)
                        val _tmpIsLiked: Boolean
                        val _tmp_13: Int
                        _tmp_13 = _statement.getLong(_columnIndexOfIsLiked).toInt()
                        _tmpIsLiked = _tmp_13 != 0
                        val _tmpIsYourStatus: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _statement.getLong(_columnIndexOfIsYourStatus).toInt()
                        _tmpIsYourStatus = _tmp_14 != 0
                        val _tmpTag: Tag?
                        val _tmp_15: String?
                        if (_statement.isNull(_columnIndexOfTag)) {
                            _tmp_15 = null
                        } else {
                            _tmp_15 = _statement.getText(_columnIndexOfTag)
                        }
                        // A NULL tag is passed on to TagConverter rather than being turned into
                        // null here, so that converter decides what an absent tag becomes.
                        _tmpTag = TagConverter.stringToTag(_tmp_15)
                        val _tmpVideoPath: String?
                        if (_statement.isNull(_columnIndexOfVideoPath)) {
                            _tmpVideoPath = null
                        } else {
                            _tmpVideoPath = _statement.getText(_columnIndexOfVideoPath)
                        }
                        val _tmpIsCloseFriend: Boolean
                        val _tmp_16: Int
                        _tmp_16 = _statement.getLong(_columnIndexOfIsCloseFriend).toInt()
                        _tmpIsCloseFriend = _tmp_16 != 0
                        val _tmpUserId: Int?
                        if (_statement.isNull(_columnIndexOfUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = _statement.getLong(_columnIndexOfUserId).toInt()
                        }
                        val _tmpRepostUserId: Int?
                        if (_statement.isNull(_columnIndexOfRepostUserId)) {
                            _tmpRepostUserId = null
                        } else {
                            _tmpRepostUserId = _statement.getLong(_columnIndexOfRepostUserId).toInt()
                        }
                        // The constructor takes its arguments by position. Adding, removing or
                        // reordering a Message3 property needs the same change in this call, or
                        // values land in the wrong fields.
                        _result.add(Message3(_tmpId, _tmpUpdatedAt, _tmpStatusBarTime, _tmpAppName, _tmpAvatarPath, _tmpUsername, _tmpStatusTime, _tmpBackgroundPath, _tmpStatus, _tmpViews, _tmpStatusCount, _tmpIndex, _tmpDuration, _tmpNote, _tmpBackgroundScaleType, _tmpShowEyeIcon, _tmpShowMoreButton, _tmpDidInsertFirstSuggestion, _tmpSuggestions, _tmpShowSuggestions, _tmpTimeAgo, _tmpPrivacy, _tmpHideSubtitle, _tmpSubtitle, _tmpIsLiked, _tmpIsYourStatus, _tmpTag, _tmpVideoPath, _tmpIsCloseFriend, _tmpUserId, _tmpRepostUserId))
                    }
                } finally {
                    // Closing in finally releases the prepared statement on both the normal path
                    // and the throwing path.
                    _statement.close()
                }
                // The list is in query order: newest updated_at first.
                return _result
            }
            17 -> {
                // Type 17: reads every row of fake_entity_story into Story objects, newest first.
                // Nothing from the target is used in the row mapping.
                val tmp = target as StoryEntityDaoImpl
                val db = p1 as SQLiteConnection
                // As with type 16, the full table is read in one pass with no limit. The column
                // lookups below fail fast if the schema lacks any of them.
                val _statement = db.prepare("SELECT * FROM fake_entity_story ORDER BY updated_at DESC")
                val _result = ArrayList<Story>()
                try {
                    val _columnIndexOfStoryId = getColumnIndexOrThrow(_statement, "story_id")
                    val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_statement, "updated_at")
                    val _columnIndexOfApp = getColumnIndexOrThrow(_statement, "app")
                    val _columnIndexOfGroupName = getColumnIndexOrThrow(_statement, "group_name")
                    val _columnIndexOfGroupAvatarPath = getColumnIndexOrThrow(_statement, "group_avatar_path")
                    val _columnIndexOfIsDefaultGroupInfo = getColumnIndexOrThrow(_statement, "is_default_group_info")
                    val _columnIndexOfIsGroup = getColumnIndexOrThrow(_statement, "is_group")
                    // The column is_use_default_wallpaper fills the value named
                    // _tmpIsUsePhotoWallpaper. A separate column, use_photo_wallpaper, fills
                    // _tmpUsePhotoWallpaper further down. Keep the two apart when editing.
                    val _columnIndexOfIsUsePhotoWallpaper = getColumnIndexOrThrow(_statement, "is_use_default_wallpaper")
                    val _columnIndexOfWallpaperPath = getColumnIndexOrThrow(_statement, "wallpaper_path")
                    val _columnIndexOfDateTime = getColumnIndexOrThrow(_statement, "date_time")
                    val _columnIndexOfIsNewMessage = getColumnIndexOrThrow(_statement, "is_new")
                    val _columnIndexOfLastMessageStatus = getColumnIndexOrThrow(_statement, "last_message_status")
                    val _columnIndexOfIsDimMode = getColumnIndexOrThrow(_statement, "is_dim_mode")
                    val _columnIndexOfNote = getColumnIndexOrThrow(_statement, "note")
                    val _columnIndexOfIsDefaultNoted = getColumnIndexOrThrow(_statement, "is_default_noted")
                    val _columnIndexOfIsDefaultSubtitle = getColumnIndexOrThrow(_statement, "is_default_subtitle")
                    val _columnIndexOfSubtitle = getColumnIndexOrThrow(_statement, "subtitle")
                    val _columnIndexOfSceneRatio = getColumnIndexOrThrow(_statement, "scene_ratio")
                    val _columnIndexOfReceiverType = getColumnIndexOrThrow(_statement, "receiver_type")
                    val _columnIndexOfMessagesNewFonts = getColumnIndexOrThrow(_statement, "messages_new_font")
                    val _columnIndexOfUnreadMessages = getColumnIndexOrThrow(_statement, "unread_messages")
                    val _columnIndexOfBackgroundColorHex = getColumnIndexOrThrow(_statement, "background_color")
                    val _columnIndexOfUsePhotoWallpaper = getColumnIndexOrThrow(_statement, "use_photo_wallpaper")
                    val _columnIndexOfIsCustomTheme = getColumnIndexOrThrow(_statement, "custom_theme")
                    val _columnIndexOfMessengerTheme = getColumnIndexOrThrow(_statement, "messenger_theme")
                    val _columnIndexOfInputText = getColumnIndexOrThrow(_statement, "inputting_text")
                    val _columnIndexOfTag = getColumnIndexOrThrow(_statement, "tag")
                    val _columnIndexOfAutocompleteSuggestion = getColumnIndexOrThrow(_statement, "autocomplete_suggestion")
                    val _columnIndexOfEmoji = getColumnIndexOrThrow(_statement, "emoji")
                    val _columnIndexOfFontId = getColumnIndexOrThrow(_statement, "font_id")
                    val _columnIndexOfTextStyle = getColumnIndexOrThrow(_statement, "text_style")
                    val _columnIndexOfSFFont = getColumnIndexOrThrow(_statement, "sf_font")
                    val _columnIndexOfApplyCustomFontForHeader = getColumnIndexOrThrow(_statement, "apply_custom_font_for_header")
                    val _columnIndexOfApplyCustomFontForFooter = getColumnIndexOrThrow(_statement, "apply_custom_font_for_footer")
                    val _columnIndexOfTelegramWallpaper = getColumnIndexOrThrow(_statement, "telegram_wallpaper")
                    val _columnIndexOfLightFontId = getColumnIndexOrThrow(_statement, "light_font_id")
                    val _columnIndexOfRegularFontId = getColumnIndexOrThrow(_statement, "regular_font_id")
                    val _columnIndexOfMediumFontId = getColumnIndexOrThrow(_statement, "medium_font_id")
                    val _columnIndexOfSemiboldFontId = getColumnIndexOrThrow(_statement, "semibold_font_id")
                    val _columnIndexOfBoldFontId = getColumnIndexOrThrow(_statement, "bold_font_id")
                    val _columnIndexOfHeavyFontId = getColumnIndexOrThrow(_statement, "heavy_font_id")
                    val _columnIndexOfFontType = getColumnIndexOrThrow(_statement, "font_type")
                    val _columnIndexOfRightUserId = getColumnIndexOrThrow(_statement, "right_user_id")
                    while (_statement.step()) {
                        val _tmpId: Int
                        _tmpId = _statement.getLong(_columnIndexOfStoryId).toInt()
                        val _tmp: Long?
                        if (_statement.isNull(_columnIndexOfUpdatedAt)) {
                            _tmp = null
                        } else {
                            _tmp = _statement.getLong(_columnIndexOfUpdatedAt)
                        }
                        val _tmpUpdatedAt: Date
                        val _tmp_1 = DateConverter.toDate(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpUpdatedAt = _tmp_1
                        }
                        val _tmpApp: MessageApp?
                        val _tmp_2: String?
                        if (_statement.isNull(_columnIndexOfApp)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _statement.getText(_columnIndexOfApp)
                        }
                        // The converter's result may be null, and in that case app stays null.
                        // Both branches of the null check below assign the same value.
                        val _tmp_3 = MessageAppConverter.toMessageApp(_tmp_2)
                        if (_tmp_3 == null) {
                            _tmpApp = null
                        } else {
                            _tmpApp = _tmp_3
                        }
                        val _tmpGroupName: String?
                        if (_statement.isNull(_columnIndexOfGroupName)) {
                            _tmpGroupName = null
                        } else {
                            _tmpGroupName = _statement.getText(_columnIndexOfGroupName)
                        }
                        val _tmpGroupAvatarPath: String?
                        if (_statement.isNull(_columnIndexOfGroupAvatarPath)) {
                            _tmpGroupAvatarPath = null
                        } else {
                            _tmpGroupAvatarPath = _statement.getText(_columnIndexOfGroupAvatarPath)
                        }
                        val _tmpIsDefaultGroupInfo: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _statement.getLong(_columnIndexOfIsDefaultGroupInfo).toInt()
                        _tmpIsDefaultGroupInfo = _tmp_4 != 0
                        val _tmpIsGroup: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _statement.getLong(_columnIndexOfIsGroup).toInt()
                        _tmpIsGroup = _tmp_5 != 0
                        val _tmpIsUsePhotoWallpaper: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _statement.getLong(_columnIndexOfIsUsePhotoWallpaper).toInt()
                        _tmpIsUsePhotoWallpaper = _tmp_6 != 0
                        val _tmpWallpaperPath: String?
                        if (_statement.isNull(_columnIndexOfWallpaperPath)) {
                            _tmpWallpaperPath = null
                        } else {
                            _tmpWallpaperPath = _statement.getText(_columnIndexOfWallpaperPath)
                        }
                        val _tmpDateTime: Date?
                        val _tmp_7: Long?
                        if (_statement.isNull(_columnIndexOfDateTime)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _statement.getLong(_columnIndexOfDateTime)
                        }
                        _tmpDateTime = DateConverter.toDate(_tmp_7)
                        val _tmpIsNewMessage: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _statement.getLong(_columnIndexOfIsNewMessage).toInt()
                        _tmpIsNewMessage = _tmp_8 != 0
                        val _tmpLastMessageStatus: String
                        _tmpLastMessageStatus = _statement.getText(_columnIndexOfLastMessageStatus)
                        val _tmpIsDimMode: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _statement.getLong(_columnIndexOfIsDimMode).toInt()
                        _tmpIsDimMode = _tmp_9 != 0
                        val _tmpNote: String?
                        if (_statement.isNull(_columnIndexOfNote)) {
                            _tmpNote = null
                        } else {
                            _tmpNote = _statement.getText(_columnIndexOfNote)
                        }
                        val _tmpIsDefaultNoted: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _statement.getLong(_columnIndexOfIsDefaultNoted).toInt()
                        _tmpIsDefaultNoted = _tmp_10 != 0
                        val _tmpIsDefaultSubtitle: Boolean
                        val _tmp_11: Int
                        _tmp_11 = _statement.getLong(_columnIndexOfIsDefaultSubtitle).toInt()
                        _tmpIsDefaultSubtitle = _tmp_11 != 0
                        val _tmpSubtitle: String?
                        if (_statement.isNull(_columnIndexOfSubtitle)) {
                            _tmpSubtitle = null
                        } else {
                            _tmpSubtitle = _statement.getText(_columnIndexOfSubtitle)
                        }
                        val _tmpSceneRatio: String
                        _tmpSceneRatio = _statement.getText(_columnIndexOfSceneRatio)
                        val _tmpReceiverType: ReceiverType?
                        val _tmp_12: String?
                        if (_statement.isNull(_columnIndexOfReceiverType)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _statement.getText(_columnIndexOfReceiverType)
                        }
                        // The receiver type may be null. ReceiverTypeParser gets the raw text, or
                        // null for a NULL cell, and its result is stored as it is.
                        _tmpReceiverType = ReceiverTypeParser.parseReceiverType(_tmp_12)
                        val _tmpMessagesNewFonts: Boolean
                        val _tmp_13: Int
                        _tmp_13 = _statement.getLong(_columnIndexOfMessagesNewFonts).toInt()
                        _tmpMessagesNewFonts = _tmp_13 != 0
                        val _tmpUnreadMessages: String?
                        if (_statement.isNull(_columnIndexOfUnreadMessages)) {
                            _tmpUnreadMessages = null
                        } else {
                            _tmpUnreadMessages = _statement.getText(_columnIndexOfUnreadMessages)
                        }
                        val _tmpBackgroundColorHex: String?
                        if (_statement.isNull(_columnIndexOfBackgroundColorHex)) {
                            _tmpBackgroundColorHex = null
                        } else {
                            _tmpBackgroundColorHex = _statement.getText(_columnIndexOfBackgroundColorHex)
                        }
                        val _tmpUsePhotoWallpaper: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _statement.getLong(_columnIndexOfUsePhotoWallpaper).toInt()
                        _tmpUsePhotoWallpaper = _tmp_14 != 0
                        val _tmpIsCustomTheme: Boolean
                        val _tmp_15: Int
                        _tmp_15 = _statement.getLong(_columnIndexOfIsCustomTheme).toInt()
                        _tmpIsCustomTheme = _tmp_15 != 0
                        val _tmpMessengerTheme: MessengerTheme
                        val _tmp_16: String?
                        if (_statement.isNull(_columnIndexOfMessengerTheme)) {
                            _tmp_16 = null
                        } else {
                            _tmp_16 = _statement.getText(_columnIndexOfMessengerTheme)
                        }
                        // messenger_theme must convert to a non-null theme. A NULL cell, or text
                        // the converter rejects as null, throws and aborts the whole list.
                        val _tmp_17 = MessageAppConverter.toMessengerTheme(_tmp_16)
                        if (_tmp_17 == null) {
                            error("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.")
                        } else {
                            _tmpMessengerTheme = _tmp_17
                        }
                        val _tmpInputText: String?
                        if (_statement.isNull(_columnIndexOfInputText)) {
                            _tmpInputText = null
                        } else {
                            _tmpInputText = _statement.getText(_columnIndexOfInputText)
                        }
                        val _tmpTag: Tag?
                        val _tmp_18: String?
                        if (_statement.isNull(_columnIndexOfTag)) {
                            _tmp_18 = null
                        } else {
                            _tmp_18 = _statement.getText(_columnIndexOfTag)
                        }
                        _tmpTag = TagConverter.stringToTag(_tmp_18)
                        val _tmpAutocompleteSuggestion: List<String>
                        val _tmp_19: String?
                        if (_statement.isNull(_columnIndexOfAutocompleteSuggestion)) {
                            _tmp_19 = null
                        } else {
                            _tmp_19 = _statement.getText(_columnIndexOfAutocompleteSuggestion)
                        }
                        // Unlike the status query, this list is required: a null result from
                        // toStringList throws. For example, a NULL autocomplete_suggestion cell
                        // fails the read, unless the converter maps null to a list.
                        val _tmp_20 = DateConverter.toStringList(_tmp_19)
                        if (_tmp_20 == null) {
                            error("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.")
                        } else {
                            _tmpAutocompleteSuggestion = _tmp_20
                        }
                        val _tmpEmoji: String?
                        if (_statement.isNull(_columnIndexOfEmoji)) {
                            _tmpEmoji = null
                        } else {
                            _tmpEmoji = _statement.getText(_columnIndexOfEmoji)
                        }
                        val _tmpFontId: Int?
                        if (_statement.isNull(_columnIndexOfFontId)) {
                            _tmpFontId = null
                        } else {
                            _tmpFontId = _statement.getLong(_columnIndexOfFontId).toInt()
                        }
                        val _tmpTextStyle: TextStyle
                        val _tmp_21: String?
                        if (_statement.isNull(_columnIndexOfTextStyle)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = _statement.getText(_columnIndexOfTextStyle)
                        }
                        // text_style follows the same rule as messenger_theme: a null conversion
                        // stops the read with IllegalStateException.
                        val _tmp_22 = TextStyleConverter.toTextStyle(_tmp_21)
                        if (_tmp_22 == null) {
                            error("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.")
                        } else {
                            _tmpTextStyle = _tmp_22
                        }
                        val _tmpSFFont: SfFont?
                        val _tmp_23: String?
                        if (_statement.isNull(_columnIndexOfSFFont)) {
                            _tmp_23 = null
                        } else {
                            _tmp_23 = _statement.getText(_columnIndexOfSFFont)
                        }
                        // SfFont.valueOf needs the exact name of an enum constant. Any other
                        // non-null text, including a different letter case, throws
                        // IllegalArgumentException. Only a NULL cell gives a null font.
                        _tmpSFFont = if (_tmp_23 == null) null else SfFont.valueOf(_tmp_23)
                        val _tmpApplyCustomFontForHeader: Boolean
                        val _tmp_24: Int
                        _tmp_24 = _statement.getLong(_columnIndexOfApplyCustomFontForHeader).toInt()
                        _tmpApplyCustomFontForHeader = _tmp_24 != 0
                        val _tmpApplyCustomFontForFooter: Boolean
                        val _tmp_25: Int
                        _tmp_25 = _statement.getLong(_columnIndexOfApplyCustomFontForFooter).toInt()
                        _tmpApplyCustomFontForFooter = _tmp_25 != 0
                        val _tmpTelegramWallpaper: TelegramWallpaper
                        val _tmp_26: String
                        // telegram_wallpaper is read with no null check, so the converter always
                        // gets a non-null String.
                        _tmp_26 = _statement.getText(_columnIndexOfTelegramWallpaper)
                        _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_tmp_26)
                        val _tmpLightFontId: Int?
                        if (_statement.isNull(_columnIndexOfLightFontId)) {
                            _tmpLightFontId = null
                        } else {
                            _tmpLightFontId = _statement.getLong(_columnIndexOfLightFontId).toInt()
                        }
                        val _tmpRegularFontId: Int?
                        if (_statement.isNull(_columnIndexOfRegularFontId)) {
                            _tmpRegularFontId = null
                        } else {
                            _tmpRegularFontId = _statement.getLong(_columnIndexOfRegularFontId).toInt()
                        }
                        val _tmpMediumFontId: Int?
                        if (_statement.isNull(_columnIndexOfMediumFontId)) {
                            _tmpMediumFontId = null
                        } else {
                            _tmpMediumFontId = _statement.getLong(_columnIndexOfMediumFontId).toInt()
                        }
                        val _tmpSemiboldFontId: Int?
                        if (_statement.isNull(_columnIndexOfSemiboldFontId)) {
                            _tmpSemiboldFontId = null
                        } else {
                            _tmpSemiboldFontId = _statement.getLong(_columnIndexOfSemiboldFontId).toInt()
                        }
                        val _tmpBoldFontId: Int?
                        if (_statement.isNull(_columnIndexOfBoldFontId)) {
                            _tmpBoldFontId = null
                        } else {
                            _tmpBoldFontId = _statement.getLong(_columnIndexOfBoldFontId).toInt()
                        }
                        val _tmpHeavyFontId: Int?
                        if (_statement.isNull(_columnIndexOfHeavyFontId)) {
                            _tmpHeavyFontId = null
                        } else {
                            _tmpHeavyFontId = _statement.getLong(_columnIndexOfHeavyFontId).toInt()
                        }
                        val _tmpFontType: FontType?
                        val _tmp_27: String?
                        if (_statement.isNull(_columnIndexOfFontType)) {
                            _tmp_27 = null
                        } else {
                            _tmp_27 = _statement.getText(_columnIndexOfFontType)
                        }
                        // font_type goes through DateConverter.toFontType, and the result may be
                        // null, unlike text_style.
                        _tmpFontType = DateConverter.toFontType(_tmp_27)
                        val _tmpRightUserId: Int?
                        if (_statement.isNull(_columnIndexOfRightUserId)) {
                            _tmpRightUserId = null
                        } else {
                            _tmpRightUserId = _statement.getLong(_columnIndexOfRightUserId).toInt()
                        }
                        // Every Story property is passed by position, so this argument list must
                        // follow the Story constructor exactly, in order.
                        _result.add(Story(_tmpId, _tmpUpdatedAt, _tmpApp, _tmpGroupName, _tmpGroupAvatarPath, _tmpIsDefaultGroupInfo, _tmpIsGroup, _tmpIsUsePhotoWallpaper, _tmpWallpaperPath, _tmpDateTime, _tmpIsNewMessage, _tmpLastMessageStatus, _tmpIsDimMode, _tmpNote, _tmpIsDefaultNoted, _tmpIsDefaultSubtitle, _tmpSubtitle, _tmpSceneRatio, _tmpReceiverType, _tmpMessagesNewFonts, _tmpUnreadMessages, _tmpBackgroundColorHex, _tmpUsePhotoWallpaper, _tmpIsCustomTheme, _tmpMessengerTheme, _tmpInputText, _tmpTag, _tmpAutocompleteSuggestion, _tmpEmoji, _tmpFontId, _tmpTextStyle, _tmpSFFont, _tmpApplyCustomFontForHeader, _tmpApplyCustomFontForFooter, _tmpTelegramWallpaper, _tmpLightFontId, _tmpRegularFontId, _tmpMediumFontId, _tmpSemiboldFontId, _tmpBoldFontId, _tmpHeavyFontId, _tmpFontType, _tmpRightUserId))
                    }
                } finally {
                    // The statement is released on every path, including the IllegalStateException
                    // thrown by the required-field checks above.
                    _statement.close()
                }
                return _result
            }
            18 -> {
                // Type 18: draws one state of the subscription screen on the activity's views. The
                // argument may be loading, loaded, purchased or another state, and only the loaded
                // state fills the plan cards and the buttons.
                val activity = target as SubscriptionsActivity
                val state = p1
                val binding = activity.binding
                val views = binding.views
                val planViews = binding.planViews
                // The spinner shows only for SubscriptionLoading. Every other state, including
                // purchased, hides it.
                views.loadingIndicator.visibility = if (state is SubscriptionLoading) View.VISIBLE else View.GONE
                // The safe cast leaves loadedUiModel null for every state that is not
                // SubscriptionLoaded. The visibility lines and the big branch below all test that
                // one value.
                val loadedUiModel = state as? SubscriptionLoaded
                views.contents.visibility = if (loadedUiModel != null) View.VISIBLE else View.GONE
                views.buyNowNote.visibility = if (loadedUiModel != null) View.VISIBLE else View.GONE
                // From here on, everything is built from the loaded model's product list and its
                // selected product.
                if (loadedUiModel != null) {
                    val selectedProduct = loadedUiModel.selectedProduct
                    // Products are keyed by plan. If two products share a plan, associateBy keeps
                    // the later one, and the earlier one never gets a card.
                    val productsByPlan = loadedUiModel.products.associateBy { it.plan }
                    // The monthly product is kept only as a reference price for the yearly savings
                    // badge. When no monthly product exists, no card shows a savings badge.
                    val monthlyProduct = productsByPlan[BillingPeriod.MONTHLY]
                    val selectedPlan = selectedProduct.plan
                    val periodCode = selectedProduct.periodCode
                    val introOffer = selectedProduct.introductoryOffer
                    val freeTrialDays = selectedProduct.freeTrialDays
                    // Despite its name, this holds the selected product's formatted price text,
                    // not a currency code. It feeds the buy button and the renewal note below.
                    val currencyCode = selectedProduct.formattedPrice
                    // A lifetime purchase shows only the watermark note. Every renewing plan adds
                    // the renewal note after it, with a single space between.
                    if (selectedPlan == BillingPeriod.LIFETIME) {
                        views.subscriptionsWatermarkNote.setText(R.string.subscriptions_watermark_note)
                    } else {
                        views.subscriptionsWatermarkNote.text = String.format(
                            "%s %s",
                            binding.context().getString(R.string.subscriptions_watermark_note),
                            binding.context().getString(R.string.subscriptions_renewal_note),
                        )
                    }
                    // Each plan view is filled from the product keyed by its plan. Plan views with
                    // no matching product are hidden and left unfilled.
                    for ((plan, planView) in planViews) {
                        val product = productsByPlan[plan]
                        val card = planView.card
                        val discountText = planView.discountText
                        val titleText = planView.titleText
                        val subtitleText = planView.subtitleText
                        // A card is shown only when the loaded model has a product for that card's
                        // plan.
                        card.visibility = if (product != null) View.VISIBLE else View.GONE
                        if (product != null) {
                            val priceMicros = product.priceAmountMicros
                            val productPeriodCode = product.periodCode
                            val productPlan = product.plan
                            val formattedPrice = product.formattedPrice
                            // The selected card is found by productId, not by plan. It gets the
                            // primary stroke and a container background, and its title and
                            // subtitle use the primary color. Every other visible card uses the
                            // outline and on-surface colors.
                            if (product.productId == selectedProduct.productId) {
                                card.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(card, R.attr.colorPrimary)))
                                card.setCardBackgroundColor(MaterialColors.getColor(card, R.attr.colorSurfaceContainer))
                                titleText.setTextColor(MaterialColors.getColor(titleText, R.attr.colorPrimary))
                                subtitleText.setTextColor(MaterialColors.getColor(subtitleText, R.attr.colorPrimary))
                            } else {
                                card.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(card, R.attr.colorOutlineVariant)))
                                card.setCardBackgroundColor(MaterialColors.getColor(card, R.attr.colorSurface))
                                titleText.setTextColor(MaterialColors.getColor(titleText, R.attr.colorOnSurface))
                                subtitleText.setTextColor(MaterialColors.getColor(subtitleText, R.attr.colorOnSurface))
                            }
                            val context = binding.context()
                            // The title string is chosen by plan, and each one is filled with the
                            // product's formatted price.
                            titleText.text = when (productPlan) {
                                BillingPeriod.MONTHLY -> context.getString(R.string.plan_monthly, formattedPrice)
                                BillingPeriod.YEARLY -> context.getString(R.string.plan_yearly, formattedPrice)
                                BillingPeriod.LIFETIME -> context.getString(R.string.plan_lifetime, formattedPrice)
                            }
                            val trialDays = product.freeTrialDays
                            // The subtitle source is chosen in order: a free trial wins over an
                            // introductory offer, which wins over a price worked out for another
                            // period. For example, a monthly product with a trial shows the trial
                            // text, not a yearly cost.
                            val savingsAmount = if (trialDays != null) {
                                Money(trialDays, formattedPrice)
                            } else {
                                val offer = product.introductoryOffer
                                if (offer != null) {
                                    IntroOfferMoney(offer.formattedPrice, offer.cycles)
                                } else {
                                    when (productPlan) {
                                        BillingPeriod.MONTHLY -> {
                                            // Yearly cost from the length of one billing period in days
                                            var yearlyCost: Long? = null
                                            // Inside the MONTHLY branch, the lifetime check is
                                            // always true. The period code must be present, and
                                            // periodInDays must give a positive day count.
                                            if (productPlan != BillingPeriod.LIFETIME && productPeriodCode != null) {
                                                val days = periodInDays(productPeriodCode)
                                                if (days != null && days > 0) {
                                                    // Integer division sets how many periods fit in a
                                                    // year. If periodInDays gives 30, then 365/30 = 12,
                                                    // and a price of 4,990,000 micros becomes 59,880,000
                                                    // micros a year. Any remainder days are dropped, not
                                                    // billed.
                                                    yearlyCost = (if (days <= 0) 0 else 365 / days) * priceMicros
                                                }
                                            }
                                            if (yearlyCost != null) YearlyMoney(formatPrice(product, yearlyCost)) else null
                                        }
                                        BillingPeriod.YEARLY -> {
                                            // Monthly cost from a period given in months ("M") or years ("Y")
                                            var monthlyCost: Long? = null
                                            if (productPlan != BillingPeriod.LIFETIME && productPeriodCode != null) {
                                                // The whole period code must match the pattern.
                                                // Group 1 is read as the count and group 2 as the
                                                // unit letter. A count that does not parse, or is
                                                // zero or less, leaves months null. So does any unit
                                                // other than M or Y.
                                                val match = PeriodPatterns.periodPattern.matchEntire(productPeriodCode)
                                                var months: Int? = null
                                                if (match != null) {
                                                    val count = match.groupValues[1].toIntOrNull()
                                                    if (count != null && count > 0) {
                                                        months = when (match.groupValues[2]) {
                                                            "M" -> count
                                                            "Y" -> count * 12
                                                            else -> null
                                                        }
                                                    }
                                                }
                                                // A one-month period gives no monthly figure,
                                                // because the product already shows its own monthly
                                                // price.
                                                if (months != null && months > 1) {
                                                    // Micros are divided as Longs, and the remainder is
                                                    // dropped. For a code with count 1 and unit Y,
                                                    // months is 12, and 29,990,000 micros becomes
                                                    // 2,499,166 a month.
                                                    monthlyCost = priceMicros / months
                                                }
                                            }
                                            if (monthlyCost != null) MonthlyMoney(formatPrice(product, monthlyCost)) else null
                                        }
                                        // A lifetime product's subtitle always comes from the
                                        // fixed LifetimeMoney value, with no price worked out.
                                        BillingPeriod.LIFETIME -> LifetimeMoney
                                    }
                                }
                            }
                            // When no subtitle source applies, the text is cleared and the view is
                            // hidden, so an earlier state's text cannot remain.
                            subtitleText.text = if (savingsAmount != null) describe(savingsAmount, binding.context()) else null
                            subtitleText.visibility = if (savingsAmount != null) View.VISIBLE else View.GONE
                            // Only the yearly plan shows its saving against the monthly plan
                            val savingsVerdict = if (monthlyProduct != null) {
                                // Even when a monthly product exists, cards for other plans get no
                                // comparison and fall through to null.
                                val comparedProduct = if (plan == BillingPeriod.YEARLY) monthlyProduct else null
                                if (comparedProduct != null) {
                                    val annualPrice = annualPriceMicros(product)
                                    var savingsPercentage: Int? = null
                                    if (annualPrice != null) {
                                        val comparedAnnualPrice = annualPriceMicros(comparedProduct)
                                        if (comparedAnnualPrice != null && comparedAnnualPrice > 0L && annualPrice < comparedAnnualPrice) {
                                            // The saving is worked out on annual micros with Long
                                            // arithmetic, then cut down to a whole percent. For
                                            // example, a monthly product costing 59,880,000 a year
                                            // against a yearly price of 29,990,000 gives
                                            // 29,890,000*100/59,880,000 = 49. No badge is made
                                            // unless the yearly plan is strictly cheaper and the
                                            // compared price is above zero.
                                            savingsPercentage = ((comparedAnnualPrice - annualPrice) * 100L / comparedAnnualPrice).toInt()
                                        }
                                    }
                                    if (savingsPercentage != null) SavingsVerdict(savingsPercentage) else null
                                } else null
                            } else null
                            // Some plan views have no discount text view. In that case the savings
                            // verdict is worked out but never shown.
                            if (discountText != null) {
                                discountText.text = if (savingsVerdict != null) describe(savingsVerdict, binding.context()) else null
                            }
                            if (discountText != null) {
                                discountText.visibility = if (savingsVerdict != null) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    val buyOption = views.buyOption
                    // The button label follows the selected product. Lifetime shows its one-time
                    // price. A free trial shows the trial length. Otherwise it shows a sale price:
                    // the introductory offer's price and period when there is one, else the
                    // regular price and period.
                    val priceDisplay = if (selectedPlan == BillingPeriod.LIFETIME) {
                        LifetimePrice(currencyCode)
                    } else if (freeTrialDays != null) {
                        StripeLowestPriceOption(freeTrialDays)
                    } else {
                        // When an introductory offer exists, both the price and the period code
                        // come from the offer, so the button states the first-period terms rather
                        // than the renewal terms.
                        val promoPrice = if (introOffer != null) introOffer.formattedPrice else currencyCode
                        val promoPeriodCode = if (introOffer != null) introOffer.periodCode else periodCode
                        SalePrice(promoPrice, toPeriodUnit(promoPeriodCode))
                    }
                    val context = binding.context()
                    // A sale price with no known period unit falls back to the plain continue
                    // text. The trial text uses a plural string chosen by the number of free days,
                    // which is also passed as the format argument.
                    buyOption.text = when (priceDisplay) {
                        is SalePrice -> when (priceDisplay.billingPeriod) {
                            null -> context.getString(R.string.cta_continue, priceDisplay.formattedPrice)
                            PeriodUnit.WEEK -> context.getString(R.string.cta_continue_week, priceDisplay.formattedPrice)
                            PeriodUnit.MONTH -> context.getString(R.string.cta_continue_month, priceDisplay.formattedPrice)
                            PeriodUnit.YEAR -> context.getString(R.string.cta_continue_year, priceDisplay.formattedPrice)
                        }
                        is StripeLowestPriceOption -> context.resources.getQuantityString(R.plurals.cta_start_trial, priceDisplay.daysFree, priceDisplay.daysFree)
                        is LifetimePrice -> context.getString(R.string.cta_buy, priceDisplay.formattedPrice)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val buyNowNote = views.buyNowNote
                    // The fine print follows the same order as the button: lifetime, then trial,
                    // then introductory offer, then the plain renewal text. The period unit always
                    // comes from the regular product period, not from the offer's.
                    val productNotePriceDetails = if (selectedPlan == BillingPeriod.LIFETIME) {
                        NonRecurringPrice
                    } else {
                        val periodUnit = toPeriodUnit(periodCode)
                        if (freeTrialDays != null) {
                            StripeButtonPrice(freeTrialDays, currencyCode, periodUnit)
                        } else if (introOffer != null) {
                            // The offer's cycles value is passed as the count in this price
                            // object, so the plural text below is chosen by the number of offer
                            // cycles.
                            StripeNotePrice(introOffer.cycles, currencyCode, periodUnit)
                        } else {
                            when (selectedPlan) {
                                // A yearly plan with a known unit shows the renewal price. A
                                // yearly plan whose unit cannot be worked out, and every monthly
                                // plan, gets the generic renewal wording instead.
                                BillingPeriod.YEARLY -> if (periodUnit != null) YearlyPrice(currencyCode, periodUnit) else GenericPrice(null)
                                else -> GenericPrice(periodUnit)
                            }
                        }
                    }
                    val noteContext = binding.context()
                    // Each price kind maps to one string resource. The plural kinds pass their
                    // count twice: once to choose the plural form, and once as a format argument,
                    // followed by the price.
                    buyNowNote.text = when (productNotePriceDetails) {
                        is YearlyPrice -> when (productNotePriceDetails.period) {
                            PeriodUnit.WEEK -> noteContext.getString(R.string.fine_renews_at_week, productNotePriceDetails.totalPrice)
                            PeriodUnit.MONTH -> noteContext.getString(R.string.fine_renews_at_month, productNotePriceDetails.totalPrice)
                            PeriodUnit.YEAR -> noteContext.getString(R.string.fine_renews_at_year, productNotePriceDetails.totalPrice)
                        }
                        is GenericPrice -> when (productNotePriceDetails.period) {
                            null -> noteContext.getString(R.string.fine_renews_generic)
                            PeriodUnit.WEEK -> noteContext.getString(R.string.fine_renews_weekly)
                            PeriodUnit.MONTH -> noteContext.getString(R.string.fine_renews_monthly)
                            PeriodUnit.YEAR -> noteContext.getString(R.string.fine_renews_yearly)
                        }
                        is StripeNotePrice -> {
                            // Only a yearly period picks the year wording. Week, month and an
                            // unknown unit all use the month wording.
                            if (productNotePriceDetails.period == PeriodUnit.YEAR) {
                                noteContext.resources.getQuantityString(R.plurals.fine_intro_year, productNotePriceDetails.daysFree, productNotePriceDetails.daysFree, productNotePriceDetails.totalPrice)
                            } else {
                                noteContext.resources.getQuantityString(R.plurals.fine_intro_month, productNotePriceDetails.daysFree, productNotePriceDetails.daysFree, productNotePriceDetails.totalPrice)
                            }
                        }
                        is StripeButtonPrice -> {
                            // The trial note follows the same year-or-else rule as the offer note
                            // above.
                            if (productNotePriceDetails.period == PeriodUnit.YEAR) {
                                noteContext.resources.getQuantityString(R.plurals.fine_trial_year, productNotePriceDetails.daysFree, productNotePriceDetails.daysFree, productNotePriceDetails.totalPrice)
                            } else {
                                noteContext.resources.getQuantityString(R.plurals.fine_trial_month, productNotePriceDetails.daysFree, productNotePriceDetails.daysFree, productNotePriceDetails.totalPrice)
                            }
                        }
                        // The lifetime purchase gets one-time wording with no price argument.
                        NonRecurringPrice -> noteContext.getString(R.string.fine_one_time)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // For every state that is not loaded, every plan card is hidden, so stale
                    // cards from an earlier loaded state do not stay on screen.
                    for (value in planViews.values) {
                        value.card.visibility = View.GONE
                    }
                }
                if (state is SubscriptionPurchased) {
                    // The purchased state also opens a thank-you dialog. Its confirm button runs
                    // DialogClickListener3 with type 15 on this activity. Each purchased state
                    // passed in opens another dialog.
                    showMessageDialog(activity, R.string.ifake_pro, R.string.subs_thanks_message, R.string.ok, onConfirm = DialogClickListener3(15, activity))
                }
                return Unit
            }
            23 -> {
                // Type 23: reads every row of fake_entity_user into TwitterUser objects. Nothing
                // from the target is used in the row mapping.
                val tmp = target as UserDao
                val db = p1 as SQLiteConnection
                // SQLite treats NULL as smaller than any other value, so a descending pinned_date
                // puts pinned users first, most recently pinned at the top, and unpinned users
                // after them. Users with the same pinned date are ordered by ascending user_id.
                val _statement = db.prepare("SELECT * FROM fake_entity_user ORDER BY pinned_date DESC, user_id ASC")
                val _result = ArrayList<TwitterUser>()
                try {
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_statement, "user_id")
                    val _columnIndexOfColor = getColumnIndexOrThrow(_statement, "color")
                    val _columnIndexOfIsYourAccount = getColumnIndexOrThrow(_statement, "is_your")
                    val _columnIndexOfName = getColumnIndexOrThrow(_statement, "name")
                    val _columnIndexOfUsername = getColumnIndexOrThrow(_statement, "username")
                    val _columnIndexOfVerified = getColumnIndexOrThrow(_statement, "is_verified")
                    val _columnIndexOfBadge = getColumnIndexOrThrow(_statement, "account_type")
                    val _columnIndexOfAvatarPath = getColumnIndexOrThrow(_statement, "avatar_path")
                    val _columnIndexOfIsMale = getColumnIndexOrThrow(_statement, "is_male")
                    val _columnIndexOfCoverImagePath = getColumnIndexOrThrow(_statement, "cover_image_path")
                    val _columnIndexOfBio = getColumnIndexOrThrow(_statement, "bio")
                    val _columnIndexOfCategory = getColumnIndexOrThrow(_statement, "category")
                    val _columnIndexOfLocation = getColumnIndexOrThrow(_statement, "location")
                    val _columnIndexOfWebsite = getColumnIndexOrThrow(_statement, "website")
                    val _columnIndexOfJoinedDate = getColumnIndexOrThrow(_statement, "joined_date")
                    val _columnIndexOfFollowing = getColumnIndexOrThrow(_statement, "following")
                    val _columnIndexOfFollowers = getColumnIndexOrThrow(_statement, "followers")
                    val _columnIndexOfIsYourProfileUI = getColumnIndexOrThrow(_statement, "your_profile_ui")
                    val _columnIndexOfFollowingState = getColumnIndexOrThrow(_statement, "following_state")
                    val _columnIndexOfTweets = getColumnIndexOrThrow(_statement, "tweets")
                    val _columnIndexOfLocationColor = getColumnIndexOrThrow(_statement, "twitter_profile_location_color")
                    val _columnIndexOfIsUseLargeImage = getColumnIndexOrThrow(_statement, "is_use_large_image")
                    val _columnIndexOfLargeImagePath = getColumnIndexOrThrow(_statement, "large_image_path")
                    val _columnIndexOfIgTabBarAvatar = getColumnIndexOrThrow(_statement, "ig_tab_bar_avatar")
                    val _columnIndexOfFollowedBy = getColumnIndexOrThrow(_statement, "followed_by")
                    val _columnIndexOfAndFollowedBy = getColumnIndexOrThrow(_statement, "and_followed_by")
                    val _columnIndexOfFollowedByAvatarPath = getColumnIndexOrThrow(_statement, "followed_by_avatar_path")
                    val _columnIndexOfShouldHideFollowedBy = getColumnIndexOrThrow(_statement, "hide_followed_by")
                    val _columnIndexOfPinnedDate = getColumnIndexOrThrow(_statement, "pinned_date")
                    val _columnIndexOfHasStories = getColumnIndexOrThrow(_statement, "has_stories")
                    val _columnIndexOfHasCloseFriendStories = getColumnIndexOrThrow(_statement, "has_close_friend_stories")
                    val _columnIndexOfFont = getColumnIndexOrThrow(_statement, "tweet_font")
                    val _columnIndexOfFontWeight = getColumnIndexOrThrow(_statement, "tweet_font_weight")
                    val _columnIndexOfRegularFontId = getColumnIndexOrThrow(_statement, "regular_font_id")
                    val _columnIndexOfBoldFontId = getColumnIndexOrThrow(_statement, "bold_font_id")
                    val _columnIndexOfHeavyFontId = getColumnIndexOrThrow(_statement, "heavy_font_id")
                    while (_statement.step()) {
                        val _tmpUserId: Int
                        // The user id is cut from Long to Int, so an id outside Int range would
                        // wrap.
                        _tmpUserId = _statement.getLong(_columnIndexOfUserId).toInt()
                        val _tmpColorHex: String
                        _tmpColorHex = _statement.getText(_columnIndexOfColor)
                        val _tmpAccountOwner: Boolean
                        val _tmp: Int
                        _tmp = _statement.getLong(_columnIndexOfIsYourAccount).toInt()
                        _tmpAccountOwner = _tmp != 0
                        val _tmpFullName: String
                        _tmpFullName = _statement.getText(_columnIndexOfName)
                        val _tmpUserName: String?
                        if (_statement.isNull(_columnIndexOfUsername)) {
                            _tmpUserName = null
                        } else {
                            _tmpUserName = _statement.getText(_columnIndexOfUsername)
                        }
                        val _tmpVerified: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _statement.getLong(_columnIndexOfVerified).toInt()
                        _tmpVerified = _tmp_1 != 0
                        val _tmpBadge: TwitterAccount
                        val _tmp_2: String
                        _tmp_2 = _statement.getText(_columnIndexOfBadge)
                        // The account_type column fills the value named _tmpBadge, through
                        // AccountConverter. The column is read with no null check.
                        _tmpBadge = AccountConverter.toTwitterAccount(_tmp_2)
                        val _tmpAvatarPath: String?
                        if (_statement.isNull(_columnIndexOfAvatarPath)) {
                            _tmpAvatarPath = null
                        } else {
                            _tmpAvatarPath = _statement.getText(_columnIndexOfAvatarPath)
                        }
                        val _tmpIsMale: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _statement.getLong(_columnIndexOfIsMale).toInt()
                        _tmpIsMale = _tmp_3 != 0
                        val _tmpCoverImagePath: String?
                        if (_statement.isNull(_columnIndexOfCoverImagePath)) {
                            _tmpCoverImagePath = null
                        } else {
                            _tmpCoverImagePath = _statement.getText(_columnIndexOfCoverImagePath)
                        }
                        val _tmpBio: String?
                        if (_statement.isNull(_columnIndexOfBio)) {
                            _tmpBio = null
                        } else {
                            _tmpBio = _statement.getText(_columnIndexOfBio)
                        }
                        val _tmpCategory: String?
                        if (_statement.isNull(_columnIndexOfCategory)) {
                            _tmpCategory = null
                        } else {
                            _tmpCategory = _statement.getText(_columnIndexOfCategory)
                        }
                        val _tmpLocation: String?
                        if (_statement.isNull(_columnIndexOfLocation)) {
                            _tmpLocation = null
                        } else {
                            _tmpLocation = _statement.getText(_columnIndexOfLocation)
                        }
                        val _tmpWebsite: String?
                        if (_statement.isNull(_columnIndexOfWebsite)) {
                            _tmpWebsite = null
                        } else {
                            _tmpWebsite = _statement.getText(_columnIndexOfWebsite)
                        }
                        val _tmpJoinedDate: Date?
                        val _tmp_4: Long?
                        if (_statement.isNull(_columnIndexOfJoinedDate)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _statement.getLong(_columnIndexOfJoinedDate)
                        }
                        _tmpJoinedDate = DateConverter.toDate(_tmp_4)
                        val _tmpFollowing: String?
                        if (_statement.isNull(_columnIndexOfFollowing)) {
                            _tmpFollowing = null
                        } else {
                            _tmpFollowing = _statement.getText(_columnIndexOfFollowing)
                        }
                        val _tmpFollowers: String?
                        if (_statement.isNull(_columnIndexOfFollowers)) {
                            _tmpFollowers = null
                        } else {
                            _tmpFollowers = _statement.getText(_columnIndexOfFollowers)
                        }
                        val _tmpIsYourProfileUI: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _statement.getLong(_columnIndexOfIsYourProfileUI).toInt()
                        _tmpIsYourProfileUI = _tmp_5 != 0
                        val _tmpFollowingState: FollowingState
                        val _tmp_6: String?
                        if (_statement.isNull(_columnIndexOfFollowingState)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _statement.getText(_columnIndexOfFollowingState)
                        }
                        // following_state must convert to a non-null state. A null result throws
                        // IllegalStateException and abandons every row read so far.
                        val _tmp_7 = EnumConverters.toFollowingState(_tmp_6)
                        if (_tmp_7 == null) {
                            error("Expected NON-NULL 'com.ixlefen.fakemessages.models.FollowingState', but it was NULL.")
                        } else {
                            _tmpFollowingState = _tmp_7
                        }
                        val _tmpTweets: String?
                        if (_statement.isNull(_columnIndexOfTweets)) {
                            _tmpTweets = null
                        } else {
                            _tmpTweets = _statement.getText(_columnIndexOfTweets)
                        }
                        val _tmpLocationColor: TwitterProfileLocationColor
                        val _tmp_8: String
                        // The location color column is read directly as non-null text, and its
                        // converter always returns a value.
                        _tmp_8 = _statement.getText(_columnIndexOfLocationColor)
                        _tmpLocationColor = EnumConverters.toTwitterProfileLocationColor(_tmp_8)
                        val _tmpIsUseLargeImage: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _statement.getLong(_columnIndexOfIsUseLargeImage).toInt()
                        _tmpIsUseLargeImage = _tmp_9 != 0
                        val _tmpLargeImagePath: String?
                        if (_statement.isNull(_columnIndexOfLargeImagePath)) {
                            _tmpLargeImagePath = null
                        } else {
                            _tmpLargeImagePath = _statement.getText(_columnIndexOfLargeImagePath)
                        }
                        val _tmpIgTabBarAvatar: String?
                        if (_statement.isNull(_columnIndexOfIgTabBarAvatar)) {
                            _tmpIgTabBarAvatar = null
                        } else {
                            _tmpIgTabBarAvatar = _statement.getText(_columnIndexOfIgTabBarAvatar)
                        }
                        val _tmpFollowedBy: String?
                        if (_statement.isNull(_columnIndexOfFollowedBy)) {
                            _tmpFollowedBy = null
                        } else {
                            _tmpFollowedBy = _statement.getText(_columnIndexOfFollowedBy)
                        }
                        val _tmpAndFollowedBy: String?
                        if (_statement.isNull(_columnIndexOfAndFollowedBy)) {
                            _tmpAndFollowedBy = null
                        } else {
                            _tmpAndFollowedBy = _statement.getText(_columnIndexOfAndFollowedBy)
                        }
                        val _tmpFollowedByAvatarPath: String?
                        if (_statement.isNull(_columnIndexOfFollowedByAvatarPath)) {
                            _tmpFollowedByAvatarPath = null
                        } else {
                            _tmpFollowedByAvatarPath = _statement.getText(_columnIndexOfFollowedByAvatarPath)
                        }
                        val _tmpShouldHideFollowedBy: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _statement.getLong(_columnIndexOfShouldHideFollowedBy).toInt()
                        _tmpShouldHideFollowedBy = _tmp_10 != 0
                        val _tmpPinnedDate: Date?
                        val _tmp_11: Long?
                        if (_statement.isNull(_columnIndexOfPinnedDate)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _statement.getLong(_columnIndexOfPinnedDate)
                        }
                        _tmpPinnedDate = DateConverter.toDate(_tmp_11)
                        val _tmpHasStories: Boolean
                        val _tmp_12: Int
                        _tmp_12 = _statement.getLong(_columnIndexOfHasStories).toInt()
                        _tmpHasStories = _tmp_12 != 0
                        val _tmpHasCloseFriendStories: Boolean
                        val _tmp_13: Int
                        _tmp_13 = _statement.getLong(_columnIndexOfHasCloseFriendStories).toInt()
                        _tmpHasCloseFriendStories = _tmp_13 != 0
                        val _tmpFont: TweetFont?
                        val _tmp_14: String?
                        if (_statement.isNull(_columnIndexOfFont)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = _statement.getText(_columnIndexOfFont)
                        }
                        // TweetFont.valueOf accepts only the exact name of a constant. Any other
                        // stored text throws. A NULL cell leaves the font null.
                        _tmpFont = if (_tmp_14 == null) null else TweetFont.valueOf(_tmp_14)
                        val _tmpFontWeight: TweetFontWeight
                        val _tmp_15: String?
                        if (_statement.isNull(_columnIndexOfFontWeight)) {
                            _tmp_15 = null
                        } else {
                            _tmp_15 = _statement.getText(_columnIndexOfFontWeight)
                        }
                        // A NULL font weight cell is still passed to the converter, which must
                        // return a non-null weight for the model.
                        _tmpFontWeight = TagConverter.stringToFontWeight(_tmp_15)
                        val _tmpRegularFontId: Int?
                        if (_statement.isNull(_columnIndexOfRegularFontId)) {
                            _tmpRegularFontId = null
                        } else {
                            _tmpRegularFontId = _statement.getLong(_columnIndexOfRegularFontId).toInt()
                        }
                        val _tmpBoldFontId: Int?
                        if (_statement.isNull(_columnIndexOfBoldFontId)) {
                            _tmpBoldFontId = null
                        } else {
                            _tmpBoldFontId = _statement.getLong(_columnIndexOfBoldFontId).toInt()
                        }
                        val _tmpHeavyFontId: Int?
                        if (_statement.isNull(_columnIndexOfHeavyFontId)) {
                            _tmpHeavyFontId = null
                        } else {
                            _tmpHeavyFontId = _statement.getLong(_columnIndexOfHeavyFontId).toInt()
                        }
                        // As in the other query branches, this call depends on the exact order of
                        // the TwitterUser constructor parameters.
                        _result.add(TwitterUser(_tmpUserId, _tmpColorHex, _tmpAccountOwner, _tmpFullName, _tmpUserName, _tmpVerified, _tmpBadge, _tmpAvatarPath, _tmpIsMale, _tmpCoverImagePath, _tmpBio, _tmpCategory, _tmpLocation, _tmpWebsite, _tmpJoinedDate, _tmpFollowing, _tmpFollowers, _tmpIsYourProfileUI, _tmpFollowingState, _tmpTweets, _tmpLocationColor, _tmpIsUseLargeImage, _tmpLargeImagePath, _tmpIgTabBarAvatar, _tmpFollowedBy, _tmpAndFollowedBy, _tmpFollowedByAvatarPath, _tmpShouldHideFollowedBy, _tmpPinnedDate, _tmpHasStories, _tmpHasCloseFriendStories, _tmpFont, _tmpFontWeight, _tmpRegularFontId, _tmpBoldFontId, _tmpHeavyFontId))
                    }
                } finally {
                    // The statement is closed whether the loop ends normally or a conversion
                    // throws.
                    _statement.close()
                }
                // An empty user table gives an empty list, not null.
                return _result
            }
            else -> return Unit
        }
    }
}
