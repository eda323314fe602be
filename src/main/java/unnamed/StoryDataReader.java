/*
 * Turns rows of the fake_entity_story, fake_entity_user, fake_entity_message and
 * fake_entity_date_time_separator tables into model objects, one query per invoke call. The
 * constructor fixes entityId, bound as the single parameter of whichever query runs, and
 * queryKind, on which invoke switches: kinds 0, 2, 3 and the default return one object or null,
 * while kinds 1 and 4 to 8 return an ArrayList. Kinds 4 to 8 step their statement twice, and
 * relationLoader fills a LongSparseArray of per-key lists between the two passes. Every statement
 * is closed in a finally block, and failures leave invoke through rethrow unchanged.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.models.LayoutAspectRatio;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.ReceiverType;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TelegramWallpaper;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.models.TwitterAccount;
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor;
import com.ixlefen.fakemessages.models.ViewOnceMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Reads story, user, message and date separator rows for StoryEntityDaoImpl;
 * the query that runs is chosen by queryKind.
 */
public final class StoryDataReader implements Function1 {
    /**
     * Picks the read path in invoke. Values 0 to 8 each have their own case. Every other int
     * reaches the default case, which reads a message row rather than failing; this includes
     * negatives such as -1 and larger values such as 9. The field is final, so one instance always
     * runs the same query, and a caller that wants another kind has to build a new
     * StoryDataReader.
     */
    public final int queryKind;
    /**
     * The only query parameter. Every path binds it at index 1 with bindLong, which widens the int
     * to a long, so entityId 42 is bound as 42L. The column it must match depends on queryKind:
     * story_id for kinds 0, 2, 3, 4, 6, 7 and 8, message_owner_id for kind 1, user_id for kind 5
     * and message_id for the default. Because it is final, repeated invoke calls on one instance
     * always read the same entity.
     */
    public final int entityId;
    /**
     * Used in two ways. Its converters field supplies the DateConverter instance that some paths
     * use for updated_at or date_time. Its loadMessagesForStories, loadStoriesForUsers and
     * loadUsersForStories methods fill the relation maps in the two-pass reads. converters is read
     * from this object each time it is needed and is never stored in a field of StoryDataReader.
     */
    public final StoryEntityDaoImpl relationLoader;

    /**
     * Parameters arrive as entityId, relationLoader, queryKind, which is not the order of the
     * field declarations. Both ints share a type, so mixing them up compiles and silently runs the
     * wrong query on the wrong id. For example, new StoryDataReader(4, loader, 7) reads story 4
     * through kind 7, while swapping the two ints reads story 7 through kind 4.
     */
    public StoryDataReader(int entityId, StoryEntityDaoImpl relationLoader, int queryKind) {
        this.queryKind = queryKind;
        this.entityId = entityId;
        this.relationLoader = relationLoader;
    }

    /**
     * Reached through queryKind 3. Reads the story whose story_id equals entityId and maps its 43
     * columns into a Story, or returns null when no row matches. SQLite treats == and = alike, so
     * this SQL selects the same rows as the = form in readStoryEntityById. The method is declared
     * to return Object because invoke hands back whatever each path yields.
     */
    private Object readStoryEntity(SQLiteConnection db) throws Exception {
        final String _sql = "SELECT * FROM fake_entity_story WHERE story_id == ?";
        // prepare runs before the try. If compiling the SQL fails, there is no statement to close
        // and the exception propagates directly. Once the statement is prepared, the finally block
        // below closes it on every exit, whether the method returns normally or throws.
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
            // SQLite numbers parameters from 1, so index 1 is the first and only ? in the SQL
            // above. The int id is widened to long, so no value is lost in the binding.
            _stmt.bindLong(1, entityId);
            // All column positions are resolved by name before any row is stepped, so the reads
            // below do not depend on how SELECT * orders the columns. If the table lacks any named
            // column, getColumnIndexOrThrow throws here and no row is read. A table column that is
            // not named in this list is simply never read.
            final int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story_id");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
            final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_name");
            final int _columnIndexOfGroupAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_avatar_path");
            final int _columnIndexOfIsDefaultGroupInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_group_info");
            final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _columnIndexOfIsUseDefaultWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_use_default_wallpaper");
            final int _columnIndexOfWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallpaper_path");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
            final int _columnIndexOfLastMessageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_status");
            final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dim_mode");
            final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _columnIndexOfIsDefaultNoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_noted");
            final int _columnIndexOfIsDefaultSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_subtitle");
            final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _columnIndexOfSceneRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_ratio");
            final int _columnIndexOfReceiverType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_type");
            final int _columnIndexOfMessagesNewFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messages_new_font");
            final int _columnIndexOfUnreadMessages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_messages");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfUsePhotoWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_photo_wallpaper");
            final int _columnIndexOfCustomTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_theme");
            final int _columnIndexOfMessengerTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messenger_theme");
            final int _columnIndexOfInputtingText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inputting_text");
            final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            final int _columnIndexOfAutocompleteSuggestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autocomplete_suggestion");
            final int _columnIndexOfEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emoji");
            final int _columnIndexOfFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_id");
            final int _columnIndexOfTextStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_style");
            final int _columnIndexOfSfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sf_font");
            final int _columnIndexOfApplyCustomFontForHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_header");
            final int _columnIndexOfApplyCustomFontForFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_footer");
            final int _columnIndexOfTelegramWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telegram_wallpaper");
            final int _columnIndexOfLightFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light_font_id");
            final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
            final int _columnIndexOfMediumFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medium_font_id");
            final int _columnIndexOfSemiBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "semibold_font_id");
            final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
            final int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heavy_font_id");
            final int _columnIndexOfFontType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_type");
            final int _columnIndexOfRightUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right_user_id");
            final Object _result;
            // A single step, not a loop. true means a row is positioned and false means nothing
            // matched. Only the first row is consumed, so any further rows with the same story_id
            // are ignored.
            if (_stmt.step()) {
                final Story _tmpStory;
                final int _tmpStoryId;
                // story_id is fetched as a long and narrowed to int with a cast. Values in the int
                // range, such as 15, pass unchanged, while 2147483648 would become -2147483648.
                _tmpStoryId = (int) (_stmt.getLong(_columnIndexOfStoryId));
                final Long _tmpUpdatedAt;
                // Nullable columns all use this shape: isNull is checked first, and the typed
                // getter runs only for non-NULL values. A NULL updated_at therefore gives a null
                // Long instead of 0L, and that boxed Long is what the date converter receives.
                if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    // getLong yields the stored integer and autoboxes it into the Long, which
                    // keeps the null and non-null cases in one variable for the converter.
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                }
                // updated_at is converted through the DateConverter held in
                // relationLoader.converters. The Story requires this value, so a null result stops
                // the read with IllegalStateException before the remaining columns are read. The
                // result can be null because the column is NULL or because the converter returns
                // null for some other input. The statement is still closed by the finally block.
                final DateConverter _dateConverter = relationLoader.converters;
                final Date _tmpUpdatedAt_1;
                _tmpUpdatedAt_1 = _dateConverter.toDate(_tmpUpdatedAt);
                if (_tmpUpdatedAt_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final MessageApp _tmpApp;
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfApp)) {
                    _tmp = null;
                } else {
                    // Text columns use the same guard, so a NULL app reaches MessageAppConverter
                    // as a null String and is never read with getText.
                    _tmp = _stmt.getText(_columnIndexOfApp);
                }
                // The app text, which may be null, goes to MessageAppConverter.toMessageApp. Its
                // result is used as is with no null check, unlike messenger_theme further down, so
                // a Story can carry whatever the converter returns.
                _tmpApp = MessageAppConverter.toMessageApp(_tmp);
                final String _tmpGroupName;
                if (_stmt.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
                }
                final String _tmpGroupAvatarPath;
                if (_stmt.isNull(_columnIndexOfGroupAvatarPath)) {
                    _tmpGroupAvatarPath = null;
                } else {
                    _tmpGroupAvatarPath = _stmt.getText(_columnIndexOfGroupAvatarPath);
                }
                final boolean _tmpIsDefaultGroupInfo;
                final int _tmp_1;
                // Booleans are stored as integers. The long is narrowed to int and compared with
                // 0: 0 gives false and any other value gives true, so 1 and 2 both read as true.
                // There is no isNull guard; SQLite reads NULL as 0 through the integer getter, so
                // a NULL flag reads as false. The narrowing also matters: 4294967296 narrows to 0
                // and reads as false.
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultGroupInfo));
                _tmpIsDefaultGroupInfo = _tmp_1 != 0;
                final boolean _tmpIsGroup;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroup));
                _tmpIsGroup = _tmp_2 != 0;
                final boolean _tmpIsUseDefaultWallpaper;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUseDefaultWallpaper));
                _tmpIsUseDefaultWallpaper = _tmp_3 != 0;
                final String _tmpWallpaperPath;
                if (_stmt.isNull(_columnIndexOfWallpaperPath)) {
                    _tmpWallpaperPath = null;
                } else {
                    // wallpaper_path is optional text. NULL stays null and is not turned into an
                    // empty string, so the Story can tell an unset path from a blank one.
                    _tmpWallpaperPath = _stmt.getText(_columnIndexOfWallpaperPath);
                }
                final Date _tmpDateTime;
                final Long _tmp_4;
                if (_stmt.isNull(_columnIndexOfDateTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfDateTime);
                }
                // date_time goes through the static DateConverter.toDate. Unlike updated_at, it is
                // not checked afterwards, so a NULL date_time can reach the Story as null without
                // failing the read.
                _tmpDateTime = DateConverter.toDate(_tmp_4);
                final boolean _tmpIsNew;
                final int _tmp_5;
                _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
                _tmpIsNew = _tmp_5 != 0;
                final String _tmpLastMessageStatus;
                // last_message_status is read with getText directly, without the isNull guard used
                // for group_name and the other optional text columns. The code treats this column
                // as one that always holds text.
                _tmpLastMessageStatus = _stmt.getText(_columnIndexOfLastMessageStatus);
                final boolean _tmpIsDimMode;
                final int _tmp_6;
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsDimMode));
                _tmpIsDimMode = _tmp_6 != 0;
                final String _tmpNote;
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    // note is optional and keeps NULL as null, following the guard used for the
                    // other nullable text columns.
                    _tmpNote = _stmt.getText(_columnIndexOfNote);
                }
                final boolean _tmpIsDefaultNoted;
                final int _tmp_7;
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsDefaultNoted));
                _tmpIsDefaultNoted = _tmp_7 != 0;
                final boolean _tmpIsDefaultSubtitle;
                final int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsDefaultSubtitle));
                _tmpIsDefaultSubtitle = _tmp_8 != 0;
                final String _tmpSubtitle;
                if (_stmt.isNull(_columnIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    // subtitle is optional text read with the isNull guard, separate from the
                    // is_default_subtitle flag read just above.
                    _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
                }
                final String _tmpSceneRatio;
                // scene_ratio also skips the isNull guard and is passed to Story as raw text. No
                // converter runs on it.
                _tmpSceneRatio = _stmt.getText(_columnIndexOfSceneRatio);
                final ReceiverType _tmpReceiverType;
                final String _tmp_9;
                if (_stmt.isNull(_columnIndexOfReceiverType)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _stmt.getText(_columnIndexOfReceiverType);
                }
                // The receiver_type text, which may be null, is parsed by
                // ReceiverTypeParser.parseReceiverType. Whatever the parser returns, null
                // included, is passed on without a check.
                _tmpReceiverType = ReceiverTypeParser.parseReceiverType(_tmp_9);
                final boolean _tmpMessagesNewFont;
                final int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfMessagesNewFont));
                _tmpMessagesNewFont = _tmp_10 != 0;
                final String _tmpUnreadMessages;
                if (_stmt.isNull(_columnIndexOfUnreadMessages)) {
                    _tmpUnreadMessages = null;
                } else {
                    // unread_messages is kept as text, not parsed as a number, so the Story
                    // receives exactly the stored string or null.
                    _tmpUnreadMessages = _stmt.getText(_columnIndexOfUnreadMessages);
                }
                final String _tmpBackgroundColor;
                if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    // background_color is also kept as text, with NULL preserved as null.
                    _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
                }
                final boolean _tmpUsePhotoWallpaper;
                final int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfUsePhotoWallpaper));
                _tmpUsePhotoWallpaper = _tmp_11 != 0;
                final boolean _tmpCustomTheme;
                final int _tmp_12;
                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfCustomTheme));
                _tmpCustomTheme = _tmp_12 != 0;
                final MessengerTheme _tmpMessengerTheme;
                final String _tmp_13;
                if (_stmt.isNull(_columnIndexOfMessengerTheme)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfMessengerTheme);
                }
                // messenger_theme is required. When MessageAppConverter.toMessengerTheme returns
                // null, the read throws IllegalStateException with the expected type in its
                // message, and no Story is returned. A NULL column succeeds only if the converter
                // returns a theme for null input.
                _tmpMessengerTheme = MessageAppConverter.toMessengerTheme(_tmp_13);
                if (_tmpMessengerTheme == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.");
                }
                final String _tmpInputtingText;
                if (_stmt.isNull(_columnIndexOfInputtingText)) {
                    _tmpInputtingText = null;
                } else {
                    // inputting_text is optional and read with the usual isNull guard.
                    _tmpInputtingText = _stmt.getText(_columnIndexOfInputtingText);
                }
                final Tag _tmpTag;
                final String _tmp_14;
                if (_stmt.isNull(_columnIndexOfTag)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _stmt.getText(_columnIndexOfTag);
                }
                // The tag text becomes a Tag through TagConverter.stringToTag. The result is not
                // null-checked, so the Story may hold a null Tag.
                _tmpTag = TagConverter.stringToTag(_tmp_14);
                final ArrayList<String> _tmpAutocompleteSuggestion;
                final String _tmp_15;
                if (_stmt.isNull(_columnIndexOfAutocompleteSuggestion)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _stmt.getText(_columnIndexOfAutocompleteSuggestion);
                }
                // autocomplete_suggestion holds a list stored as one text value, which
                // DateConverter.toStringList decodes into an ArrayList. The Story requires a
                // non-null list, so a null result throws IllegalStateException. An empty list is
                // accepted.
                _tmpAutocompleteSuggestion = DateConverter.toStringList(_tmp_15);
                if (_tmpAutocompleteSuggestion == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.");
                }
                final String _tmpEmoji;
                if (_stmt.isNull(_columnIndexOfEmoji)) {
                    _tmpEmoji = null;
                } else {
                    // emoji is optional text; NULL stays null.
                    _tmpEmoji = _stmt.getText(_columnIndexOfEmoji);
                }
                final Integer _tmpFontId;
                if (_stmt.isNull(_columnIndexOfFontId)) {
                    _tmpFontId = null;
                } else {
                    // Font ids are optional integers. A NULL column stays a null Integer rather
                    // than becoming 0, which keeps an unset font apart from a font whose id is 0.
                    // The same pattern repeats for the light to heavy font ids below.
                    _tmpFontId = (int) (_stmt.getLong(_columnIndexOfFontId));
                }
                final TextStyle _tmpTextStyle;
                final String _tmp_16;
                if (_stmt.isNull(_columnIndexOfTextStyle)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _stmt.getText(_columnIndexOfTextStyle);
                }
                // Like updated_at, messenger_theme and the suggestion list, text_style is
                // required. A null TextStyle from TextStyleConverter aborts the read with
                // IllegalStateException.
                _tmpTextStyle = TextStyleConverter.toTextStyle(_tmp_16);
                if (_tmpTextStyle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                }
                final SfFont _tmpSfFont;
                final String _tmp_17;
                if (_stmt.isNull(_columnIndexOfSfFont)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _stmt.getText(_columnIndexOfSfFont);
                }
                // The sf_font text goes through SettingsHelper.parseMode into an SfFont. The
                // result is not checked.
                _tmpSfFont = SettingsHelper.parseMode(_tmp_17);
                final boolean _tmpApplyCustomFontForHeader;
                final int _tmp_18;
                _tmp_18 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForHeader));
                // The header and footer flags use the nonzero-is-true rule, so a stored 0 or NULL
                // gives false and any other integer gives true.
                _tmpApplyCustomFontForHeader = _tmp_18 != 0;
                final boolean _tmpApplyCustomFontForFooter;
                final int _tmp_19;
                _tmp_19 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForFooter));
                _tmpApplyCustomFontForFooter = _tmp_19 != 0;
                final TelegramWallpaper _tmpTelegramWallpaper;
                // telegram_wallpaper is read and converted in one expression. There is no isNull
                // guard on the column and no null check on the TelegramWallpaper returned by
                // InteractionListConverter.
                _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_stmt.getText(_columnIndexOfTelegramWallpaper));
                final Integer _tmpLightFontId;
                if (_stmt.isNull(_columnIndexOfLightFontId)) {
                    _tmpLightFontId = null;
                } else {
                    // The light, regular, medium, semibold, bold and heavy font ids each keep NULL
                    // as null and narrow stored values to int, in the same order as the Story
                    // constructor takes them.
                    _tmpLightFontId = (int) (_stmt.getLong(_columnIndexOfLightFontId));
                }
                final Integer _tmpRegularFontId;
                if (_stmt.isNull(_columnIndexOfRegularFontId)) {
                    _tmpRegularFontId = null;
                } else {
                    _tmpRegularFontId = (int) (_stmt.getLong(_columnIndexOfRegularFontId));
                }
                final Integer _tmpMediumFontId;
                if (_stmt.isNull(_columnIndexOfMediumFontId)) {
                    _tmpMediumFontId = null;
                } else {
                    _tmpMediumFontId = (int) (_stmt.getLong(_columnIndexOfMediumFontId));
                }
                final Integer _tmpSemiBoldFontId;
                if (_stmt.isNull(_columnIndexOfSemiBoldFontId)) {
                    _tmpSemiBoldFontId = null;
                } else {
                    _tmpSemiBoldFontId = (int) (_stmt.getLong(_columnIndexOfSemiBoldFontId));
                }
                final Integer _tmpBoldFontId;
                if (_stmt.isNull(_columnIndexOfBoldFontId)) {
                    _tmpBoldFontId = null;
                } else {
                    _tmpBoldFontId = (int) (_stmt.getLong(_columnIndexOfBoldFontId));
                }
                final Integer _tmpHeavyFontId;
                if (_stmt.isNull(_columnIndexOfHeavyFontId)) {
                    _tmpHeavyFontId = null;
                } else {
                    _tmpHeavyFontId = (int) (_stmt.getLong(_columnIndexOfHeavyFontId));
                }
                final FontType _tmpFontType;
                final String _tmp_20;
                if (_stmt.isNull(_columnIndexOfFontType)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfFontType);
                }
                // The font_type text, which may be null, is turned into a FontType by
                // DateConverter.toFontType. No check follows.
                _tmpFontType = DateConverter.toFontType(_tmp_20);
                final Integer _tmpRightUserId;
                if (_stmt.isNull(_columnIndexOfRightUserId)) {
                    _tmpRightUserId = null;
                } else {
                    // right_user_id is an optional integer. NULL stays null, so a story without
                    // one carries no id rather than id 0.
                    _tmpRightUserId = (int) (_stmt.getLong(_columnIndexOfRightUserId));
                }
                // Arguments are positional and must match the Story constructor's parameter order
                // exactly. Many neighbours share a type, such as the run of boolean flags after
                // the group avatar path and the six Integer font ids near the end. Swapping two of
                // them would still compile and would store values in the wrong properties.
                _tmpStory = new Story(_tmpStoryId,_tmpUpdatedAt_1,_tmpApp,_tmpGroupName,_tmpGroupAvatarPath,_tmpIsDefaultGroupInfo,_tmpIsGroup,_tmpIsUseDefaultWallpaper,_tmpWallpaperPath,_tmpDateTime,_tmpIsNew,_tmpLastMessageStatus,_tmpIsDimMode,_tmpNote,_tmpIsDefaultNoted,_tmpIsDefaultSubtitle,_tmpSubtitle,_tmpSceneRatio,_tmpReceiverType,_tmpMessagesNewFont,_tmpUnreadMessages,_tmpBackgroundColor,_tmpUsePhotoWallpaper,_tmpCustomTheme,_tmpMessengerTheme,_tmpInputtingText,_tmpTag,_tmpAutocompleteSuggestion,_tmpEmoji,_tmpFontId,_tmpTextStyle,_tmpSfFont,_tmpApplyCustomFontForHeader,_tmpApplyCustomFontForFooter,_tmpTelegramWallpaper,_tmpLightFontId,_tmpRegularFontId,_tmpMediumFontId,_tmpSemiBoldFontId,_tmpBoldFontId,_tmpHeavyFontId,_tmpFontType,_tmpRightUserId);
                _result = _tmpStory;
            } else {
                // No match is not an error. The method returns null and invoke passes it on, so
                // callers that use queryKind 3 must handle a null Story.
                _result = null;
            }
            return _result;
        } finally {
            // close runs on every exit: the normal return, a missing column reported by
            // getColumnIndexOrThrow, and each IllegalStateException thrown for a required value.
            _stmt.close();
        }
    }

    /**
     * Reached through queryKind 1. Collects every fake_entity_date_time_separator row whose
     * message_owner_id equals entityId into an ArrayList of DateSeparatorItem. The SQL has no
     * ORDER BY, so the list follows whatever order SQLite steps the rows in. An owner with no
     * separators yields an empty list, never null.
     */
    private Object readDateTimeSeparators(SQLiteConnection db) throws Exception {
        final String _sql = "SELECT * FROM fake_entity_date_time_separator WHERE message_owner_id = ?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
            _stmt.bindLong(1, entityId);
            // The six columns are resolved by name before the loop, so a table missing one of them
            // fails before any item is built.
            final int _columnIndexOfDateTimeSeparatorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time_separator_id");
            final int _columnIndexOfMessageOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_owner_id");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfCustomFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_format");
            final int _columnIndexOfIsTwelveHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_twelve_hour");
            final Object _result;
            final ArrayList<DateSeparatorItem> _collectionDestination;
            // Creating the list before the loop is what makes zero rows return an empty list. Each
            // loop turn appends exactly one item, so three matching rows give a list of size
            // three.
            _collectionDestination = new ArrayList<>();
            while (_stmt.step()) {
                final DateSeparatorItem _item_1;
                final int _tmpDateTimeSeparatorId;
                _tmpDateTimeSeparatorId = (int) (_stmt.getLong(_columnIndexOfDateTimeSeparatorId));
                final int _tmpMessageOwnerId;
                _tmpMessageOwnerId = (int) (_stmt.getLong(_columnIndexOfMessageOwnerId));
                // Only the two id columns go through the constructor, and both are narrowed from
                // long to int. The remaining columns are written to the item's fields after
                // construction, so inside this loop the item is incomplete until the add below.
                _item_1 = new DateSeparatorItem(_tmpDateTimeSeparatorId,_tmpMessageOwnerId);
                if (_stmt.isNull(_columnIndexOfType)) {
                    _item_1.type = null;
                } else {
                    // type is nullable. Non-null text is parsed with Enum.valueOf, which matches
                    // constant names exactly, case included, and throws IllegalArgumentException
                    // for any other text. Such a throw ends the whole read, and invoke rethrows it
                    // unchanged.
                    _item_1.type = com.ixlefen.fakemessages.models.DateTimeSeparatorType.valueOf(_stmt.getText(_columnIndexOfType));
                }
                final Date _tmpDateTime;
                final Long _tmp;
                if (_stmt.isNull(_columnIndexOfDateTime)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfDateTime);
                }
                // The converters object is fetched from relationLoader on every row. Its toDate
                // result is stored without a null check, so a NULL date_time does not fail the
                // read; the item simply keeps whatever the converter returned.
                final DateConverter _dateConverter = relationLoader.converters;
                _tmpDateTime = _dateConverter.toDate(_tmp);
                _item_1.dateTime = _tmpDateTime;
                if (_stmt.isNull(_columnIndexOfCustomFormat)) {
                    _item_1.customFormat = null;
                } else {
                    // custom_format is optional. NULL is kept as null rather than turned into an
                    // empty string.
                    _item_1.customFormat = _stmt.getText(_columnIndexOfCustomFormat);
                }
                final boolean _tmpIsTwelveHour;
                final int _tmp_1;
                // is_twelve_hour follows the integer-to-boolean rule: any nonzero value is true,
                // and 0 or NULL, which is read as 0, is false.
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsTwelveHour));
                _tmpIsTwelveHour = _tmp_1 != 0;
                _item_1.isTwelveHour = _tmpIsTwelveHour;
                _collectionDestination.add(_item_1);
            }
            // The ArrayList built in the loop is returned directly as the result.
            _result = _collectionDestination;
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reached through queryKind 2. Reads one fake_entity_story row by story_id and returns a Story
     * or null, with the same column reads and checks as readStoryEntity. Only the SQL spelling
     * differs, = here and == there, and SQLite treats the two alike. The row-to-Story mapping is
     * written out separately in each story reader, so a change to the story columns or to the
     * Story constructor has to be repeated in all of them, including case 0 of invoke.
     */
    private Object readStoryEntityById(SQLiteConnection db) throws Exception {
        final String _sql = "SELECT * FROM fake_entity_story WHERE story_id = ?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
            // entityId is bound before any column lookup or step. The lookups only need the
            // prepared statement, not a row.
            _stmt.bindLong(1, entityId);
            // The column list matches readStoryEntity name for name, so both readers fail the same
            // way if the table lacks any of these columns.
            final int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story_id");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
            final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_name");
            final int _columnIndexOfGroupAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_avatar_path");
            final int _columnIndexOfIsDefaultGroupInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_group_info");
            final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _columnIndexOfIsUseDefaultWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_use_default_wallpaper");
            final int _columnIndexOfWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallpaper_path");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
            final int _columnIndexOfLastMessageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_status");
            final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dim_mode");
            final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _columnIndexOfIsDefaultNoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_noted");
            final int _columnIndexOfIsDefaultSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_subtitle");
            final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _columnIndexOfSceneRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_ratio");
            final int _columnIndexOfReceiverType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_type");
            final int _columnIndexOfMessagesNewFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messages_new_font");
            final int _columnIndexOfUnreadMessages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_messages");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfUsePhotoWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_photo_wallpaper");
            final int _columnIndexOfCustomTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_theme");
            final int _columnIndexOfMessengerTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messenger_theme");
            final int _columnIndexOfInputtingText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inputting_text");
            final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            final int _columnIndexOfAutocompleteSuggestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autocomplete_suggestion");
            final int _columnIndexOfEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emoji");
            final int _columnIndexOfFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_id");
            final int _columnIndexOfTextStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_style");
            final int _columnIndexOfSfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sf_font");
            final int _columnIndexOfApplyCustomFontForHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_header");
            final int _columnIndexOfApplyCustomFontForFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_footer");
            final int _columnIndexOfTelegramWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telegram_wallpaper");
            final int _columnIndexOfLightFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light_font_id");
            final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
            final int _columnIndexOfMediumFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medium_font_id");
            final int _columnIndexOfSemiBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "semibold_font_id");
            final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
            final int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heavy_font_id");
            final int _columnIndexOfFontType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_type");
            final int _columnIndexOfRightUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right_user_id");
            final Object _result;
            // A single if, not a loop: at most one Story is built, and if several rows share the
            // story_id the first one stepped wins.
            if (_stmt.step()) {
                final Story _tmpStory;
                final int _tmpStoryId;
                _tmpStoryId = (int) (_stmt.getLong(_columnIndexOfStoryId));
                final Long _tmpUpdatedAt;
                if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                }
                // As in readStoryEntity, updated_at goes through relationLoader.converters and
                // must not be null. The two-pass story readers below use the static
                // DateConverter.toDate for this column instead, with the same non-null
                // requirement.
                final DateConverter _dateConverter = relationLoader.converters;
                final Date _tmpUpdatedAt_1;
                _tmpUpdatedAt_1 = _dateConverter.toDate(_tmpUpdatedAt);
                if (_tmpUpdatedAt_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final MessageApp _tmpApp;
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfApp)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfApp);
                }
                // app is converted without a result check, as in readStoryEntity, so the two
                // single-story readers return the same MessageApp for the same row.
                _tmpApp = MessageAppConverter.toMessageApp(_tmp);
                final String _tmpGroupName;
                if (_stmt.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
                }
                final String _tmpGroupAvatarPath;
                if (_stmt.isNull(_columnIndexOfGroupAvatarPath)) {
                    _tmpGroupAvatarPath = null;
                } else {
                    _tmpGroupAvatarPath = _stmt.getText(_columnIndexOfGroupAvatarPath);
                }
                final boolean _tmpIsDefaultGroupInfo;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultGroupInfo));
                _tmpIsDefaultGroupInfo = _tmp_1 != 0;
                final boolean _tmpIsGroup;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroup));
                _tmpIsGroup = _tmp_2 != 0;
                final boolean _tmpIsUseDefaultWallpaper;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUseDefaultWallpaper));
                _tmpIsUseDefaultWallpaper = _tmp_3 != 0;
                final String _tmpWallpaperPath;
                if (_stmt.isNull(_columnIndexOfWallpaperPath)) {
                    _tmpWallpaperPath = null;
                } else {
                    _tmpWallpaperPath = _stmt.getText(_columnIndexOfWallpaperPath);
                }
                final Date _tmpDateTime;
                final Long _tmp_4;
                if (_stmt.isNull(_columnIndexOfDateTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfDateTime);
                }
                // date_time stays optional on this path too. A null result from the static
                // converter passes straight into the Story.
                _tmpDateTime = DateConverter.toDate(_tmp_4);
                final boolean _tmpIsNew;
                final int _tmp_5;
                _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
                _tmpIsNew = _tmp_5 != 0;
                final String _tmpLastMessageStatus;
                // last_message_status is read without a guard here too, keeping the assumption
                // that the column always holds text.
                _tmpLastMessageStatus = _stmt.getText(_columnIndexOfLastMessageStatus);
                final boolean _tmpIsDimMode;
                final int _tmp_6;
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsDimMode));
                _tmpIsDimMode = _tmp_6 != 0;
                final String _tmpNote;
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote);
                }
                final boolean _tmpIsDefaultNoted;
                final int _tmp_7;
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsDefaultNoted));
                _tmpIsDefaultNoted = _tmp_7 != 0;
                final boolean _tmpIsDefaultSubtitle;
                final int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsDefaultSubtitle));
                _tmpIsDefaultSubtitle = _tmp_8 != 0;
                final String _tmpSubtitle;
                if (_stmt.isNull(_columnIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
                }
                final String _tmpSceneRatio;
                _tmpSceneRatio = _stmt.getText(_columnIndexOfSceneRatio);
                final ReceiverType _tmpReceiverType;
                final String _tmp_9;
                if (_stmt.isNull(_columnIndexOfReceiverType)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _stmt.getText(_columnIndexOfReceiverType);
                }
                // receiver_type is parsed the same way as in readStoryEntity and is not checked
                // afterwards.
                _tmpReceiverType = ReceiverTypeParser.parseReceiverType(_tmp_9);
                final boolean _tmpMessagesNewFont;
                final int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfMessagesNewFont));
                _tmpMessagesNewFont = _tmp_10 != 0;
                final String _tmpUnreadMessages;
                if (_stmt.isNull(_columnIndexOfUnreadMessages)) {
                    _tmpUnreadMessages = null;
                } else {
                    _tmpUnreadMessages = _stmt.getText(_columnIndexOfUnreadMessages);
                }
                final String _tmpBackgroundColor;
                if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
                }
                final boolean _tmpUsePhotoWallpaper;
                final int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfUsePhotoWallpaper));
                _tmpUsePhotoWallpaper = _tmp_11 != 0;
                final boolean _tmpCustomTheme;
                final int _tmp_12;
                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfCustomTheme));
                _tmpCustomTheme = _tmp_12 != 0;
                final MessengerTheme _tmpMessengerTheme;
                final String _tmp_13;
                if (_stmt.isNull(_columnIndexOfMessengerTheme)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfMessengerTheme);
                }
                // The required-value checks come in the same order as in readStoryEntity:
                // updated_at, messenger_theme, autocomplete_suggestion, then text_style. When
                // several are missing, the first failing one decides which IllegalStateException
                // message the caller sees.
                _tmpMessengerTheme = MessageAppConverter.toMessengerTheme(_tmp_13);
                if (_tmpMessengerTheme == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.");
                }
                final String _tmpInputtingText;
                if (_stmt.isNull(_columnIndexOfInputtingText)) {
                    _tmpInputtingText = null;
                } else {
                    _tmpInputtingText = _stmt.getText(_columnIndexOfInputtingText);
                }
                final Tag _tmpTag;
                final String _tmp_14;
                if (_stmt.isNull(_columnIndexOfTag)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _stmt.getText(_columnIndexOfTag);
                }
                _tmpTag = TagConverter.stringToTag(_tmp_14);
                final ArrayList<String> _tmpAutocompleteSuggestion;
                final String _tmp_15;
                if (_stmt.isNull(_columnIndexOfAutocompleteSuggestion)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _stmt.getText(_columnIndexOfAutocompleteSuggestion);
                }
                _tmpAutocompleteSuggestion = DateConverter.toStringList(_tmp_15);
                if (_tmpAutocompleteSuggestion == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.");
                }
                final String _tmpEmoji;
                if (_stmt.isNull(_columnIndexOfEmoji)) {
                    _tmpEmoji = null;
                } else {
                    _tmpEmoji = _stmt.getText(_columnIndexOfEmoji);
                }
                final Integer _tmpFontId;
                if (_stmt.isNull(_columnIndexOfFontId)) {
                    _tmpFontId = null;
                } else {
                    _tmpFontId = (int) (_stmt.getLong(_columnIndexOfFontId));
                }
                final TextStyle _tmpTextStyle;
                final String _tmp_16;
                if (_stmt.isNull(_columnIndexOfTextStyle)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _stmt.getText(_columnIndexOfTextStyle);
                }
                // text_style is the last required value checked on this path. Once it passes, no
                // later column can throw for being null, although a missing column would already
                // have failed during the lookups.
                _tmpTextStyle = TextStyleConverter.toTextStyle(_tmp_16);
                if (_tmpTextStyle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                }
                final SfFont _tmpSfFont;
                final String _tmp_17;
                if (_stmt.isNull(_columnIndexOfSfFont)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _stmt.getText(_columnIndexOfSfFont);
                }
                // sf_font is optional in effect: the parsed SfFont is stored even if it is null.
                _tmpSfFont = SettingsHelper.parseMode(_tmp_17);
                final boolean _tmpApplyCustomFontForHeader;
                final int _tmp_18;
                _tmp_18 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForHeader));
                _tmpApplyCustomFontForHeader = _tmp_18 != 0;
                final boolean _tmpApplyCustomFontForFooter;
                final int _tmp_19;
                _tmp_19 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForFooter));
                _tmpApplyCustomFontForFooter = _tmp_19 != 0;
                final TelegramWallpaper _tmpTelegramWallpaper;
                // telegram_wallpaper is converted in one expression with no guard, the same as in
                // readStoryEntity.
                _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_stmt.getText(_columnIndexOfTelegramWallpaper));
                final Integer _tmpLightFontId;
                if (_stmt.isNull(_columnIndexOfLightFontId)) {
                    _tmpLightFontId = null;
                } else {
                    _tmpLightFontId = (int) (_stmt.getLong(_columnIndexOfLightFontId));
                }
                final Integer _tmpRegularFontId;
                if (_stmt.isNull(_columnIndexOfRegularFontId)) {
                    _tmpRegularFontId = null;
                } else {
                    _tmpRegularFontId = (int) (_stmt.getLong(_columnIndexOfRegularFontId));
                }
                final Integer _tmpMediumFontId;
                if (_stmt.isNull(_columnIndexOfMediumFontId)) {
                    _tmpMediumFontId = null;
                } else {
                    _tmpMediumFontId = (int) (_stmt.getLong(_columnIndexOfMediumFontId));
                }
                final Integer _tmpSemiBoldFontId;
                if (_stmt.isNull(_columnIndexOfSemiBoldFontId)) {
                    _tmpSemiBoldFontId = null;
                } else {
                    _tmpSemiBoldFontId = (int) (_stmt.getLong(_columnIndexOfSemiBoldFontId));
                }
                final Integer _tmpBoldFontId;
                if (_stmt.isNull(_columnIndexOfBoldFontId)) {
                    _tmpBoldFontId = null;
                } else {
                    _tmpBoldFontId = (int) (_stmt.getLong(_columnIndexOfBoldFontId));
                }
                final Integer _tmpHeavyFontId;
                if (_stmt.isNull(_columnIndexOfHeavyFontId)) {
                    _tmpHeavyFontId = null;
                } else {
                    _tmpHeavyFontId = (int) (_stmt.getLong(_columnIndexOfHeavyFontId));
                }
                final FontType _tmpFontType;
                final String _tmp_20;
                if (_stmt.isNull(_columnIndexOfFontType)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfFontType);
                }
                // font_type is optional and is converted by DateConverter.toFontType without a
                // check.
                _tmpFontType = DateConverter.toFontType(_tmp_20);
                final Integer _tmpRightUserId;
                if (_stmt.isNull(_columnIndexOfRightUserId)) {
                    _tmpRightUserId = null;
                } else {
                    _tmpRightUserId = (int) (_stmt.getLong(_columnIndexOfRightUserId));
                }
                // The Story is built only after every column has been read and every required
                // value checked, so a failure partway through never produces a half-filled Story.
                _tmpStory = new Story(_tmpStoryId,_tmpUpdatedAt_1,_tmpApp,_tmpGroupName,_tmpGroupAvatarPath,_tmpIsDefaultGroupInfo,_tmpIsGroup,_tmpIsUseDefaultWallpaper,_tmpWallpaperPath,_tmpDateTime,_tmpIsNew,_tmpLastMessageStatus,_tmpIsDimMode,_tmpNote,_tmpIsDefaultNoted,_tmpIsDefaultSubtitle,_tmpSubtitle,_tmpSceneRatio,_tmpReceiverType,_tmpMessagesNewFont,_tmpUnreadMessages,_tmpBackgroundColor,_tmpUsePhotoWallpaper,_tmpCustomTheme,_tmpMessengerTheme,_tmpInputtingText,_tmpTag,_tmpAutocompleteSuggestion,_tmpEmoji,_tmpFontId,_tmpTextStyle,_tmpSfFont,_tmpApplyCustomFontForHeader,_tmpApplyCustomFontForFooter,_tmpTelegramWallpaper,_tmpLightFontId,_tmpRegularFontId,_tmpMediumFontId,_tmpSemiBoldFontId,_tmpBoldFontId,_tmpHeavyFontId,_tmpFontType,_tmpRightUserId);
                _result = _tmpStory;
            } else {
                // As in readStoryEntity, returning null for no row lets invoke pass the empty
                // result on instead of throwing.
                _result = null;
            }
            return _result;
        } finally {
            // The statement is closed whether the Story was built, null was returned, or a
            // required-value check threw.
            _stmt.close();
        }
    }

    /**
     * Reached through queryKind 4. Returns an ArrayList of StoryWithMessages for the
     * fake_entity_story rows whose story_id equals entityId. The statement is stepped twice. The
     * first pass only records each story_id as a key with an empty ArrayList.
     * relationLoader.loadMessagesForStories is then called with the connection and that map. After
     * reset, the second pass builds a Story per row and pairs it with the list found under its
     * key. When no story matches, the map stays empty and the result is an empty list.
     */
    private Object readStoriesWithMessages(SQLiteConnection db) throws Exception {
        final String _sql = "SELECT * FROM fake_entity_story WHERE story_id = ?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
            _stmt.bindLong(1, entityId);
            // The column positions are looked up once and used by both passes. reset does not
            // change the result columns, so the indexes stay valid after rewinding.
            final int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story_id");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
            final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_name");
            final int _columnIndexOfGroupAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_avatar_path");
            final int _columnIndexOfIsDefaultGroupInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_group_info");
            final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _columnIndexOfIsUseDefaultWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_use_default_wallpaper");
            final int _columnIndexOfWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallpaper_path");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
            final int _columnIndexOfLastMessageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_status");
            final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dim_mode");
            final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _columnIndexOfIsDefaultNoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_noted");
            final int _columnIndexOfIsDefaultSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_subtitle");
            final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _columnIndexOfSceneRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_ratio");
            final int _columnIndexOfReceiverType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_type");
            final int _columnIndexOfMessagesNewFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messages_new_font");
            final int _columnIndexOfUnreadMessages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_messages");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfUsePhotoWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_photo_wallpaper");
            final int _columnIndexOfCustomTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_theme");
            final int _columnIndexOfMessengerTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messenger_theme");
            final int _columnIndexOfInputtingText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inputting_text");
            final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            final int _columnIndexOfAutocompleteSuggestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autocomplete_suggestion");
            final int _columnIndexOfEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emoji");
            final int _columnIndexOfFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_id");
            final int _columnIndexOfTextStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_style");
            final int _columnIndexOfSfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sf_font");
            final int _columnIndexOfApplyCustomFontForHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_header");
            final int _columnIndexOfApplyCustomFontForFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_footer");
            final int _columnIndexOfTelegramWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telegram_wallpaper");
            final int _columnIndexOfLightFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light_font_id");
            final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
            final int _columnIndexOfMediumFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medium_font_id");
            final int _columnIndexOfSemiBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "semibold_font_id");
            final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
            final int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heavy_font_id");
            final int _columnIndexOfFontType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_type");
            final int _columnIndexOfRightUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right_user_id");
            final Object _result;
            final LongSparseArray _map;
            // Keys are the raw story_id longs, which LongSparseArray stores as primitives. The raw
            // type means each value comes back as Object and is cast to a list in the second pass.
            _map = new LongSparseArray();
            // First pass: only story_id is read from each row. The other columns are left for the
            // second pass.
            while (_stmt.step()) {
                final long _key;
                _key = _stmt.getLong(_columnIndexOfStoryId);
                // containsKey stops a second row with the same story_id from replacing the list
                // already registered, so such rows would share one list instead of resetting it to
                // empty.
                if (!_map.containsKey(_key)) {
                    _map.put(_key, new ArrayList<Message2>());
                }
            }
            // reset rewinds the statement so the second loop steps the same rows from the start.
            // The bound entityId stays in place, so no rebinding is needed. Without this call the
            // next step would keep reporting no row, and the method would return an empty list
            // even for an existing story.
            _stmt.reset();
            // This call sits between the two passes: it needs every key registered first, and the
            // second pass reads back the lists that the map holds after it returns. The map is
            // passed by reference, so whatever ends up under each key is what the
            // StoryWithMessages entries receive.
            relationLoader.loadMessagesForStories(db, _map);
            final ArrayList<StoryWithMessages> _collectionDestination;
            _collectionDestination = new ArrayList<>();
            // Second pass over the same rows, now with the map filled. Each row yields one Story
            // and one result entry.
            while (_stmt.step()) {
                final StoryWithMessages _item_1;
                final Story _tmpStory;
                final int _tmpStoryId;
                _tmpStoryId = (int) (_stmt.getLong(_columnIndexOfStoryId));
                final Long _tmpUpdatedAt;
                if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                }
                final Date _tmpUpdatedAt_1;
                // On this path updated_at is converted by the static DateConverter.toDate, not by
                // relationLoader.converters as in readStoryEntity. The non-null requirement is the
                // same.
                _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                if (_tmpUpdatedAt_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final MessageApp _tmpApp;
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfApp)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfApp);
                }
                _tmpApp = MessageAppConverter.toMessageApp(_tmp);
                final String _tmpGroupName;
                if (_stmt.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
                }
                final String _tmpGroupAvatarPath;
                if (_stmt.isNull(_columnIndexOfGroupAvatarPath)) {
                    _tmpGroupAvatarPath = null;
                } else {
                    _tmpGroupAvatarPath = _stmt.getText(_columnIndexOfGroupAvatarPath);
                }
                final boolean _tmpIsDefaultGroupInfo;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultGroupInfo));
                _tmpIsDefaultGroupInfo = _tmp_1 != 0;
                final boolean _tmpIsGroup;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroup));
                _tmpIsGroup = _tmp_2 != 0;
                final boolean _tmpIsUseDefaultWallpaper;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUseDefaultWallpaper));
                _tmpIsUseDefaultWallpaper = _tmp_3 != 0;
                final String _tmpWallpaperPath;
                if (_stmt.isNull(_columnIndexOfWallpaperPath)) {
                    _tmpWallpaperPath = null;
                } else {
                    _tmpWallpaperPath = _stmt.getText(_columnIndexOfWallpaperPath);
                }
                final Date _tmpDateTime;
                final Long _tmp_4;
                if (_stmt.isNull(_columnIndexOfDateTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfDateTime);
                }
                _tmpDateTime = DateConverter.toDate(_tmp_4);
                final boolean _tmpIsNew;
                final int _tmp_5;
                _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
                _tmpIsNew = _tmp_5 != 0;
                final String _tmpLastMessageStatus;
                _tmpLastMessageStatus = _stmt.getText(_columnIndexOfLastMessageStatus);
                final boolean _tmpIsDimMode;
                final int _tmp_6;
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsDimMode));
                _tmpIsDimMode = _tmp_6 != 0;
                final String _tmpNote;
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote);
                }
                final boolean _tmpIsDefaultNoted;
                final int _tmp_7;
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsDefaultNoted));
                _tmpIsDefaultNoted = _tmp_7 != 0;
                final boolean _tmpIsDefaultSubtitle;
                final int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsDefaultSubtitle));
                _tmpIsDefaultSubtitle = _tmp_8 != 0;
                final String _tmpSubtitle;
                if (_stmt.isNull(_columnIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
                }
                final String _tmpSceneRatio;
                // scene_ratio and last_message_status are read without guards, as in the
                // single-row readers, so the Story built in this loop matches theirs for the same
                // row.
                _tmpSceneRatio = _stmt.getText(_columnIndexOfSceneRatio);
                final ReceiverType _tmpReceiverType;
                final String _tmp_9;
                if (_stmt.isNull(_columnIndexOfReceiverType)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _stmt.getText(_columnIndexOfReceiverType);
                }
                _tmpReceiverType = ReceiverTypeParser.parseReceiverType(_tmp_9);
                final boolean _tmpMessagesNewFont;
                final int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfMessagesNewFont));
                _tmpMessagesNewFont = _tmp_10 != 0;
                final String _tmpUnreadMessages;
                if (_stmt.isNull(_columnIndexOfUnreadMessages)) {
                    _tmpUnreadMessages = null;
                } else {
                    _tmpUnreadMessages = _stmt.getText(_columnIndexOfUnreadMessages);
                }
                final String _tmpBackgroundColor;
                if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
                }
                final boolean _tmpUsePhotoWallpaper;
                final int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfUsePhotoWallpaper));
                _tmpUsePhotoWallpaper = _tmp_11 != 0;
                final boolean _tmpCustomTheme;
                final int _tmp_12;
                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfCustomTheme));
                _tmpCustomTheme = _tmp_12 != 0;
                final MessengerTheme _tmpMessengerTheme;
                final String _tmp_13;
                if (_stmt.isNull(_columnIndexOfMessengerTheme)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfMessengerTheme);
                }
                _tmpMessengerTheme = MessageAppConverter.toMessengerTheme(_tmp_13);
                if (_tmpMessengerTheme == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.");
                }
                final String _tmpInputtingText;
                if (_stmt.isNull(_columnIndexOfInputtingText)) {
                    _tmpInputtingText = null;
                } else {
                    _tmpInputtingText = _stmt.getText(_columnIndexOfInputtingText);
                }
                final Tag _tmpTag;
                final String _tmp_14;
                if (_stmt.isNull(_columnIndexOfTag)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _stmt.getText(_columnIndexOfTag);
                }
                _tmpTag = TagConverter.stringToTag(_tmp_14);
                final ArrayList<String> _tmpAutocompleteSuggestion;
                final String _tmp_15;
                if (_stmt.isNull(_columnIndexOfAutocompleteSuggestion)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _stmt.getText(_columnIndexOfAutocompleteSuggestion);
                }
                _tmpAutocompleteSuggestion = DateConverter.toStringList(_tmp_15);
                if (_tmpAutocompleteSuggestion == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.");
                }
                final String _tmpEmoji;
                if (_stmt.isNull(_columnIndexOfEmoji)) {
                    _tmpEmoji = null;
                } else {
                    _tmpEmoji = _stmt.getText(_columnIndexOfEmoji);
                }
                final Integer _tmpFontId;
                if (_stmt.isNull(_columnIndexOfFontId)) {
                    _tmpFontId = null;
                } else {
                    _tmpFontId = (int) (_stmt.getLong(_columnIndexOfFontId));
                }
                final TextStyle _tmpTextStyle;
                final String _tmp_16;
                if (_stmt.isNull(_columnIndexOfTextStyle)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _stmt.getText(_columnIndexOfTextStyle);
                }
                _tmpTextStyle = TextStyleConverter.toTextStyle(_tmp_16);
                if (_tmpTextStyle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                }
                final SfFont _tmpSfFont;
                final String _tmp_17;
                if (_stmt.isNull(_columnIndexOfSfFont)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _stmt.getText(_columnIndexOfSfFont);
                }
                _tmpSfFont = SettingsHelper.parseMode(_tmp_17);
                final boolean _tmpApplyCustomFontForHeader;
                final int _tmp_18;
                _tmp_18 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForHeader));
                _tmpApplyCustomFontForHeader = _tmp_18 != 0;
                final boolean _tmpApplyCustomFontForFooter;
                final int _tmp_19;
                _tmp_19 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForFooter));
                _tmpApplyCustomFontForFooter = _tmp_19 != 0;
                final TelegramWallpaper _tmpTelegramWallpaper;
                // telegram_wallpaper is read and converted without guards, as on every story path
                // in this class.
                _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_stmt.getText(_columnIndexOfTelegramWallpaper));
                final Integer _tmpLightFontId;
                if (_stmt.isNull(_columnIndexOfLightFontId)) {
                    _tmpLightFontId = null;
                } else {
                    _tmpLightFontId = (int) (_stmt.getLong(_columnIndexOfLightFontId));
                }
                final Integer _tmpRegularFontId;
                if (_stmt.isNull(_columnIndexOfRegularFontId)) {
                    _tmpRegularFontId = null;
                } else {
                    _tmpRegularFontId = (int) (_stmt.getLong(_columnIndexOfRegularFontId));
                }
                final Integer _tmpMediumFontId;
                if (_stmt.isNull(_columnIndexOfMediumFontId)) {
                    _tmpMediumFontId = null;
                } else {
                    _tmpMediumFontId = (int) (_stmt.getLong(_columnIndexOfMediumFontId));
                }
                final Integer _tmpSemiBoldFontId;
                if (_stmt.isNull(_columnIndexOfSemiBoldFontId)) {
                    _tmpSemiBoldFontId = null;
                } else {
                    _tmpSemiBoldFontId = (int) (_stmt.getLong(_columnIndexOfSemiBoldFontId));
                }
                final Integer _tmpBoldFontId;
                if (_stmt.isNull(_columnIndexOfBoldFontId)) {
                    _tmpBoldFontId = null;
                } else {
                    _tmpBoldFontId = (int) (_stmt.getLong(_columnIndexOfBoldFontId));
                }
                final Integer _tmpHeavyFontId;
                if (_stmt.isNull(_columnIndexOfHeavyFontId)) {
                    _tmpHeavyFontId = null;
                } else {
                    _tmpHeavyFontId = (int) (_stmt.getLong(_columnIndexOfHeavyFontId));
                }
                final FontType _tmpFontType;
                final String _tmp_20;
                if (_stmt.isNull(_columnIndexOfFontType)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfFontType);
                }
                _tmpFontType = DateConverter.toFontType(_tmp_20);
                final Integer _tmpRightUserId;
                if (_stmt.isNull(_columnIndexOfRightUserId)) {
                    _tmpRightUserId = null;
                } else {
                    _tmpRightUserId = (int) (_stmt.getLong(_columnIndexOfRightUserId));
                }
                // Each second-pass row produces a complete Story before its messages are looked
                // up. If a required-value check fails for a row, the loop stops there and returns
                // no partial list.
                _tmpStory = new Story(_tmpStoryId,_tmpUpdatedAt_1,_tmpApp,_tmpGroupName,_tmpGroupAvatarPath,_tmpIsDefaultGroupInfo,_tmpIsGroup,_tmpIsUseDefaultWallpaper,_tmpWallpaperPath,_tmpDateTime,_tmpIsNew,_tmpLastMessageStatus,_tmpIsDimMode,_tmpNote,_tmpIsDefaultNoted,_tmpIsDefaultSubtitle,_tmpSubtitle,_tmpSceneRatio,_tmpReceiverType,_tmpMessagesNewFont,_tmpUnreadMessages,_tmpBackgroundColor,_tmpUsePhotoWallpaper,_tmpCustomTheme,_tmpMessengerTheme,_tmpInputtingText,_tmpTag,_tmpAutocompleteSuggestion,_tmpEmoji,_tmpFontId,_tmpTextStyle,_tmpSfFont,_tmpApplyCustomFontForHeader,_tmpApplyCustomFontForFooter,_tmpTelegramWallpaper,_tmpLightFontId,_tmpRegularFontId,_tmpMediumFontId,_tmpSemiBoldFontId,_tmpBoldFontId,_tmpHeavyFontId,_tmpFontType,_tmpRightUserId);
                final List<Message2> _tmpMessagesCollection;
                final long _tmpKey;
                // The key is read again as a long from the current row instead of reusing
                // _tmpStoryId, so it equals the first-pass key even beyond the int range. For
                // example, a story_id of 2147483648 is keyed as 2147483648L, while the Story holds
                // -2147483648.
                _tmpKey = _stmt.getLong(_columnIndexOfStoryId);
                final Object _tmpMessagesCollection_1 = _map.get(_tmpKey);
                // Every key was registered in the first pass over the same rows, so a null here
                // means the map no longer holds that key. The read then stops with
                // IllegalStateException instead of pairing a story with null.
                if (_tmpMessagesCollection_1 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    // The cast checks only that the value is a List. Generics are erased at run
                    // time, so the element type is not checked and the list is trusted to hold
                    // Message2 items.
                    _tmpMessagesCollection = (List<Message2>) _tmpMessagesCollection_1;
                }
                // Each result entry pairs one Story with the list found under its key. Entries are
                // appended in the order the second pass steps the rows.
                _item_1 = new StoryWithMessages(_tmpStory,_tmpMessagesCollection);
                _collectionDestination.add(_item_1);
            }
            // The collected list is the result. With no matching story it is empty rather than
            // null, unlike the single-row readers.
            _result = _collectionDestination;
            return _result;
        } finally {
            // Closing in finally also covers an exception thrown by loadMessagesForStories between
            // the two passes.
            _stmt.close();
        }
    }

    /**
     * Reached through queryKind 5. Reads fake_entity_user rows whose user_id equals entityId and
     * returns an ArrayList of UserWithStories. Each entry pairs a TwitterUser with the Story list
     * that relationLoader.loadStoriesForUsers places under its user_id. The flow matches
     * readStoriesWithMessages: a key pass, the loader call, reset, and a mapping pass. No match
     * gives an empty list.
     */
    private Object readUsersWithTweets(SQLiteConnection db) throws Exception {
        final String _sql = "SELECT * FROM fake_entity_user WHERE user_id == ?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
            _stmt.bindLong(1, entityId);
            // Thirty-six columns are resolved up front. A user row carries three font id columns
            // (regular, bold and heavy), fewer than the six on a story row.
            final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
            final int _columnIndexOfIsYour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_your");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
            final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_verified");
            final int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_type");
            final int _columnIndexOfAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_path");
            final int _columnIndexOfIsMale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_male");
            final int _columnIndexOfCoverImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover_image_path");
            final int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
            final int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            final int _columnIndexOfJoinedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "joined_date");
            final int _columnIndexOfFollowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "following");
            final int _columnIndexOfFollowers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followers");
            final int _columnIndexOfYourProfileUi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "your_profile_ui");
            final int _columnIndexOfFollowingState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "following_state");
            final int _columnIndexOfTweets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tweets");
            final int _columnIndexOfTwitterProfileLocationColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twitter_profile_location_color");
            final int _columnIndexOfIsUseLargeImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_use_large_image");
            final int _columnIndexOfLargeImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "large_image_path");
            final int _columnIndexOfIgTabBarAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ig_tab_bar_avatar");
            final int _columnIndexOfFollowedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followed_by");
            final int _columnIndexOfAndFollowedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "and_followed_by");
            final int _columnIndexOfFollowedByAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followed_by_avatar_path");
            final int _columnIndexOfHideFollowedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_followed_by");
            final int _columnIndexOfPinnedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_date");
            final int _columnIndexOfHasStories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_stories");
            final int _columnIndexOfHasCloseFriendStories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_close_friend_stories");
            final int _columnIndexOfTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tweet_font");
            final int _columnIndexOfTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tweet_font_weight");
            final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
            final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
            final int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heavy_font_id");
            final Object _result;
            final LongSparseArray _map;
            // The map is keyed by user_id. Its values are lists meant to hold Story objects, which
            // the mapping pass casts back to List<Story>.
            _map = new LongSparseArray();
            // First pass: each user_id becomes a key with an empty ArrayList, and a repeated id
            // keeps its first list.
            while (_stmt.step()) {
                final long _key;
                _key = _stmt.getLong(_columnIndexOfUserId);
                if (!_map.containsKey(_key)) {
                    _map.put(_key, new ArrayList<Story>());
                }
            }
            // reset rewinds to the first row and keeps the entityId binding, so the mapping pass
            // sees exactly the rows the key pass saw.
            _stmt.reset();
            // loadStoriesForUsers gets the connection and the map only after all keys exist. The
            // mapping pass below reads the lists back from the same map.
            relationLoader.loadStoriesForUsers(db, _map);
            final ArrayList<UserWithStories> _collectionDestination;
            _collectionDestination = new ArrayList<>();
            // Mapping pass: one TwitterUser and one UserWithStories per row.
            while (_stmt.step()) {
                final UserWithStories _item_1;
                final TwitterUser _tmpTwitterUser;
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_columnIndexOfUserId));
                final String _tmpColor;
                // color and name are read with getText and no isNull guard, while username and the
                // other optional text columns are guarded. The code treats color and name as
                // always present.
                _tmpColor = _stmt.getText(_columnIndexOfColor);
                final boolean _tmpIsYour;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsYour));
                _tmpIsYour = _tmp != 0;
                final String _tmpName;
                _tmpName = _stmt.getText(_columnIndexOfName);
                final String _tmpUsername;
                if (_stmt.isNull(_columnIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername);
                }
                final boolean _tmpIsVerified;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsVerified));
                _tmpIsVerified = _tmp_1 != 0;
                final TwitterAccount _tmpAccountType;
                final String _tmp_2;
                _tmp_2 = _stmt.getText(_columnIndexOfAccountType);
                // account_type is also read without a guard. Its text goes to
                // AccountConverter.toTwitterAccount, and the result is not null-checked.
                _tmpAccountType = AccountConverter.toTwitterAccount(_tmp_2);
                final String _tmpAvatarPath;
                if (_stmt.isNull(_columnIndexOfAvatarPath)) {
                    _tmpAvatarPath = null;
                } else {
                    _tmpAvatarPath = _stmt.getText(_columnIndexOfAvatarPath);
                }
                final boolean _tmpIsMale;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsMale));
                _tmpIsMale = _tmp_3 != 0;
                final String _tmpCoverImagePath;
                if (_stmt.isNull(_columnIndexOfCoverImagePath)) {
                    _tmpCoverImagePath = null;
                } else {
                    _tmpCoverImagePath = _stmt.getText(_columnIndexOfCoverImagePath);
                }
                final String _tmpBio;
                if (_stmt.isNull(_columnIndexOfBio)) {
                    _tmpBio = null;
                } else {
                    _tmpBio = _stmt.getText(_columnIndexOfBio);
                }
                final String _tmpCategory;
                if (_stmt.isNull(_columnIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory);
                }
                final String _tmpLocation;
                if (_stmt.isNull(_columnIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _stmt.getText(_columnIndexOfLocation);
                }
                final String _tmpWebsite;
                if (_stmt.isNull(_columnIndexOfWebsite)) {
                    _tmpWebsite = null;
                } else {
                    _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                }
                final Date _tmpJoinedDate;
                final Long _tmp_4;
                if (_stmt.isNull(_columnIndexOfJoinedDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfJoinedDate);
                }
                // joined_date uses the static DateConverter.toDate and may end up null. Among this
                // row's converted values, only following_state is required.
                _tmpJoinedDate = DateConverter.toDate(_tmp_4);
                final String _tmpFollowing;
                if (_stmt.isNull(_columnIndexOfFollowing)) {
                    _tmpFollowing = null;
                } else {
                    _tmpFollowing = _stmt.getText(_columnIndexOfFollowing);
                }
                final String _tmpFollowers;
                if (_stmt.isNull(_columnIndexOfFollowers)) {
                    _tmpFollowers = null;
                } else {
                    _tmpFollowers = _stmt.getText(_columnIndexOfFollowers);
                }
                final boolean _tmpYourProfileUi;
                final int _tmp_5;
                _tmp_5 = (int) (_stmt.getLong(_columnIndexOfYourProfileUi));
                _tmpYourProfileUi = _tmp_5 != 0;
                final FollowingState _tmpFollowingState;
                final String _tmp_6;
                if (_stmt.isNull(_columnIndexOfFollowingState)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _stmt.getText(_columnIndexOfFollowingState);
                }
                // following_state is the one required converted value in a user row. A null from
                // ColorGenerator.parseFollowingState throws IllegalStateException and ends the
                // whole read, so one bad user row makes the call fail instead of skipping that
                // user.
                _tmpFollowingState = ColorGenerator.parseFollowingState(_tmp_6);
                if (_tmpFollowingState == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.FollowingState', but it was NULL.");
                }
                final String _tmpTweets;
                if (_stmt.isNull(_columnIndexOfTweets)) {
                    _tmpTweets = null;
                } else {
                    _tmpTweets = _stmt.getText(_columnIndexOfTweets);
                }
                final TwitterProfileLocationColor _tmpTwitterProfileLocationColor;
                // twitter_profile_location_color is read without isNull and converted by
                // EnumConverters.toTwitterProfileLocationColor in one expression. The result is
                // not checked.
                _tmpTwitterProfileLocationColor = EnumConverters.toTwitterProfileLocationColor(_stmt.getText(_columnIndexOfTwitterProfileLocationColor));
                final boolean _tmpIsUseLargeImage;
                final int _tmp_7;
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsUseLargeImage));
                _tmpIsUseLargeImage = _tmp_7 != 0;
                final String _tmpLargeImagePath;
                if (_stmt.isNull(_columnIndexOfLargeImagePath)) {
                    _tmpLargeImagePath = null;
                } else {
                    _tmpLargeImagePath = _stmt.getText(_columnIndexOfLargeImagePath);
                }
                final String _tmpIgTabBarAvatar;
                if (_stmt.isNull(_columnIndexOfIgTabBarAvatar)) {
                    _tmpIgTabBarAvatar = null;
                } else {
                    _tmpIgTabBarAvatar = _stmt.getText(_columnIndexOfIgTabBarAvatar);
                }
                final String _tmpFollowedBy;
                if (_stmt.isNull(_columnIndexOfFollowedBy)) {
                    _tmpFollowedBy = null;
                } else {
                    _tmpFollowedBy = _stmt.getText(_columnIndexOfFollowedBy);
                }
                final String _tmpAndFollowedBy;
                if (_stmt.isNull(_columnIndexOfAndFollowedBy)) {
                    _tmpAndFollowedBy = null;
                } else {
                    _tmpAndFollowedBy = _stmt.getText(_columnIndexOfAndFollowedBy);
                }
                final String _tmpFollowedByAvatarPath;
                if (_stmt.isNull(_columnIndexOfFollowedByAvatarPath)) {
                    _tmpFollowedByAvatarPath = null;
                } else {
                    _tmpFollowedByAvatarPath = _stmt.getText(_columnIndexOfFollowedByAvatarPath);
                }
                final boolean _tmpHideFollowedBy;
                final int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfHideFollowedBy));
                _tmpHideFollowedBy = _tmp_8 != 0;
                final Date _tmpPinnedDate;
                final Long _tmp_9;
                if (_stmt.isNull(_columnIndexOfPinnedDate)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _stmt.getLong(_columnIndexOfPinnedDate);
                }
                // pinned_date is optional, like joined_date, and a null date is passed on without
                // a check.
                _tmpPinnedDate = DateConverter.toDate(_tmp_9);
                final boolean _tmpHasStories;
                final int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasStories));
                _tmpHasStories = _tmp_10 != 0;
                final boolean _tmpHasCloseFriendStories;
                final int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasCloseFriendStories));
                _tmpHasCloseFriendStories = _tmp_11 != 0;
                final TweetFont _tmpTweetFont;
                final String _tmp_12;
                if (_stmt.isNull(_columnIndexOfTweetFont)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _stmt.getText(_columnIndexOfTweetFont);
                }
                // tweet_font is optional text converted by ContextKey.parseTweetFont, and the
                // result is not checked.
                _tmpTweetFont = ContextKey.parseTweetFont(_tmp_12);
                final TweetFontWeight _tmpTweetFontWeight;
                final String _tmp_13;
                if (_stmt.isNull(_columnIndexOfTweetFontWeight)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfTweetFontWeight);
                }
                // tweet_font_weight is converted by TagConverter.stringToFontWeight. As with
                // tweet_font, a null result is stored as is.
                _tmpTweetFontWeight = TagConverter.stringToFontWeight(_tmp_13);
                final Integer _tmpRegularFontId;
                if (_stmt.isNull(_columnIndexOfRegularFontId)) {
                    _tmpRegularFontId = null;
                } else {
                    _tmpRegularFontId = (int) (_stmt.getLong(_columnIndexOfRegularFontId));
                }
                final Integer _tmpBoldFontId;
                if (_stmt.isNull(_columnIndexOfBoldFontId)) {
                    _tmpBoldFontId = null;
                } else {
                    _tmpBoldFontId = (int) (_stmt.getLong(_columnIndexOfBoldFontId));
                }
                final Integer _tmpHeavyFontId;
                if (_stmt.isNull(_columnIndexOfHeavyFontId)) {
                    _tmpHeavyFontId = null;
                } else {
                    _tmpHeavyFontId = (int) (_stmt.getLong(_columnIndexOfHeavyFontId));
                }
                // The TwitterUser constructor receives the values positionally, in column order.
                // Many neighbours are Strings or booleans, so a reordering mistake would compile
                // and put data in the wrong properties.
                _tmpTwitterUser = new TwitterUser(_tmpId,_tmpColor,_tmpIsYour,_tmpName,_tmpUsername,_tmpIsVerified,_tmpAccountType,_tmpAvatarPath,_tmpIsMale,_tmpCoverImagePath,_tmpBio,_tmpCategory,_tmpLocation,_tmpWebsite,_tmpJoinedDate,_tmpFollowing,_tmpFollowers,_tmpYourProfileUi,_tmpFollowingState,_tmpTweets,_tmpTwitterProfileLocationColor,_tmpIsUseLargeImage,_tmpLargeImagePath,_tmpIgTabBarAvatar,_tmpFollowedBy,_tmpAndFollowedBy,_tmpFollowedByAvatarPath,_tmpHideFollowedBy,_tmpPinnedDate,_tmpHasStories,_tmpHasCloseFriendStories,_tmpTweetFont,_tmpTweetFontWeight,_tmpRegularFontId,_tmpBoldFontId,_tmpHeavyFontId);
                final List<Story> _tmpStoriesCollection;
                final long _tmpKey;
                // The key is read again as a long from the current row, so it equals the
                // first-pass key exactly, regardless of the int narrowing applied to _tmpId.
                _tmpKey = _stmt.getLong(_columnIndexOfUserId);
                final Object _tmpStoriesCollection_1 = _map.get(_tmpKey);
                // A missing list means the map no longer holds this user's key. The read then
                // fails with IllegalStateException rather than pairing a user with null.
                if (_tmpStoriesCollection_1 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    // Only the List type is checked at run time. The elements are trusted to be
                    // Story objects put there by loadStoriesForUsers.
                    _tmpStoriesCollection = (List<Story>) _tmpStoriesCollection_1;
                }
                // Entries are appended in the order the second pass steps the rows, one per user
                // row.
                _item_1 = new UserWithStories(_tmpTwitterUser,_tmpStoriesCollection);
                _collectionDestination.add(_item_1);
            }
            _result = _collectionDestination;
            return _result;
        } finally {
            // The statement is closed after both passes, including when the loader call or a
            // required-value check throws.
            _stmt.close();
        }
    }

    /**
     * Reached through queryKind 6. Returns an ArrayList of StoryWithUsers for the story whose
     * story_id equals entityId. Each Story is paired with the TwitterUser list that
     * relationLoader.loadUsersForStories leaves under its story_id. The two-pass flow is the same
     * as readStoriesWithMessages, with a different loader and list element type, and the story
     * columns are mapped as in the other story readers.
     */
    private Object readStoriesWithMessageLists(SQLiteConnection db) throws Exception {
        final String _sql = "SELECT * FROM fake_entity_story WHERE story_id = ?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
            _stmt.bindLong(1, entityId);
            // The same story columns as the other story readers are resolved once here and reused
            // across both passes.
            final int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story_id");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
            final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_name");
            final int _columnIndexOfGroupAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_avatar_path");
            final int _columnIndexOfIsDefaultGroupInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_group_info");
            final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _columnIndexOfIsUseDefaultWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_use_default_wallpaper");
            final int _columnIndexOfWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallpaper_path");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
            final int _columnIndexOfLastMessageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_status");
            final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dim_mode");
            final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _columnIndexOfIsDefaultNoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_noted");
            final int _columnIndexOfIsDefaultSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_subtitle");
            final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _columnIndexOfSceneRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_ratio");
            final int _columnIndexOfReceiverType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_type");
            final int _columnIndexOfMessagesNewFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messages_new_font");
            final int _columnIndexOfUnreadMessages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_messages");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfUsePhotoWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_photo_wallpaper");
            final int _columnIndexOfCustomTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_theme");
            final int _columnIndexOfMessengerTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messenger_theme");
            final int _columnIndexOfInputtingText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inputting_text");
            final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            final int _columnIndexOfAutocompleteSuggestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autocomplete_suggestion");
            final int _columnIndexOfEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emoji");
            final int _columnIndexOfFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_id");
            final int _columnIndexOfTextStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_style");
            final int _columnIndexOfSfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sf_font");
            final int _columnIndexOfApplyCustomFontForHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_header");
            final int _columnIndexOfApplyCustomFontForFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_footer");
            final int _columnIndexOfTelegramWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telegram_wallpaper");
            final int _columnIndexOfLightFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light_font_id");
            final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
            final int _columnIndexOfMediumFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medium_font_id");
            final int _columnIndexOfSemiBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "semibold_font_id");
            final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
            final int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heavy_font_id");
            final int _columnIndexOfFontType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_type");
            final int _columnIndexOfRightUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right_user_id");
            final Object _result;
            final LongSparseArray _map;
            // The map's values are ArrayLists for TwitterUser objects. The second pass casts them
            // to List<TwitterUser>, so whatever the loader adds under each key is treated as
            // users.
            _map = new LongSparseArray();
            // Key pass: only story_id is read, and duplicates keep the first list.
            while (_stmt.step()) {
                final long _key;
                _key = _stmt.getLong(_columnIndexOfStoryId);
                if (!_map.containsKey(_key)) {
                    _map.put(_key, new ArrayList<TwitterUser>());
                }
            }
            // reset rewinds without clearing the binding, so the mapping pass revisits exactly the
            // rows of the key pass.
            _stmt.reset();
            // The loader runs once for all keys, after the key pass and before any StoryWithUsers
            // is built.
            relationLoader.loadUsersForStories(db, _map);
            final ArrayList<StoryWithUsers> _collectionDestination;
            _collectionDestination = new ArrayList<>();
            // Mapping pass: each row becomes a Story paired with its users.
            while (_stmt.step()) {
                final StoryWithUsers _item_1;
                final Story _tmpStory;
                final int _tmpStoryId;
                _tmpStoryId = (int) (_stmt.getLong(_columnIndexOfStoryId));
                final Long _tmpUpdatedAt;
                if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                }
                final Date _tmpUpdatedAt_1;
                // updated_at uses the static DateConverter.toDate here and must not be null, as in
                // the other two-pass story readers.
                _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                if (_tmpUpdatedAt_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final MessageApp _tmpApp;
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfApp)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfApp);
                }
                _tmpApp = MessageAppConverter.toMessageApp(_tmp);
                final String _tmpGroupName;
                if (_stmt.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
                }
                final String _tmpGroupAvatarPath;
                if (_stmt.isNull(_columnIndexOfGroupAvatarPath)) {
                    _tmpGroupAvatarPath = null;
                } else {
                    _tmpGroupAvatarPath = _stmt.getText(_columnIndexOfGroupAvatarPath);
                }
                final boolean _tmpIsDefaultGroupInfo;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultGroupInfo));
                _tmpIsDefaultGroupInfo = _tmp_1 != 0;
                final boolean _tmpIsGroup;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroup));
                _tmpIsGroup = _tmp_2 != 0;
                final boolean _tmpIsUseDefaultWallpaper;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUseDefaultWallpaper));
                _tmpIsUseDefaultWallpaper = _tmp_3 != 0;
                final String _tmpWallpaperPath;
                if (_stmt.isNull(_columnIndexOfWallpaperPath)) {
                    _tmpWallpaperPath = null;
                } else {
                    _tmpWallpaperPath = _stmt.getText(_columnIndexOfWallpaperPath);
                }
                final Date _tmpDateTime;
                final Long _tmp_4;
                if (_stmt.isNull(_columnIndexOfDateTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfDateTime);
                }
                _tmpDateTime = DateConverter.toDate(_tmp_4);
                final boolean _tmpIsNew;
                final int _tmp_5;
                _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
                _tmpIsNew = _tmp_5 != 0;
                final String _tmpLastMessageStatus;
                _tmpLastMessageStatus = _stmt.getText(_columnIndexOfLastMessageStatus);
                final boolean _tmpIsDimMode;
                final int _tmp_6;
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsDimMode));
                _tmpIsDimMode = _tmp_6 != 0;
                final String _tmpNote;
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote);
                }
                final boolean _tmpIsDefaultNoted;
                final int _tmp_7;
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsDefaultNoted));
                _tmpIsDefaultNoted = _tmp_7 != 0;
                final boolean _tmpIsDefaultSubtitle;
                final int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsDefaultSubtitle));
                _tmpIsDefaultSubtitle = _tmp_8 != 0;
                final String _tmpSubtitle;
                if (_stmt.isNull(_columnIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
                }
                final String _tmpSceneRatio;
                _tmpSceneRatio = _stmt.getText(_columnIndexOfSceneRatio);
                final ReceiverType _tmpReceiverType;
                final String _tmp_9;
                if (_stmt.isNull(_columnIndexOfReceiverType)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _stmt.getText(_columnIndexOfReceiverType);
                }
                _tmpReceiverType = ReceiverTypeParser.parseReceiverType(_tmp_9);
                final boolean _tmpMessagesNewFont;
                final int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfMessagesNewFont));
                _tmpMessagesNewFont = _tmp_10 != 0;
                final String _tmpUnreadMessages;
                if (_stmt.isNull(_columnIndexOfUnreadMessages)) {
                    _tmpUnreadMessages = null;
                } else {
                    _tmpUnreadMessages = _stmt.getText(_columnIndexOfUnreadMessages);
                }
                final String _tmpBackgroundColor;
                if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
                }
                final boolean _tmpUsePhotoWallpaper;
                final int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfUsePhotoWallpaper));
                _tmpUsePhotoWallpaper = _tmp_11 != 0;
                final boolean _tmpCustomTheme;
                final int _tmp_12;
                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfCustomTheme));
                _tmpCustomTheme = _tmp_12 != 0;
                final MessengerTheme _tmpMessengerTheme;
                final String _tmp_13;
                if (_stmt.isNull(_columnIndexOfMessengerTheme)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfMessengerTheme);
                }
                _tmpMessengerTheme = MessageAppConverter.toMessengerTheme(_tmp_13);
                if (_tmpMessengerTheme == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.");
                }
                final String _tmpInputtingText;
                if (_stmt.isNull(_columnIndexOfInputtingText)) {
                    _tmpInputtingText = null;
                } else {
                    _tmpInputtingText = _stmt.getText(_columnIndexOfInputtingText);
                }
                final Tag _tmpTag;
                final String _tmp_14;
                if (_stmt.isNull(_columnIndexOfTag)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _stmt.getText(_columnIndexOfTag);
                }
                _tmpTag = TagConverter.stringToTag(_tmp_14);
                final ArrayList<String> _tmpAutocompleteSuggestion;
                final String _tmp_15;
                if (_stmt.isNull(_columnIndexOfAutocompleteSuggestion)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _stmt.getText(_columnIndexOfAutocompleteSuggestion);
                }
                _tmpAutocompleteSuggestion = DateConverter.toStringList(_tmp_15);
                if (_tmpAutocompleteSuggestion == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.");
                }
                final String _tmpEmoji;
                if (_stmt.isNull(_columnIndexOfEmoji)) {
                    _tmpEmoji = null;
                } else {
                    _tmpEmoji = _stmt.getText(_columnIndexOfEmoji);
                }
                final Integer _tmpFontId;
                if (_stmt.isNull(_columnIndexOfFontId)) {
                    _tmpFontId = null;
                } else {
                    _tmpFontId = (int) (_stmt.getLong(_columnIndexOfFontId));
                }
                final TextStyle _tmpTextStyle;
                final String _tmp_16;
                if (_stmt.isNull(_columnIndexOfTextStyle)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _stmt.getText(_columnIndexOfTextStyle);
                }
                _tmpTextStyle = TextStyleConverter.toTextStyle(_tmp_16);
                if (_tmpTextStyle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                }
                final SfFont _tmpSfFont;
                final String _tmp_17;
                if (_stmt.isNull(_columnIndexOfSfFont)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _stmt.getText(_columnIndexOfSfFont);
                }
                _tmpSfFont = SettingsHelper.parseMode(_tmp_17);
                final boolean _tmpApplyCustomFontForHeader;
                final int _tmp_18;
                _tmp_18 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForHeader));
                _tmpApplyCustomFontForHeader = _tmp_18 != 0;
                final boolean _tmpApplyCustomFontForFooter;
                final int _tmp_19;
                _tmp_19 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForFooter));
                _tmpApplyCustomFontForFooter = _tmp_19 != 0;
                final TelegramWallpaper _tmpTelegramWallpaper;
                _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_stmt.getText(_columnIndexOfTelegramWallpaper));
                final Integer _tmpLightFontId;
                if (_stmt.isNull(_columnIndexOfLightFontId)) {
                    _tmpLightFontId = null;
                } else {
                    _tmpLightFontId = (int) (_stmt.getLong(_columnIndexOfLightFontId));
                }
                final Integer _tmpRegularFontId;
                if (_stmt.isNull(_columnIndexOfRegularFontId)) {
                    _tmpRegularFontId = null;
                } else {
                    _tmpRegularFontId = (int) (_stmt.getLong(_columnIndexOfRegularFontId));
                }
                final Integer _tmpMediumFontId;
                if (_stmt.isNull(_columnIndexOfMediumFontId)) {
                    _tmpMediumFontId = null;
                } else {
                    _tmpMediumFontId = (int) (_stmt.getLong(_columnIndexOfMediumFontId));
                }
                final Integer _tmpSemiBoldFontId;
                if (_stmt.isNull(_columnIndexOfSemiBoldFontId)) {
                    _tmpSemiBoldFontId = null;
                } else {
                    _tmpSemiBoldFontId = (int) (_stmt.getLong(_columnIndexOfSemiBoldFontId));
                }
                final Integer _tmpBoldFontId;
                if (_stmt.isNull(_columnIndexOfBoldFontId)) {
                    _tmpBoldFontId = null;
                } else {
                    _tmpBoldFontId = (int) (_stmt.getLong(_columnIndexOfBoldFontId));
                }
                final Integer _tmpHeavyFontId;
                if (_stmt.isNull(_columnIndexOfHeavyFontId)) {
                    _tmpHeavyFontId = null;
                } else {
                    _tmpHeavyFontId = (int) (_stmt.getLong(_columnIndexOfHeavyFontId));
                }
                final FontType _tmpFontType;
                final String _tmp_20;
                if (_stmt.isNull(_columnIndexOfFontType)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfFontType);
                }
                _tmpFontType = DateConverter.toFontType(_tmp_20);
                final Integer _tmpRightUserId;
                if (_stmt.isNull(_columnIndexOfRightUserId)) {
                    _tmpRightUserId = null;
                } else {
                    _tmpRightUserId = (int) (_stmt.getLong(_columnIndexOfRightUserId));
                }
                // The Story is complete before the user list is looked up, so a required-value
                // failure stops the read before that row gets a result entry.
                _tmpStory = new Story(_tmpStoryId,_tmpUpdatedAt_1,_tmpApp,_tmpGroupName,_tmpGroupAvatarPath,_tmpIsDefaultGroupInfo,_tmpIsGroup,_tmpIsUseDefaultWallpaper,_tmpWallpaperPath,_tmpDateTime,_tmpIsNew,_tmpLastMessageStatus,_tmpIsDimMode,_tmpNote,_tmpIsDefaultNoted,_tmpIsDefaultSubtitle,_tmpSubtitle,_tmpSceneRatio,_tmpReceiverType,_tmpMessagesNewFont,_tmpUnreadMessages,_tmpBackgroundColor,_tmpUsePhotoWallpaper,_tmpCustomTheme,_tmpMessengerTheme,_tmpInputtingText,_tmpTag,_tmpAutocompleteSuggestion,_tmpEmoji,_tmpFontId,_tmpTextStyle,_tmpSfFont,_tmpApplyCustomFontForHeader,_tmpApplyCustomFontForFooter,_tmpTelegramWallpaper,_tmpLightFontId,_tmpRegularFontId,_tmpMediumFontId,_tmpSemiBoldFontId,_tmpBoldFontId,_tmpHeavyFontId,_tmpFontType,_tmpRightUserId);
                final List<TwitterUser> _tmpUsersCollection;
                final long _tmpKey;
                // The key is re-read as a long so it matches the first-pass key exactly, without
                // the int narrowing applied to the Story id.
                _tmpKey = _stmt.getLong(_columnIndexOfStoryId);
                final Object _tmpUsersCollection_1 = _map.get(_tmpKey);
                // Every key was put in the map during the key pass. A null means the key is gone,
                // and the read fails rather than pairing a story with null.
                if (_tmpUsersCollection_1 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    // The cast checks the List type only. The elements are trusted to be
                    // TwitterUser objects.
                    _tmpUsersCollection = (List<TwitterUser>) _tmpUsersCollection_1;
                }
                // One StoryWithUsers per stepped row, appended in step order.
                _item_1 = new StoryWithUsers(_tmpStory,_tmpUsersCollection);
                _collectionDestination.add(_item_1);
            }
            _result = _collectionDestination;
            return _result;
        } finally {
            // Closed on every exit, including an exception from loadUsersForStories.
            _stmt.close();
        }
    }

    /**
     * Reached through queryKind 7. It runs the same SQL, key pass, loadMessagesForStories call and
     * StoryWithMessages mapping as readStoriesWithMessages, so kinds 4 and 7 return results of the
     * same shape for the same entityId. A change to the mapping in one of the two methods has to
     * be copied to the other to keep them matching.
     */
    private Object readStoriesWithGroupedMessages(SQLiteConnection db) throws Exception {
        final String _sql = "SELECT * FROM fake_entity_story WHERE story_id = ?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
            _stmt.bindLong(1, entityId);
            // The column lookups match readStoriesWithMessages, so both fail alike if the story
            // table lacks a column.
            final int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story_id");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
            final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_name");
            final int _columnIndexOfGroupAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_avatar_path");
            final int _columnIndexOfIsDefaultGroupInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_group_info");
            final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _columnIndexOfIsUseDefaultWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_use_default_wallpaper");
            final int _columnIndexOfWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallpaper_path");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
            final int _columnIndexOfLastMessageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_status");
            final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dim_mode");
            final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _columnIndexOfIsDefaultNoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_noted");
            final int _columnIndexOfIsDefaultSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_subtitle");
            final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _columnIndexOfSceneRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_ratio");
            final int _columnIndexOfReceiverType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_type");
            final int _columnIndexOfMessagesNewFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messages_new_font");
            final int _columnIndexOfUnreadMessages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_messages");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfUsePhotoWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_photo_wallpaper");
            final int _columnIndexOfCustomTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_theme");
            final int _columnIndexOfMessengerTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messenger_theme");
            final int _columnIndexOfInputtingText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inputting_text");
            final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            final int _columnIndexOfAutocompleteSuggestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autocomplete_suggestion");
            final int _columnIndexOfEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emoji");
            final int _columnIndexOfFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_id");
            final int _columnIndexOfTextStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_style");
            final int _columnIndexOfSfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sf_font");
            final int _columnIndexOfApplyCustomFontForHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_header");
            final int _columnIndexOfApplyCustomFontForFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_footer");
            final int _columnIndexOfTelegramWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telegram_wallpaper");
            final int _columnIndexOfLightFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light_font_id");
            final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
            final int _columnIndexOfMediumFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medium_font_id");
            final int _columnIndexOfSemiBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "semibold_font_id");
            final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
            final int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heavy_font_id");
            final int _columnIndexOfFontType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_type");
            final int _columnIndexOfRightUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right_user_id");
            final Object _result;
            final LongSparseArray _map;
            _map = new LongSparseArray();
            // Key pass: each story_id gets an empty ArrayList meant for Message2 items.
            while (_stmt.step()) {
                final long _key;
                _key = _stmt.getLong(_columnIndexOfStoryId);
                // containsKey keeps the first list if a story_id repeats, so later rows cannot
                // reset a list to empty.
                if (!_map.containsKey(_key)) {
                    _map.put(_key, new ArrayList<Message2>());
                }
            }
            // Without this reset the mapping loop would find no rows and the method would return
            // an empty list.
            _stmt.reset();
            // Messages are loaded for all keys in one call. The mapping pass then reads the lists
            // back from the same map.
            relationLoader.loadMessagesForStories(db, _map);
            final ArrayList<StoryWithMessages> _collectionDestination;
            _collectionDestination = new ArrayList<>();
            while (_stmt.step()) {
                final StoryWithMessages _item_1;
                final Story _tmpStory;
                final int _tmpStoryId;
                _tmpStoryId = (int) (_stmt.getLong(_columnIndexOfStoryId));
                final Long _tmpUpdatedAt;
                if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                }
                final Date _tmpUpdatedAt_1;
                // The static converter is used for updated_at, and a null result stops the read
                // with IllegalStateException.
                _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                if (_tmpUpdatedAt_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final MessageApp _tmpApp;
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfApp)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfApp);
                }
                _tmpApp = MessageAppConverter.toMessageApp(_tmp);
                final String _tmpGroupName;
                if (_stmt.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
                }
                final String _tmpGroupAvatarPath;
                if (_stmt.isNull(_columnIndexOfGroupAvatarPath)) {
                    _tmpGroupAvatarPath = null;
                } else {
                    _tmpGroupAvatarPath = _stmt.getText(_columnIndexOfGroupAvatarPath);
                }
                final boolean _tmpIsDefaultGroupInfo;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultGroupInfo));
                _tmpIsDefaultGroupInfo = _tmp_1 != 0;
                final boolean _tmpIsGroup;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroup));
                _tmpIsGroup = _tmp_2 != 0;
                final boolean _tmpIsUseDefaultWallpaper;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUseDefaultWallpaper));
                _tmpIsUseDefaultWallpaper = _tmp_3 != 0;
                final String _tmpWallpaperPath;
                if (_stmt.isNull(_columnIndexOfWallpaperPath)) {
                    _tmpWallpaperPath = null;
                } else {
                    _tmpWallpaperPath = _stmt.getText(_columnIndexOfWallpaperPath);
                }
                final Date _tmpDateTime;
                final Long _tmp_4;
                if (_stmt.isNull(_columnIndexOfDateTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfDateTime);
                }
                _tmpDateTime = DateConverter.toDate(_tmp_4);
                final boolean _tmpIsNew;
                final int _tmp_5;
                _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
                _tmpIsNew = _tmp_5 != 0;
                final String _tmpLastMessageStatus;
                _tmpLastMessageStatus = _stmt.getText(_columnIndexOfLastMessageStatus);
                final boolean _tmpIsDimMode;
                final int _tmp_6;
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsDimMode));
                _tmpIsDimMode = _tmp_6 != 0;
                final String _tmpNote;
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote);
                }
                final boolean _tmpIsDefaultNoted;
                final int _tmp_7;
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsDefaultNoted));
                _tmpIsDefaultNoted = _tmp_7 != 0;
                final boolean _tmpIsDefaultSubtitle;
                final int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsDefaultSubtitle));
                _tmpIsDefaultSubtitle = _tmp_8 != 0;
                final String _tmpSubtitle;
                if (_stmt.isNull(_columnIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
                }
                final String _tmpSceneRatio;
                _tmpSceneRatio = _stmt.getText(_columnIndexOfSceneRatio);
                final ReceiverType _tmpReceiverType;
                final String _tmp_9;
                if (_stmt.isNull(_columnIndexOfReceiverType)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _stmt.getText(_columnIndexOfReceiverType);
                }
                _tmpReceiverType = ReceiverTypeParser.parseReceiverType(_tmp_9);
                final boolean _tmpMessagesNewFont;
                final int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfMessagesNewFont));
                _tmpMessagesNewFont = _tmp_10 != 0;
                final String _tmpUnreadMessages;
                if (_stmt.isNull(_columnIndexOfUnreadMessages)) {
                    _tmpUnreadMessages = null;
                } else {
                    _tmpUnreadMessages = _stmt.getText(_columnIndexOfUnreadMessages);
                }
                final String _tmpBackgroundColor;
                if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
                }
                final boolean _tmpUsePhotoWallpaper;
                final int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfUsePhotoWallpaper));
                _tmpUsePhotoWallpaper = _tmp_11 != 0;
                final boolean _tmpCustomTheme;
                final int _tmp_12;
                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfCustomTheme));
                _tmpCustomTheme = _tmp_12 != 0;
                final MessengerTheme _tmpMessengerTheme;
                final String _tmp_13;
                if (_stmt.isNull(_columnIndexOfMessengerTheme)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfMessengerTheme);
                }
                _tmpMessengerTheme = MessageAppConverter.toMessengerTheme(_tmp_13);
                if (_tmpMessengerTheme == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.");
                }
                final String _tmpInputtingText;
                if (_stmt.isNull(_columnIndexOfInputtingText)) {
                    _tmpInputtingText = null;
                } else {
                    _tmpInputtingText = _stmt.getText(_columnIndexOfInputtingText);
                }
                final Tag _tmpTag;
                final String _tmp_14;
                if (_stmt.isNull(_columnIndexOfTag)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _stmt.getText(_columnIndexOfTag);
                }
                _tmpTag = TagConverter.stringToTag(_tmp_14);
                final ArrayList<String> _tmpAutocompleteSuggestion;
                final String _tmp_15;
                if (_stmt.isNull(_columnIndexOfAutocompleteSuggestion)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _stmt.getText(_columnIndexOfAutocompleteSuggestion);
                }
                _tmpAutocompleteSuggestion = DateConverter.toStringList(_tmp_15);
                if (_tmpAutocompleteSuggestion == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.");
                }
                final String _tmpEmoji;
                if (_stmt.isNull(_columnIndexOfEmoji)) {
                    _tmpEmoji = null;
                } else {
                    _tmpEmoji = _stmt.getText(_columnIndexOfEmoji);
                }
                final Integer _tmpFontId;
                if (_stmt.isNull(_columnIndexOfFontId)) {
                    _tmpFontId = null;
                } else {
                    _tmpFontId = (int) (_stmt.getLong(_columnIndexOfFontId));
                }
                final TextStyle _tmpTextStyle;
                final String _tmp_16;
                if (_stmt.isNull(_columnIndexOfTextStyle)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _stmt.getText(_columnIndexOfTextStyle);
                }
                _tmpTextStyle = TextStyleConverter.toTextStyle(_tmp_16);
                if (_tmpTextStyle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                }
                final SfFont _tmpSfFont;
                final String _tmp_17;
                if (_stmt.isNull(_columnIndexOfSfFont)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _stmt.getText(_columnIndexOfSfFont);
                }
                _tmpSfFont = SettingsHelper.parseMode(_tmp_17);
                final boolean _tmpApplyCustomFontForHeader;
                final int _tmp_18;
                _tmp_18 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForHeader));
                _tmpApplyCustomFontForHeader = _tmp_18 != 0;
                final boolean _tmpApplyCustomFontForFooter;
                final int _tmp_19;
                _tmp_19 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForFooter));
                _tmpApplyCustomFontForFooter = _tmp_19 != 0;
                final TelegramWallpaper _tmpTelegramWallpaper;
                _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_stmt.getText(_columnIndexOfTelegramWallpaper));
                final Integer _tmpLightFontId;
                if (_stmt.isNull(_columnIndexOfLightFontId)) {
                    _tmpLightFontId = null;
                } else {
                    _tmpLightFontId = (int) (_stmt.getLong(_columnIndexOfLightFontId));
                }
                final Integer _tmpRegularFontId;
                if (_stmt.isNull(_columnIndexOfRegularFontId)) {
                    _tmpRegularFontId = null;
                } else {
                    _tmpRegularFontId = (int) (_stmt.getLong(_columnIndexOfRegularFontId));
                }
                final Integer _tmpMediumFontId;
                if (_stmt.isNull(_columnIndexOfMediumFontId)) {
                    _tmpMediumFontId = null;
                } else {
                    _tmpMediumFontId = (int) (_stmt.getLong(_columnIndexOfMediumFontId));
                }
                final Integer _tmpSemiBoldFontId;
                if (_stmt.isNull(_columnIndexOfSemiBoldFontId)) {
                    _tmpSemiBoldFontId = null;
                } else {
                    _tmpSemiBoldFontId = (int) (_stmt.getLong(_columnIndexOfSemiBoldFontId));
                }
                final Integer _tmpBoldFontId;
                if (_stmt.isNull(_columnIndexOfBoldFontId)) {
                    _tmpBoldFontId = null;
                } else {
                    _tmpBoldFontId = (int) (_stmt.getLong(_columnIndexOfBoldFontId));
                }
                final Integer _tmpHeavyFontId;
                if (_stmt.isNull(_columnIndexOfHeavyFontId)) {
                    _tmpHeavyFontId = null;
                } else {
                    _tmpHeavyFontId = (int) (_stmt.getLong(_columnIndexOfHeavyFontId));
                }
                final FontType _tmpFontType;
                final String _tmp_20;
                if (_stmt.isNull(_columnIndexOfFontType)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfFontType);
                }
                _tmpFontType = DateConverter.toFontType(_tmp_20);
                final Integer _tmpRightUserId;
                if (_stmt.isNull(_columnIndexOfRightUserId)) {
                    _tmpRightUserId = null;
                } else {
                    _tmpRightUserId = (int) (_stmt.getLong(_columnIndexOfRightUserId));
                }
                // All columns are read and checked before the Story is built, so no half-filled
                // Story is paired with a message list.
                _tmpStory = new Story(_tmpStoryId,_tmpUpdatedAt_1,_tmpApp,_tmpGroupName,_tmpGroupAvatarPath,_tmpIsDefaultGroupInfo,_tmpIsGroup,_tmpIsUseDefaultWallpaper,_tmpWallpaperPath,_tmpDateTime,_tmpIsNew,_tmpLastMessageStatus,_tmpIsDimMode,_tmpNote,_tmpIsDefaultNoted,_tmpIsDefaultSubtitle,_tmpSubtitle,_tmpSceneRatio,_tmpReceiverType,_tmpMessagesNewFont,_tmpUnreadMessages,_tmpBackgroundColor,_tmpUsePhotoWallpaper,_tmpCustomTheme,_tmpMessengerTheme,_tmpInputtingText,_tmpTag,_tmpAutocompleteSuggestion,_tmpEmoji,_tmpFontId,_tmpTextStyle,_tmpSfFont,_tmpApplyCustomFontForHeader,_tmpApplyCustomFontForFooter,_tmpTelegramWallpaper,_tmpLightFontId,_tmpRegularFontId,_tmpMediumFontId,_tmpSemiBoldFontId,_tmpBoldFontId,_tmpHeavyFontId,_tmpFontType,_tmpRightUserId);
                final List<Message2> _tmpMessagesCollection;
                final long _tmpKey;
                // The key is re-read as a long, matching the first-pass key even when the int cast
                // of the Story id would differ.
                _tmpKey = _stmt.getLong(_columnIndexOfStoryId);
                final Object _tmpMessagesCollection_1 = _map.get(_tmpKey);
                // A null list means the map no longer holds the key, and the read fails instead of
                // pairing the story with null.
                if (_tmpMessagesCollection_1 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    _tmpMessagesCollection = (List<Message2>) _tmpMessagesCollection_1;
                }
                // The pairing is appended to the result in the order the rows are stepped.
                _item_1 = new StoryWithMessages(_tmpStory,_tmpMessagesCollection);
                _collectionDestination.add(_item_1);
            }
            _result = _collectionDestination;
            return _result;
        } finally {
            // Closed whether the method returns or throws from any of the steps above.
            _stmt.close();
        }
    }

    /**
     * Reached through queryKind 8. Mirrors readStoriesWithMessageLists step for step: story rows
     * keyed by story_id, users filled by loadUsersForStories, and StoryWithUsers results. Kinds 6
     * and 8 therefore produce lists of the same shape for the same entityId.
     */
    private Object readStoriesWithMessageListsAlt(SQLiteConnection db) throws Exception {
        final String _sql = "SELECT * FROM fake_entity_story WHERE story_id = ?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
            _stmt.bindLong(1, entityId);
            // Column positions are resolved once, before either pass, and stay valid after reset.
            final int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story_id");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
            final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_name");
            final int _columnIndexOfGroupAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_avatar_path");
            final int _columnIndexOfIsDefaultGroupInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_group_info");
            final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _columnIndexOfIsUseDefaultWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_use_default_wallpaper");
            final int _columnIndexOfWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallpaper_path");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
            final int _columnIndexOfLastMessageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_status");
            final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dim_mode");
            final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _columnIndexOfIsDefaultNoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_noted");
            final int _columnIndexOfIsDefaultSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_subtitle");
            final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _columnIndexOfSceneRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_ratio");
            final int _columnIndexOfReceiverType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_type");
            final int _columnIndexOfMessagesNewFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messages_new_font");
            final int _columnIndexOfUnreadMessages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_messages");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfUsePhotoWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_photo_wallpaper");
            final int _columnIndexOfCustomTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_theme");
            final int _columnIndexOfMessengerTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messenger_theme");
            final int _columnIndexOfInputtingText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inputting_text");
            final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            final int _columnIndexOfAutocompleteSuggestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autocomplete_suggestion");
            final int _columnIndexOfEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emoji");
            final int _columnIndexOfFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_id");
            final int _columnIndexOfTextStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_style");
            final int _columnIndexOfSfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sf_font");
            final int _columnIndexOfApplyCustomFontForHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_header");
            final int _columnIndexOfApplyCustomFontForFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_footer");
            final int _columnIndexOfTelegramWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telegram_wallpaper");
            final int _columnIndexOfLightFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light_font_id");
            final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
            final int _columnIndexOfMediumFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medium_font_id");
            final int _columnIndexOfSemiBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "semibold_font_id");
            final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
            final int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heavy_font_id");
            final int _columnIndexOfFontType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_type");
            final int _columnIndexOfRightUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right_user_id");
            final Object _result;
            final LongSparseArray _map;
            _map = new LongSparseArray();
            // Key pass: only story_id is read, and each key gets an empty list meant for
            // TwitterUser objects.
            while (_stmt.step()) {
                final long _key;
                _key = _stmt.getLong(_columnIndexOfStoryId);
                // A repeated story_id keeps its first list instead of getting a new empty one.
                if (!_map.containsKey(_key)) {
                    _map.put(_key, new ArrayList<TwitterUser>());
                }
            }
            // Rewinds to the first row and keeps the bound entityId for the mapping pass.
            _stmt.reset();
            // The loader fills the lists for all keys in one call, before any result entry is
            // built.
            relationLoader.loadUsersForStories(db, _map);
            final ArrayList<StoryWithUsers> _collectionDestination;
            _collectionDestination = new ArrayList<>();
            // Mapping pass: one Story and one StoryWithUsers per row.
            while (_stmt.step()) {
                final StoryWithUsers _item_1;
                final Story _tmpStory;
                final int _tmpStoryId;
                _tmpStoryId = (int) (_stmt.getLong(_columnIndexOfStoryId));
                final Long _tmpUpdatedAt;
                if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                }
                final Date _tmpUpdatedAt_1;
                // updated_at goes through the static DateConverter.toDate here, and a null result
                // aborts the read.
                _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                if (_tmpUpdatedAt_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final MessageApp _tmpApp;
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfApp)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfApp);
                }
                _tmpApp = MessageAppConverter.toMessageApp(_tmp);
                final String _tmpGroupName;
                if (_stmt.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
                }
                final String _tmpGroupAvatarPath;
                if (_stmt.isNull(_columnIndexOfGroupAvatarPath)) {
                    _tmpGroupAvatarPath = null;
                } else {
                    _tmpGroupAvatarPath = _stmt.getText(_columnIndexOfGroupAvatarPath);
                }
                final boolean _tmpIsDefaultGroupInfo;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultGroupInfo));
                _tmpIsDefaultGroupInfo = _tmp_1 != 0;
                final boolean _tmpIsGroup;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroup));
                _tmpIsGroup = _tmp_2 != 0;
                final boolean _tmpIsUseDefaultWallpaper;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUseDefaultWallpaper));
                _tmpIsUseDefaultWallpaper = _tmp_3 != 0;
                final String _tmpWallpaperPath;
                if (_stmt.isNull(_columnIndexOfWallpaperPath)) {
                    _tmpWallpaperPath = null;
                } else {
                    _tmpWallpaperPath = _stmt.getText(_columnIndexOfWallpaperPath);
                }
                final Date _tmpDateTime;
                final Long _tmp_4;
                if (_stmt.isNull(_columnIndexOfDateTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfDateTime);
                }
                _tmpDateTime = DateConverter.toDate(_tmp_4);
                final boolean _tmpIsNew;
                final int _tmp_5;
                _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
                _tmpIsNew = _tmp_5 != 0;
                final String _tmpLastMessageStatus;
                _tmpLastMessageStatus = _stmt.getText(_columnIndexOfLastMessageStatus);
                final boolean _tmpIsDimMode;
                final int _tmp_6;
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsDimMode));
                _tmpIsDimMode = _tmp_6 != 0;
                final String _tmpNote;
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote);
                }
                final boolean _tmpIsDefaultNoted;
                final int _tmp_7;
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsDefaultNoted));
                _tmpIsDefaultNoted = _tmp_7 != 0;
                final boolean _tmpIsDefaultSubtitle;
                final int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsDefaultSubtitle));
                _tmpIsDefaultSubtitle = _tmp_8 != 0;
                final String _tmpSubtitle;
                if (_stmt.isNull(_columnIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
                }
                final String _tmpSceneRatio;
                _tmpSceneRatio = _stmt.getText(_columnIndexOfSceneRatio);
                final ReceiverType _tmpReceiverType;
                final String _tmp_9;
                if (_stmt.isNull(_columnIndexOfReceiverType)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _stmt.getText(_columnIndexOfReceiverType);
                }
                _tmpReceiverType = ReceiverTypeParser.parseReceiverType(_tmp_9);
                final boolean _tmpMessagesNewFont;
                final int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfMessagesNewFont));
                _tmpMessagesNewFont = _tmp_10 != 0;
                final String _tmpUnreadMessages;
                if (_stmt.isNull(_columnIndexOfUnreadMessages)) {
                    _tmpUnreadMessages = null;
                } else {
                    _tmpUnreadMessages = _stmt.getText(_columnIndexOfUnreadMessages);
                }
                final String _tmpBackgroundColor;
                if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
                }
                final boolean _tmpUsePhotoWallpaper;
                final int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfUsePhotoWallpaper));
                _tmpUsePhotoWallpaper = _tmp_11 != 0;
                final boolean _tmpCustomTheme;
                final int _tmp_12;
                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfCustomTheme));
                _tmpCustomTheme = _tmp_12 != 0;
                final MessengerTheme _tmpMessengerTheme;
                final String _tmp_13;
                if (_stmt.isNull(_columnIndexOfMessengerTheme)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfMessengerTheme);
                }
                _tmpMessengerTheme = MessageAppConverter.toMessengerTheme(_tmp_13);
                if (_tmpMessengerTheme == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.");
                }
                final String _tmpInputtingText;
                if (_stmt.isNull(_columnIndexOfInputtingText)) {
                    _tmpInputtingText = null;
                } else {
                    _tmpInputtingText = _stmt.getText(_columnIndexOfInputtingText);
                }
                final Tag _tmpTag;
                final String _tmp_14;
                if (_stmt.isNull(_columnIndexOfTag)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _stmt.getText(_columnIndexOfTag);
                }
                _tmpTag = TagConverter.stringToTag(_tmp_14);
                final ArrayList<String> _tmpAutocompleteSuggestion;
                final String _tmp_15;
                if (_stmt.isNull(_columnIndexOfAutocompleteSuggestion)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _stmt.getText(_columnIndexOfAutocompleteSuggestion);
                }
                _tmpAutocompleteSuggestion = DateConverter.toStringList(_tmp_15);
                if (_tmpAutocompleteSuggestion == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.");
                }
                final String _tmpEmoji;
                if (_stmt.isNull(_columnIndexOfEmoji)) {
                    _tmpEmoji = null;
                } else {
                    _tmpEmoji = _stmt.getText(_columnIndexOfEmoji);
                }
                final Integer _tmpFontId;
                if (_stmt.isNull(_columnIndexOfFontId)) {
                    _tmpFontId = null;
                } else {
                    _tmpFontId = (int) (_stmt.getLong(_columnIndexOfFontId));
                }
                final TextStyle _tmpTextStyle;
                final String _tmp_16;
                if (_stmt.isNull(_columnIndexOfTextStyle)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _stmt.getText(_columnIndexOfTextStyle);
                }
                _tmpTextStyle = TextStyleConverter.toTextStyle(_tmp_16);
                if (_tmpTextStyle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                }
                final SfFont _tmpSfFont;
                final String _tmp_17;
                if (_stmt.isNull(_columnIndexOfSfFont)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _stmt.getText(_columnIndexOfSfFont);
                }
                _tmpSfFont = SettingsHelper.parseMode(_tmp_17);
                final boolean _tmpApplyCustomFontForHeader;
                final int _tmp_18;
                _tmp_18 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForHeader));
                _tmpApplyCustomFontForHeader = _tmp_18 != 0;
                final boolean _tmpApplyCustomFontForFooter;
                final int _tmp_19;
                _tmp_19 = (int) (_stmt.getLong(_columnIndexOfApplyCustomFontForFooter));
                _tmpApplyCustomFontForFooter = _tmp_19 != 0;
                final TelegramWallpaper _tmpTelegramWallpaper;
                _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_stmt.getText(_columnIndexOfTelegramWallpaper));
                final Integer _tmpLightFontId;
                if (_stmt.isNull(_columnIndexOfLightFontId)) {
                    _tmpLightFontId = null;
                } else {
                    _tmpLightFontId = (int) (_stmt.getLong(_columnIndexOfLightFontId));
                }
                final Integer _tmpRegularFontId;
                if (_stmt.isNull(_columnIndexOfRegularFontId)) {
                    _tmpRegularFontId = null;
                } else {
                    _tmpRegularFontId = (int) (_stmt.getLong(_columnIndexOfRegularFontId));
                }
                final Integer _tmpMediumFontId;
                if (_stmt.isNull(_columnIndexOfMediumFontId)) {
                    _tmpMediumFontId = null;
                } else {
                    _tmpMediumFontId = (int) (_stmt.getLong(_columnIndexOfMediumFontId));
                }
                final Integer _tmpSemiBoldFontId;
                if (_stmt.isNull(_columnIndexOfSemiBoldFontId)) {
                    _tmpSemiBoldFontId = null;
                } else {
                    _tmpSemiBoldFontId = (int) (_stmt.getLong(_columnIndexOfSemiBoldFontId));
                }
                final Integer _tmpBoldFontId;
                if (_stmt.isNull(_columnIndexOfBoldFontId)) {
                    _tmpBoldFontId = null;
                } else {
                    _tmpBoldFontId = (int) (_stmt.getLong(_columnIndexOfBoldFontId));
                }
                final Integer _tmpHeavyFontId;
                if (_stmt.isNull(_columnIndexOfHeavyFontId)) {
                    _tmpHeavyFontId = null;
                } else {
                    _tmpHeavyFontId = (int) (_stmt.getLong(_columnIndexOfHeavyFontId));
                }
                final FontType _tmpFontType;
                final String _tmp_20;
                if (_stmt.isNull(_columnIndexOfFontType)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfFontType);
                }
                _tmpFontType = DateConverter.toFontType(_tmp_20);
                final Integer _tmpRightUserId;
                if (_stmt.isNull(_columnIndexOfRightUserId)) {
                    _tmpRightUserId = null;
                } else {
                    _tmpRightUserId = (int) (_stmt.getLong(_columnIndexOfRightUserId));
                }
                // The Story is built only after every required value has passed its check.
                _tmpStory = new Story(_tmpStoryId,_tmpUpdatedAt_1,_tmpApp,_tmpGroupName,_tmpGroupAvatarPath,_tmpIsDefaultGroupInfo,_tmpIsGroup,_tmpIsUseDefaultWallpaper,_tmpWallpaperPath,_tmpDateTime,_tmpIsNew,_tmpLastMessageStatus,_tmpIsDimMode,_tmpNote,_tmpIsDefaultNoted,_tmpIsDefaultSubtitle,_tmpSubtitle,_tmpSceneRatio,_tmpReceiverType,_tmpMessagesNewFont,_tmpUnreadMessages,_tmpBackgroundColor,_tmpUsePhotoWallpaper,_tmpCustomTheme,_tmpMessengerTheme,_tmpInputtingText,_tmpTag,_tmpAutocompleteSuggestion,_tmpEmoji,_tmpFontId,_tmpTextStyle,_tmpSfFont,_tmpApplyCustomFontForHeader,_tmpApplyCustomFontForFooter,_tmpTelegramWallpaper,_tmpLightFontId,_tmpRegularFontId,_tmpMediumFontId,_tmpSemiBoldFontId,_tmpBoldFontId,_tmpHeavyFontId,_tmpFontType,_tmpRightUserId);
                final List<TwitterUser> _tmpUsersCollection;
                final long _tmpKey;
                // The key is re-read as a long, so it equals the first-pass key exactly.
                _tmpKey = _stmt.getLong(_columnIndexOfStoryId);
                final Object _tmpUsersCollection_1 = _map.get(_tmpKey);
                // A null list means the key is missing from the map, and the read fails rather
                // than pairing the story with null.
                if (_tmpUsersCollection_1 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    // Only the List type is checked. The elements are trusted to be TwitterUser
                    // objects.
                    _tmpUsersCollection = (List<TwitterUser>) _tmpUsersCollection_1;
                }
                // Each row adds one StoryWithUsers, in step order.
                _item_1 = new StoryWithUsers(_tmpStory,_tmpUsersCollection);
                _collectionDestination.add(_item_1);
            }
            _result = _collectionDestination;
            return _result;
        } finally {
            // The statement is closed on every exit from this method.
            _stmt.close();
        }
    }

    /**
     * Runs the query chosen by queryKind against o, which must be a SQLiteConnection; any other object
     * fails the cast. The return value is a Story, a Message2, a list, or null when a single-row
     * read finds nothing.
     */
    @Override
    public final Object invoke(Object o) {
        // The whole switch sits inside one try, so every Throwable leaves through rethrow,
        // including the checked exceptions the private readers declare with throws Exception.
        // Function1.invoke declares no checked exceptions, so they could not otherwise be thrown
        // from here.
        try {
            // Each case returns directly, so none falls through into the next. Cases 1 to 8
            // delegate to a private reader, while case 0 and the default are written inline.
            switch(queryKind) {
                case 0: {
  // Case 0 does its own cast. Any argument that is not a SQLiteConnection throws
  // ClassCastException here, and the catch passes it on through rethrow.
  final SQLiteConnection _connection = (SQLiteConnection) o;
  // Same SQL and mapping as readStoryEntity (kind 3), but the result variable is typed Story and
  // the telegram_wallpaper text passes through a local variable. For a given row the outcome is
  // the same Story or null.
  final String _sql = "SELECT * FROM fake_entity_story WHERE story_id == ?";
  final SQLiteStatement _stmt = _connection.prepare(_sql);
  try {
    // this.entityId is bound at index 1, exactly as in the private readers.
    _stmt.bindLong(1, this.entityId);
    // A missing column makes getColumnIndexOrThrow throw before any row is read, as in the other
    // story paths.
    final int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story_id");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
    final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
    final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_name");
    final int _columnIndexOfGroupAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_avatar_path");
    final int _columnIndexOfIsDefaultGroupInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_group_info");
    final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
    final int _columnIndexOfIsUseDefaultWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_use_default_wallpaper");
    final int _columnIndexOfWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallpaper_path");
    final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
    final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
    final int _columnIndexOfLastMessageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_status");
    final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dim_mode");
    final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
    final int _columnIndexOfIsDefaultNoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_noted");
    final int _columnIndexOfIsDefaultSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_default_subtitle");
    final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
    final int _columnIndexOfSceneRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_ratio");
    final int _columnIndexOfReceiverType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_type");
    final int _columnIndexOfMessagesNewFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messages_new_font");
    final int _columnIndexOfUnreadMessages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_messages");
    final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
    final int _columnIndexOfUsePhotoWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_photo_wallpaper");
    final int _columnIndexOfCustomTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_theme");
    final int _columnIndexOfMessengerTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messenger_theme");
    final int _columnIndexOfInputtingText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inputting_text");
    final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
    final int _columnIndexOfAutocompleteSuggestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autocomplete_suggestion");
    final int _columnIndexOfEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emoji");
    final int _columnIndexOfFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_id");
    final int _columnIndexOfTextStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_style");
    final int _columnIndexOfSfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sf_font");
    final int _columnIndexOfApplyCustomFontForHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_header");
    final int _columnIndexOfApplyCustomFontForFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apply_custom_font_for_footer");
    final int _columnIndexOfTelegramWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telegram_wallpaper");
    final int _columnIndexOfLightFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light_font_id");
    final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
    final int _columnIndexOfMediumFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medium_font_id");
    final int _columnIndexOfSemiBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "semibold_font_id");
    final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
    final int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heavy_font_id");
    final int _columnIndexOfFontType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font_type");
    final int _columnIndexOfRightUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right_user_id");
    final Story _result;
    // Only the first row is read. With no row, the case returns null.
    if(_stmt.step()) {
      final int _tmpStoryId;
      _tmpStoryId = (int)(_stmt.getLong(_columnIndexOfStoryId));
      final Long _tmpUpdatedAt;
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
      }
      // updated_at is converted through this.relationLoader.converters and must not be null,
      // matching kinds 2 and 3.
      final DateConverter __dateConverter = this.relationLoader.converters;
      final Date _tmpUpdatedAt_1;
      _tmpUpdatedAt_1 = __dateConverter.toDate(_tmpUpdatedAt);
      if (_tmpUpdatedAt_1 == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
      }
      final MessageApp _tmpApp;
      final String _tmp;
      if (_stmt.isNull(_columnIndexOfApp)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_columnIndexOfApp);
      }
      _tmpApp = MessageAppConverter.toMessageApp(_tmp);
      final String _tmpGroupName;
      if (_stmt.isNull(_columnIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
      }
      final String _tmpGroupAvatarPath;
      if (_stmt.isNull(_columnIndexOfGroupAvatarPath)) {
        _tmpGroupAvatarPath = null;
      } else {
        _tmpGroupAvatarPath = _stmt.getText(_columnIndexOfGroupAvatarPath);
      }
      final boolean _tmpIsDefaultGroupInfo;
      final int _tmp_1;
      _tmp_1 = (int)(_stmt.getLong(_columnIndexOfIsDefaultGroupInfo));
      _tmpIsDefaultGroupInfo = _tmp_1 != 0;
      final boolean _tmpIsGroup;
      final int _tmp_2;
      _tmp_2 = (int)(_stmt.getLong(_columnIndexOfIsGroup));
      _tmpIsGroup = _tmp_2 != 0;
      final boolean _tmpIsUseDefaultWallpaper;
      final int _tmp_3;
      _tmp_3 = (int)(_stmt.getLong(_columnIndexOfIsUseDefaultWallpaper));
      _tmpIsUseDefaultWallpaper = _tmp_3 != 0;
      final String _tmpWallpaperPath;
      if (_stmt.isNull(_columnIndexOfWallpaperPath)) {
        _tmpWallpaperPath = null;
      } else {
        _tmpWallpaperPath = _stmt.getText(_columnIndexOfWallpaperPath);
      }
      final Date _tmpDateTime;
      final Long _tmp_4;
      if (_stmt.isNull(_columnIndexOfDateTime)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getLong(_columnIndexOfDateTime);
      }
      _tmpDateTime = DateConverter.toDate(_tmp_4);
      final boolean _tmpIsNew;
      final int _tmp_5;
      _tmp_5 = (int)(_stmt.getLong(_columnIndexOfIsNew));
      _tmpIsNew = _tmp_5 != 0;
      final String _tmpLastMessageStatus;
      _tmpLastMessageStatus = _stmt.getText(_columnIndexOfLastMessageStatus);
      final boolean _tmpIsDimMode;
      final int _tmp_6;
      _tmp_6 = (int)(_stmt.getLong(_columnIndexOfIsDimMode));
      _tmpIsDimMode = _tmp_6 != 0;
      final String _tmpNote;
      if (_stmt.isNull(_columnIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = _stmt.getText(_columnIndexOfNote);
      }
      final boolean _tmpIsDefaultNoted;
      final int _tmp_7;
      _tmp_7 = (int)(_stmt.getLong(_columnIndexOfIsDefaultNoted));
      _tmpIsDefaultNoted = _tmp_7 != 0;
      final boolean _tmpIsDefaultSubtitle;
      final int _tmp_8;
      _tmp_8 = (int)(_stmt.getLong(_columnIndexOfIsDefaultSubtitle));
      _tmpIsDefaultSubtitle = _tmp_8 != 0;
      final String _tmpSubtitle;
      if (_stmt.isNull(_columnIndexOfSubtitle)) {
        _tmpSubtitle = null;
      } else {
        _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
      }
      final String _tmpSceneRatio;
      _tmpSceneRatio = _stmt.getText(_columnIndexOfSceneRatio);
      final ReceiverType _tmpReceiverType;
      final String _tmp_9;
      if (_stmt.isNull(_columnIndexOfReceiverType)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _stmt.getText(_columnIndexOfReceiverType);
      }
      _tmpReceiverType = ReceiverTypeParser.parseReceiverType(_tmp_9);
      final boolean _tmpMessagesNewFont;
      final int _tmp_10;
      _tmp_10 = (int)(_stmt.getLong(_columnIndexOfMessagesNewFont));
      _tmpMessagesNewFont = _tmp_10 != 0;
      final String _tmpUnreadMessages;
      if (_stmt.isNull(_columnIndexOfUnreadMessages)) {
        _tmpUnreadMessages = null;
      } else {
        _tmpUnreadMessages = _stmt.getText(_columnIndexOfUnreadMessages);
      }
      final String _tmpBackgroundColor;
      if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
        _tmpBackgroundColor = null;
      } else {
        _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
      }
      final boolean _tmpUsePhotoWallpaper;
      final int _tmp_11;
      _tmp_11 = (int)(_stmt.getLong(_columnIndexOfUsePhotoWallpaper));
      _tmpUsePhotoWallpaper = _tmp_11 != 0;
      final boolean _tmpCustomTheme;
      final int _tmp_12;
      _tmp_12 = (int)(_stmt.getLong(_columnIndexOfCustomTheme));
      _tmpCustomTheme = _tmp_12 != 0;
      final MessengerTheme _tmpMessengerTheme;
      final String _tmp_13;
      if (_stmt.isNull(_columnIndexOfMessengerTheme)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _stmt.getText(_columnIndexOfMessengerTheme);
      }
      _tmpMessengerTheme = MessageAppConverter.toMessengerTheme(_tmp_13);
      // messenger_theme is required here as well. The required checks come in the same order as in
      // the private single-row readers, so a given bad row fails with the same message on kinds 0,
      // 2 and 3.
      if (_tmpMessengerTheme == null) {
        throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.");
      }
      final String _tmpInputtingText;
      if (_stmt.isNull(_columnIndexOfInputtingText)) {
        _tmpInputtingText = null;
      } else {
        _tmpInputtingText = _stmt.getText(_columnIndexOfInputtingText);
      }
      final Tag _tmpTag;
      final String _tmp_14;
      if (_stmt.isNull(_columnIndexOfTag)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = _stmt.getText(_columnIndexOfTag);
      }
      _tmpTag = TagConverter.stringToTag(_tmp_14);
      final ArrayList<String> _tmpAutocompleteSuggestion;
      final String _tmp_15;
      if (_stmt.isNull(_columnIndexOfAutocompleteSuggestion)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = _stmt.getText(_columnIndexOfAutocompleteSuggestion);
      }
      _tmpAutocompleteSuggestion = DateConverter.toStringList(_tmp_15);
      if (_tmpAutocompleteSuggestion == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.");
      }
      final String _tmpEmoji;
      if (_stmt.isNull(_columnIndexOfEmoji)) {
        _tmpEmoji = null;
      } else {
        _tmpEmoji = _stmt.getText(_columnIndexOfEmoji);
      }
      final Integer _tmpFontId;
      if (_stmt.isNull(_columnIndexOfFontId)) {
        _tmpFontId = null;
      } else {
        _tmpFontId = (int)(_stmt.getLong(_columnIndexOfFontId));
      }
      final TextStyle _tmpTextStyle;
      final String _tmp_16;
      if (_stmt.isNull(_columnIndexOfTextStyle)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = _stmt.getText(_columnIndexOfTextStyle);
      }
      _tmpTextStyle = TextStyleConverter.toTextStyle(_tmp_16);
      if (_tmpTextStyle == null) {
        throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
      }
      final SfFont _tmpSfFont;
      final String _tmp_17;
      if (_stmt.isNull(_columnIndexOfSfFont)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = _stmt.getText(_columnIndexOfSfFont);
      }
      _tmpSfFont = SettingsHelper.parseMode(_tmp_17);
      final boolean _tmpApplyCustomFontForHeader;
      final int _tmp_18;
      _tmp_18 = (int)(_stmt.getLong(_columnIndexOfApplyCustomFontForHeader));
      _tmpApplyCustomFontForHeader = _tmp_18 != 0;
      final boolean _tmpApplyCustomFontForFooter;
      final int _tmp_19;
      _tmp_19 = (int)(_stmt.getLong(_columnIndexOfApplyCustomFontForFooter));
      _tmpApplyCustomFontForFooter = _tmp_19 != 0;
      final TelegramWallpaper _tmpTelegramWallpaper;
      final String _tmp_20;
      // The text is fetched into a local and then converted. Neither the column nor the result is
      // null-checked, as in the other story readers.
      _tmp_20 = _stmt.getText(_columnIndexOfTelegramWallpaper);
      _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_tmp_20);
      final Integer _tmpLightFontId;
      if (_stmt.isNull(_columnIndexOfLightFontId)) {
        _tmpLightFontId = null;
      } else {
        _tmpLightFontId = (int)(_stmt.getLong(_columnIndexOfLightFontId));
      }
      final Integer _tmpRegularFontId;
      if (_stmt.isNull(_columnIndexOfRegularFontId)) {
        _tmpRegularFontId = null;
      } else {
        _tmpRegularFontId = (int)(_stmt.getLong(_columnIndexOfRegularFontId));
      }
      final Integer _tmpMediumFontId;
      if (_stmt.isNull(_columnIndexOfMediumFontId)) {
        _tmpMediumFontId = null;
      } else {
        _tmpMediumFontId = (int)(_stmt.getLong(_columnIndexOfMediumFontId));
      }
      final Integer _tmpSemiBoldFontId;
      if (_stmt.isNull(_columnIndexOfSemiBoldFontId)) {
        _tmpSemiBoldFontId = null;
      } else {
        _tmpSemiBoldFontId = (int)(_stmt.getLong(_columnIndexOfSemiBoldFontId));
      }
      final Integer _tmpBoldFontId;
      if (_stmt.isNull(_columnIndexOfBoldFontId)) {
        _tmpBoldFontId = null;
      } else {
        _tmpBoldFontId = (int)(_stmt.getLong(_columnIndexOfBoldFontId));
      }
      final Integer _tmpHeavyFontId;
      if (_stmt.isNull(_columnIndexOfHeavyFontId)) {
        _tmpHeavyFontId = null;
      } else {
        _tmpHeavyFontId = (int)(_stmt.getLong(_columnIndexOfHeavyFontId));
      }
      final FontType _tmpFontType;
      final String _tmp_21;
      if (_stmt.isNull(_columnIndexOfFontType)) {
        _tmp_21 = null;
      } else {
        _tmp_21 = _stmt.getText(_columnIndexOfFontType);
      }
      _tmpFontType = DateConverter.toFontType(_tmp_21);
      final Integer _tmpRightUserId;
      if (_stmt.isNull(_columnIndexOfRightUserId)) {
        _tmpRightUserId = null;
      } else {
        _tmpRightUserId = (int)(_stmt.getLong(_columnIndexOfRightUserId));
      }
      // Built only once every column has been read and every required value checked.
      _result = new Story(_tmpStoryId,_tmpUpdatedAt_1,_tmpApp,_tmpGroupName,_tmpGroupAvatarPath,_tmpIsDefaultGroupInfo,_tmpIsGroup,_tmpIsUseDefaultWallpaper,_tmpWallpaperPath,_tmpDateTime,_tmpIsNew,_tmpLastMessageStatus,_tmpIsDimMode,_tmpNote,_tmpIsDefaultNoted,_tmpIsDefaultSubtitle,_tmpSubtitle,_tmpSceneRatio,_tmpReceiverType,_tmpMessagesNewFont,_tmpUnreadMessages,_tmpBackgroundColor,_tmpUsePhotoWallpaper,_tmpCustomTheme,_tmpMessengerTheme,_tmpInputtingText,_tmpTag,_tmpAutocompleteSuggestion,_tmpEmoji,_tmpFontId,_tmpTextStyle,_tmpSfFont,_tmpApplyCustomFontForHeader,_tmpApplyCustomFontForFooter,_tmpTelegramWallpaper,_tmpLightFontId,_tmpRegularFontId,_tmpMediumFontId,_tmpSemiBoldFontId,_tmpBoldFontId,_tmpHeavyFontId,_tmpFontType,_tmpRightUserId);
    } else {
      _result = null;
    }
    // Returns the Story, or null when step found no row.
    return _result;
  } finally {
    // Closed in finally, so a required-value throw still releases the statement.
    _stmt.close();
  }
                }
                // Cases 1 to 8 cast o to SQLiteConnection, hand it to the matching private reader
                // and return its result unchanged. A wrong argument type fails at this cast with
                // ClassCastException.
                case 1:
                    return readDateTimeSeparators((SQLiteConnection) o);
                case 2:
                    return readStoryEntityById((SQLiteConnection) o);
                case 3:
                    // Kinds 2 and 3 both read a single story by story_id and differ only in how
                    // the SQL spells equality.
                    return readStoryEntity((SQLiteConnection) o);
                case 4:
                    // Kinds 4 and 7 share one result shape, StoryWithMessages, as do kinds 6 and 8
                    // with StoryWithUsers.
                    return readStoriesWithMessages((SQLiteConnection) o);
                case 5:
                    // Kind 5 is the only path keyed on user_id and the only one that returns users
                    // paired with stories.
                    return readUsersWithTweets((SQLiteConnection) o);
                case 6:
                    return readStoriesWithMessageLists((SQLiteConnection) o);
                case 7:
                    return readStoriesWithGroupedMessages((SQLiteConnection) o);
                case 8:
                    return readStoriesWithMessageListsAlt((SQLiteConnection) o);
                // Every queryKind outside 0 to 8 lands here, so an unexpected kind does not fail.
                // It reads the fake_entity_message row whose message_id equals entityId and
                // returns a Message2 or null. For example, queryKind 9 with entityId 12 reads
                // message 12.
                default: {
  // The default case does its own cast, so a wrong argument type fails here with
  // ClassCastException.
  final SQLiteConnection _connection = (SQLiteConnection) o;
  final String _sql = "SELECT * FROM fake_entity_message WHERE message_id = ?";
  final SQLiteStatement _stmt = _connection.prepare(_sql);
  try {
    _stmt.bindLong(1, this.entityId);
    // Every message column is resolved by name before stepping, and each one must exist, even
    // though Message2 is filled one member at a time.
    final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
    final int _columnIndexOfMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_index");
    final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
    final int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story_id");
    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
    final int _columnIndexOfAdditionalContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additional_content");
    final int _columnIndexOfIsPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_photo");
    final int _columnIndexOfIsSystem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_system");
    final int _columnIndexOfIsReplyStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_reply_status");
    final int _columnIndexOfStatusContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_content");
    final int _columnIndexOfStatusOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_owner_id");
    final int _columnIndexOfMarkAsSticker = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark_as_sticker");
    final int _columnIndexOfGiphyMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "giphy_media_id");
    final int _columnIndexOfIsAudio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_audio");
    final int _columnIndexOfIsListened = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_listened");
    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
    final int _columnIndexOfCustomStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_status");
    final int _columnIndexOfReplyMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reply_message_id");
    final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
    final int _columnIndexOfAssignedEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assigned_emoji");
    final int _columnIndexOfMaskAsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mask_as_deleted");
    final int _columnIndexOfIsSendContact = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_send_contact");
    final int _columnIndexOfIsWhatsappAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_whatsapp_account");
    final int _columnIndexOfIsMissedCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_missed_call");
    final int _columnIndexOfIsMissedVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_missed_video_call");
    final int _columnIndexOfReaction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reaction");
    final int _columnIndexOfCustomReactionEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_reaction_emoji");
    final int _columnIndexOfIsYourReaction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_your_reaction");
    final int _columnIndexOfIsUnreadMessagesSeparator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_unread_messages_separator");
    final int _columnIndexOfIsEdited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_edited");
    final int _columnIndexOfIsPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
    final int _columnIndexOfIsPinnedOnTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned_on_top");
    final int _columnIndexOfIsCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_call");
    final int _columnIndexOfViewOnceMedia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "view_once_media");
    final int _columnIndexOfMaskAsForwarded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mask_as_forwarded");
    final int _columnIndexOfPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photos");
    final int _columnIndexOfIsStarred = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_starred");
    final int _columnIndexOfLinkPreviewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_preview_url");
    final int _columnIndexOfLayoutAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layout_aspect_ratio");
    final Message2 _result;
    // At most one row is mapped. message_id is the filter, and only the first stepped row is used.
    if(_stmt.step()) {
      final int _tmpMessageId;
      _tmpMessageId = (int)(_stmt.getLong(_columnIndexOfMessageId));
      final int _tmpMessageIndex;
      _tmpMessageIndex = (int)(_stmt.getLong(_columnIndexOfMessageIndex));
      // Message2 is built from message_id and message_index alone. Every other column is then
      // stored into a field or setter of the new object, one at a time, in the order the columns
      // were resolved.
      _result = new Message2(_tmpMessageId,_tmpMessageIndex);
      final int _tmpGroupIndex;
      // From here on, the receiving members are named differently from the columns: user_id is
      // stored in groupIndex and story_id in sequence. The pairing is set only by these
      // assignments, so to trace a value follow its _columnIndexOf variable rather than matching
      // names.
      _tmpGroupIndex = (int)(_stmt.getLong(_columnIndexOfUserId));
      _result.groupIndex = _tmpGroupIndex;
      final int _tmpSequence;
      _tmpSequence = (int)(_stmt.getLong(_columnIndexOfStoryId));
      _result.sequence = _tmpSequence;
      final String _tmpContent;
      // content is read without an isNull guard and handed to setText, so the code treats it as
      // always holding text.
      _tmpContent = _stmt.getText(_columnIndexOfContent);
      _result.setText(_tmpContent);
      final String _tmpFilePath;
      if (_stmt.isNull(_columnIndexOfAdditionalContent)) {
        _tmpFilePath = null;
      } else {
        _tmpFilePath = _stmt.getText(_columnIndexOfAdditionalContent);
      }
      _result.filePath = _tmpFilePath;
      final boolean _tmpHasLocalFile;
      final int _tmp;
      // is_photo, like every flag column here, becomes true for any nonzero value and false for 0
      // or NULL. Its value is stored in hasLocalFile.
      _tmp = (int)(_stmt.getLong(_columnIndexOfIsPhoto));
      _tmpHasLocalFile = _tmp != 0;
      _result.hasLocalFile = _tmpHasLocalFile;
      final boolean _tmpIsVoiceNote;
      final int _tmp_1;
      _tmp_1 = (int)(_stmt.getLong(_columnIndexOfIsSystem));
      _tmpIsVoiceNote = _tmp_1 != 0;
      _result.isVoiceNote = _tmpIsVoiceNote;
      final boolean _tmpIsFileItem;
      final int _tmp_2;
      _tmp_2 = (int)(_stmt.getLong(_columnIndexOfIsReplyStatus));
      _tmpIsFileItem = _tmp_2 != 0;
      _result.isFileItem = _tmpIsFileItem;
      final String _tmpThumbnailUrl;
      if (_stmt.isNull(_columnIndexOfStatusContent)) {
        _tmpThumbnailUrl = null;
      } else {
        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfStatusContent);
      }
      _result.thumbnailUrl = _tmpThumbnailUrl;
      final Integer _tmpDuration;
      if (_stmt.isNull(_columnIndexOfStatusOwnerId)) {
        _tmpDuration = null;
      } else {
        // status_owner_id is optional. NULL stays null, and a stored integer is narrowed to int
        // and kept in duration.
        _tmpDuration = (int)(_stmt.getLong(_columnIndexOfStatusOwnerId));
      }
      _result.duration = _tmpDuration;
      final boolean _tmpHasDuration;
      final int _tmp_3;
      _tmp_3 = (int)(_stmt.getLong(_columnIndexOfMarkAsSticker));
      _tmpHasDuration = _tmp_3 != 0;
      _result.hasDuration = _tmpHasDuration;
      final String _tmpGiphyMediaId;
      if (_stmt.isNull(_columnIndexOfGiphyMediaId)) {
        _tmpGiphyMediaId = null;
      } else {
        _tmpGiphyMediaId = _stmt.getText(_columnIndexOfGiphyMediaId);
      }
      _result.giphyMediaId = _tmpGiphyMediaId;
      final boolean _tmpHasError;
      final int _tmp_4;
      _tmp_4 = (int)(_stmt.getLong(_columnIndexOfIsAudio));
      _tmpHasError = _tmp_4 != 0;
      _result.hasError = _tmpHasError;
      final boolean _tmpIsPlaceholder;
      final int _tmp_5;
      _tmp_5 = (int)(_stmt.getLong(_columnIndexOfIsListened));
      _tmpIsPlaceholder = _tmp_5 != 0;
      _result.isPlaceholder = _tmpIsPlaceholder;
      final String _tmp_6;
      // status is read without a guard and passed to setStatus rather than assigned to a field.
      _tmp_6 = _stmt.getText(_columnIndexOfStatus);
      _result.setStatus(_tmp_6);
      final String _tmpImageUrl;
      if (_stmt.isNull(_columnIndexOfCustomStatus)) {
        _tmpImageUrl = null;
      } else {
        _tmpImageUrl = _stmt.getText(_columnIndexOfCustomStatus);
      }
      _result.imageUrl = _tmpImageUrl;
      final Integer _tmpImageSource;
      if (_stmt.isNull(_columnIndexOfReplyMessageId)) {
        _tmpImageSource = null;
      } else {
        // reply_message_id keeps NULL as null. A stored value is narrowed to int and assigned to
        // mediaSize.
        _tmpImageSource = (int)(_stmt.getLong(_columnIndexOfReplyMessageId));
      }
      _result.mediaSize = _tmpImageSource;
      final Date _tmpDateTime;
      final Long _tmp_7;
      if (_stmt.isNull(_columnIndexOfDateTime)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _stmt.getLong(_columnIndexOfDateTime);
      }
      // date_time goes through relationLoader.converters and is stored in editedDate without a
      // null check, so a NULL column does not fail this read, unlike updated_at on story rows.
      final DateConverter __dateConverter = this.relationLoader.converters;
      _tmpDateTime = __dateConverter.toDate(_tmp_7);
      _result.editedDate = _tmpDateTime;
      final String _tmpCustomText;
      if (_stmt.isNull(_columnIndexOfAssignedEmoji)) {
        _tmpCustomText = null;
      } else {
        _tmpCustomText = _stmt.getText(_columnIndexOfAssignedEmoji);
      }
      _result.displayName = _tmpCustomText;
      final boolean _tmpIsDeleted;
      final int _tmp_8;
      _tmp_8 = (int)(_stmt.getLong(_columnIndexOfMaskAsDeleted));
      _tmpIsDeleted = _tmp_8 != 0;
      _result.isDeleted = _tmpIsDeleted;
      final boolean _tmpIsSystem;
      final int _tmp_9;
      _tmp_9 = (int)(_stmt.getLong(_columnIndexOfIsSendContact));
      _tmpIsSystem = _tmp_9 != 0;
      _result.isSystem = _tmpIsSystem;
      final boolean _tmpShowTime;
      final int _tmp_10;
      _tmp_10 = (int)(_stmt.getLong(_columnIndexOfIsWhatsappAccount));
      _tmpShowTime = _tmp_10 != 0;
      _result.showTime = _tmpShowTime;
      final boolean _tmpIsHidden;
      final int _tmp_11;
      _tmp_11 = (int)(_stmt.getLong(_columnIndexOfIsMissedCall));
      _tmpIsHidden = _tmp_11 != 0;
      _result.isHidden = _tmpIsHidden;
      final boolean _tmpIsLocked;
      final int _tmp_12;
      _tmp_12 = (int)(_stmt.getLong(_columnIndexOfIsMissedVideoCall));
      _tmpIsLocked = _tmp_12 != 0;
      _result.isLocked = _tmpIsLocked;
      final ReactionSet _tmpAppKind;
      final String _tmp_13;
      if (_stmt.isNull(_columnIndexOfReaction)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _stmt.getText(_columnIndexOfReaction);
      }
      // The reaction text is converted by DateConverter.toAppKind into a ReactionSet, which is
      // stored in appKind without a check.
      _tmpAppKind = DateConverter.toAppKind(_tmp_13);
      _result.appKind = _tmpAppKind;
      final String _tmpCaption;
      if (_stmt.isNull(_columnIndexOfCustomReactionEmoji)) {
        _tmpCaption = null;
      } else {
        _tmpCaption = _stmt.getText(_columnIndexOfCustomReactionEmoji);
      }
      _result.caption = _tmpCaption;
      final boolean _tmpShowAvatar;
      final int _tmp_14;
      _tmp_14 = (int)(_stmt.getLong(_columnIndexOfIsYourReaction));
      _tmpShowAvatar = _tmp_14 != 0;
      _result.showAvatar = _tmpShowAvatar;
      final boolean _tmpIsEdited;
      final int _tmp_15;
      _tmp_15 = (int)(_stmt.getLong(_columnIndexOfIsUnreadMessagesSeparator));
      _tmpIsEdited = _tmp_15 != 0;
      _result.edited = _tmpIsEdited;
      final boolean _tmpIsStarred;
      final int _tmp_16;
      _tmp_16 = (int)(_stmt.getLong(_columnIndexOfIsEdited));
      _tmpIsStarred = _tmp_16 != 0;
      _result.starred = _tmpIsStarred;
      final boolean _tmpIsForwarded;
      final int _tmp_17;
      _tmp_17 = (int)(_stmt.getLong(_columnIndexOfIsPinned));
      _tmpIsForwarded = _tmp_17 != 0;
      _result.forwarded = _tmpIsForwarded;
      final boolean _tmpIsPinnedOnTop;
      final int _tmp_18;
      _tmp_18 = (int)(_stmt.getLong(_columnIndexOfIsPinnedOnTop));
      _tmpIsPinnedOnTop = _tmp_18 != 0;
      _result.deleted = _tmpIsPinnedOnTop;
      final boolean _tmpHasFile;
      final int _tmp_19;
      _tmp_19 = (int)(_stmt.getLong(_columnIndexOfIsCall));
      _tmpHasFile = _tmp_19 != 0;
      _result.hasFile = _tmpHasFile;
      final ViewOnceMedia _tmpViewOnceMedia;
      final String _tmp_20;
      if (_stmt.isNull(_columnIndexOfViewOnceMedia)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = _stmt.getText(_columnIndexOfViewOnceMedia);
      }
      // view_once_media is parsed only when it is not null. NULL gives null, while text that names
      // no ViewOnceMedia constant makes Enum.valueOf throw IllegalArgumentException, which ends
      // the read.
      _tmpViewOnceMedia = _tmp_20 == null ? null : ViewOnceMedia.valueOf(_tmp_20);
      _result.viewOnceMedia = _tmpViewOnceMedia;
      final boolean _tmpHasAttachment;
      final int _tmp_21;
      _tmp_21 = (int)(_stmt.getLong(_columnIndexOfMaskAsForwarded));
      _tmpHasAttachment = _tmp_21 != 0;
      _result.hasAttachment = _tmpHasAttachment;
      final ArrayList<String> _tmpMediaUrls;
      final String _tmp_22;
      if (_stmt.isNull(_columnIndexOfPhotos)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = _stmt.getText(_columnIndexOfPhotos);
      }
      // photos holds a list stored as text and decoded by DateConverter.toStringList. Unlike
      // autocomplete_suggestion on story rows, a null result is accepted and stored in mediaUrls
      // as is.
      _tmpMediaUrls = DateConverter.toStringList(_tmp_22);
      _result.mediaUrls = _tmpMediaUrls;
      final boolean _tmpIsStarredItem;
      final int _tmp_23;
      _tmp_23 = (int)(_stmt.getLong(_columnIndexOfIsStarred));
      _tmpIsStarredItem = _tmp_23 != 0;
      _result.isStarredItem = _tmpIsStarredItem;
      final String _tmpReplyId;
      if (_stmt.isNull(_columnIndexOfLinkPreviewUrl)) {
        _tmpReplyId = null;
      } else {
        _tmpReplyId = _stmt.getText(_columnIndexOfLinkPreviewUrl);
      }
      _result.replyId = _tmpReplyId;
      final LayoutAspectRatio _tmpAspectRatio;
      final String _tmp_24;
      if (_stmt.isNull(_columnIndexOfLayoutAspectRatio)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = _stmt.getText(_columnIndexOfLayoutAspectRatio);
      }
      // layout_aspect_ratio follows the same rule as view_once_media: NULL maps to null, and
      // unknown text makes valueOf throw.
      _tmpAspectRatio = _tmp_24 == null ? null : LayoutAspectRatio.valueOf(_tmp_24);
      _result.aspectRatio = _tmpAspectRatio;
    } else {
      // No matching message gives null, which invoke returns to the caller.
      _result = null;
    }
    return _result;
  } finally {
    // The statement is released on every exit from the default case, including a valueOf failure.
    _stmt.close();
  }
                }
            }
        } catch (Throwable ex) {
            // rethrow never returns normally. Its RuntimeException return type only lets this line
            // be a throw statement, so the compiler accepts the catch block as ending the method.
            // The throwable that reaches the caller is ex itself, not a wrapper.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T appears only in the throws clause, Java infers it as RuntimeException at the
        // call site, and erasure removes the cast at run time. The cast therefore performs no
        // check, and the original throwable, checked or unchecked, is thrown unchanged with its
        // own stack trace.
        throw (T) thrown;
    }
}
