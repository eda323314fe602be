/*
 * Turns one Kotlin Function1 into several unrelated callbacks, chosen by the integer kind given at
 * construction together with two captured objects whose types depend on that kind. Kinds 2, 3 and
 * 6 receive a SQLiteConnection, prepare one parameterized SELECT, bind the captured string as its
 * only parameter, and map every returned row into an ArrayList of EntityFlowItem, Message3 or
 * Story. They close the statement in a finally block whether mapping succeeds or throws. Kind 8
 * receives a String, stores it on a captured post and launches a sync coroutine through the
 * activity's view model, and every other kind throws IllegalArgumentException. The fields are
 * final, so one instance can be invoked many times, and each call with a connection runs its query
 * again.
 */
package unnamed;

import timber.log.Timber;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.Privacy;
import com.ixlefen.fakemessages.models.ReceiverType;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TelegramWallpaper;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * Because the branch is fixed per instance, the argument passed to invoke must match what that
 * branch casts it to: a SQLiteConnection for kinds 2, 3 and 6, a String for kind 8; a mismatch
 * throws ClassCastException before any query or mutation happens.
 */
public final class CallbackTwo implements Function1 {
    /**
     * Branch selector read on every invoke; only the values 2, 3, 6 and 8 do work, so an instance
     * built with, say, 5 is accepted by the constructor and fails only on its first call.
     */
    public final int kind;
    /**
     * Kinds 2, 3 and 6 cast this to the String bound into the query's WHERE clause; kind 8 casts
     * it to the XProfileActivity whose view model launches the sync.
     */
    public final Object first;
    /**
     * Kind 2 casts this to XPostItemMapper, kind 3 to StoreHolder, kind 6 to StoryEntityDaoImpl
     * and kind 8 to the TwitterPost whose replyingTo is overwritten.
     */
    public final Object second;

    /**
     * Stores the three values with no checks; a wrong combination, such as kind 8 with a String in
     * first, only shows up when invoke performs its casts.
     */
    public CallbackTwo(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2:
                // Kind 2 loads every size config row whose type column equals the captured string;
                // the casts of first and second happen before the connection is touched.
                String type = (String) first;
                XPostItemMapper xPostItemMapper = (XPostItemMapper) second;
                final SQLiteConnection _connection = (SQLiteConnection) value;
                // Calling getClass on a null connection throws NullPointerException here, before a
                // statement is prepared, so there is nothing to close on that path.
                _connection.getClass();
                final String _sql = "SELECT * FROM fake_entity_size_config WHERE type = ?";
                // prepare sits outside the try: if it throws, no statement exists and the finally
                // block is never entered; once it returns, the finally block owns closing it on
                // every exit.
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // Parameter indices start at 1, so index 1 fills the single question mark;
                    // binding keeps the type text out of the SQL string, so quotes inside it
                    // cannot change the query.
                    _stmt.bindText(_argIndex, type);
                    // Indices are looked up by column name once, before the loop, so SELECT * may
                    // return the columns in any order; a missing column throws here, before any
                    // row is read.
                    final int _columnIndexOfItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item");
                    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
                    final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                    // Starts empty and is returned as is when no row matches, so callers get an
                    // empty list, never null, for a type with no rows.
                    final List<EntityFlowItem> _result = new ArrayList<EntityFlowItem>();
                    // step moves to the next row and returns false after the last one; each pass
                    // builds exactly one EntityFlowItem, so the list size equals the row count.
                    while (_stmt.step()) {
                        final String _tmpItem;
                        _tmpItem = _stmt.getText(_columnIndexOfItem);
                        // This getClass call throws NullPointerException when the captured mapper
                        // is null, but it runs only once a row exists; the item text itself is
                        // converted by the static fromKey.
                        xPostItemMapper.getClass();
                        final EntityItem _tmpItem_1;
                        _tmpItem_1 = XPostItemMapper.fromKey(_tmpItem);
                        final String _tmpValue_1;
                        _tmpValue_1 = _stmt.getText(_columnIndexOfType);
                        final EntitySource _tmpItem_2;
                        // Objects.equals tolerates a null column, so only the exact text X_POST is
                        // accepted; null, x_post or any other value throws
                        // IllegalArgumentException, which discards the rows already read while
                        // finally still closes the statement.
                        if (Objects.equals(_tmpValue_1, "X_POST")) {
                            _tmpItem_2 = EntitySource.X_POST;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpValue_1);
                        }
                        final float _tmpSize;
                        // size is read as a double and narrowed to float: 12.5 stays exactly
                        // 12.5f, while a value such as 0.1 becomes the nearest float.
                        _tmpSize = (float)(_stmt.getDouble(_columnIndexOfSize));
                        final int _tmpUnit;
                        // unit is read as a long and cast to int, which keeps only the low 32
                        // bits: a stored 3 yields 3, but 4294967299 would also yield 3.
                        _tmpUnit = (int)(_stmt.getLong(_columnIndexOfUnit));
                        // Builds the item in the order item, source, size, unit; all four values
                        // come from the current row only, so nothing carries over between
                        // iterations.
                        _result.add(new EntityFlowItem(_tmpItem_1, _tmpItem_2, _tmpSize, _tmpUnit));
                    }
                    // Returning from inside try still runs finally, so the statement is closed
                    // both on this return and when any row throws.
                    return _result;
                } finally {
                    _stmt.close();
                }
            // Kind 3 returns every status row carrying the captured tag as Message3 objects,
            // reading the StoreHolder in second for its date field and its privacy converter.
            case 3:
                String tag = (String) first;
                StoreHolder storyViewDao_Impl = (StoreHolder) second;
                final SQLiteConnection _connection1 = (SQLiteConnection) value;
                _connection1.getClass();
                // DESC puts the largest updated_at first: stored values 100, 300 and 200 come back
                // as 300, 200, 100, and rows are appended in that order, so the list keeps it.
                final String _sql1 = "SELECT * FROM fake_entity_status WHERE tag = ? ORDER BY updated_at DESC";
                final SQLiteStatement _stmt1 = _connection1.prepare(_sql1);
                try {
                    int _argIndex = 1;
                    _stmt1.bindText(_argIndex, tag);
                    // All 31 column indices are resolved once here and reused for every row; the
                    // lookups run before the first step, so a schema mismatch throws even for a
                    // tag with no rows.
                    final int _columnIndexOfStatusId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "status_id");
                    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "updated_at");
                    final int _columnIndexOfStatusBarTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "status_bar_time");
                    final int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "app_name");
                    final int _columnIndexOfAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "avatar_path");
                    final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "username");
                    final int _columnIndexOfStatusTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "status_time");
                    final int _columnIndexOfBackgroundPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "background_path");
                    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "status");
                    final int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "views");
                    final int _columnIndexOfStatusCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "status_count");
                    final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "index");
                    final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "duration");
                    final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "note");
                    final int _columnIndexOfBackgroundScaleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "background_scale_type");
                    final int _columnIndexOfShowEyeIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "show_eye_icon");
                    final int _columnIndexOfShowMoreButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "show_more_button");
                    final int _columnIndexOfDidInsertFirstSuggestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "did_insert_first_suggestion");
                    final int _columnIndexOfSuggestions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "suggestions");
                    final int _columnIndexOfShowSuggestions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "show_suggestions");
                    final int _columnIndexOfTimeAgo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "time_ago");
                    final int _columnIndexOfPrivacy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "privacy");
                    final int _columnIndexOfHideSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "hide_subtitle");
                    final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "subtitle");
                    final int _columnIndexOfIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "is_liked");
                    final int _columnIndexOfIsYourStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "is_your_status");
                    final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "tag");
                    final int _columnIndexOfVideoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "video_path");
                    final int _columnIndexOfIsCloseFriend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "is_close_friend");
                    final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "user_id");
                    final int _columnIndexOfRepostUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt1, "repost_user_id");
                    final List<Message3> _result = new ArrayList<Message3>();
                    while (_stmt1.step()) {
                        final Message3 _item;
                        final int _tmpStatusId;
                        // status_id is read as a long and narrowed to int, so only its low 32 bits
                        // reach Message3.
                        _tmpStatusId = (int)(_stmt1.getLong(_columnIndexOfStatusId));
                        final Date _tmpUpdatedAt;
                        final Long _tmp;
                        // Columns that may hold NULL are tested with isNull first, so the absence
                        // reaches the converter as a null Long instead of going through getLong.
                        if (_stmt1.isNull(_columnIndexOfUpdatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt1.getLong(_columnIndexOfUpdatedAt);
                        }
                        DateConverter __timestampConverter = storyViewDao_Impl.dateConverter;
                        _tmpUpdatedAt = DateConverter.toDate(_tmp);
                        // updated_at is mandatory: a null result from the conversion throws
                        // IllegalStateException, which abandons the whole list rather than
                        // skipping the row, and the finally block still closes the statement.
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final Date _tmpStatusBarTime;
                        final Long _tmp_1;
                        if (_stmt1.isNull(_columnIndexOfStatusBarTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt1.getLong(_columnIndexOfStatusBarTime);
                        }
                        // status_bar_time, and status_time further down, use the same conversion
                        // but no null check, so whatever it returns, null included, is passed to
                        // Message3.
                        _tmpStatusBarTime = DateConverter.toDate(_tmp_1);
                        final String _tmpAppName;
                        // app_name is read with getText and no isNull branch, as are username,
                        // status, views, background_scale_type, privacy and subtitle; only the
                        // columns given an isNull branch are mapped to a Java null explicitly.
                        _tmpAppName = _stmt1.getText(_columnIndexOfAppName);
                        final String _tmpAvatarPath;
                        if (_stmt1.isNull(_columnIndexOfAvatarPath)) {
                            _tmpAvatarPath = null;
                        } else {
                            _tmpAvatarPath = _stmt1.getText(_columnIndexOfAvatarPath);
                        }
                        final String _tmpUsername;
                        _tmpUsername = _stmt1.getText(_columnIndexOfUsername);
                        final Date _tmpStatusTime;
                        final Long _tmp_3;
                        if (_stmt1.isNull(_columnIndexOfStatusTime)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _stmt1.getLong(_columnIndexOfStatusTime);
                        }
                        _tmpStatusTime = DateConverter.toDate(_tmp_3);
                        final String _tmpBackgroundPath;
                        if (_stmt1.isNull(_columnIndexOfBackgroundPath)) {
                            _tmpBackgroundPath = null;
                        } else {
                            _tmpBackgroundPath = _stmt1.getText(_columnIndexOfBackgroundPath);
                        }
                        final String _tmpStatus;
                        _tmpStatus = _stmt1.getText(_columnIndexOfStatus);
                        final String _tmpViews;
                        _tmpViews = _stmt1.getText(_columnIndexOfViews);
                        final int _tmpStatusCount;
                        // status_count and index are narrowed from long to int, while duration is
                        // kept as a full long.
                        _tmpStatusCount = (int)(_stmt1.getLong(_columnIndexOfStatusCount));
                        final int _tmpIndex;
                        _tmpIndex = (int)(_stmt1.getLong(_columnIndexOfIndex));
                        final long _tmpDuration;
                        _tmpDuration = _stmt1.getLong(_columnIndexOfDuration);
                        final String _tmpNote;
                        if (_stmt1.isNull(_columnIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _stmt1.getText(_columnIndexOfNote);
                        }
                        final String _tmpBackgroundScaleType;
                        _tmpBackgroundScaleType = _stmt1.getText(_columnIndexOfBackgroundScaleType);
                        final boolean _tmpShowEyeIcon;
                        final int _tmp_17;
                        _tmp_17 = (int)(_stmt1.getLong(_columnIndexOfShowEyeIcon));
                        // Booleans are stored as integers and read as nonzero: 1 and 2 both give
                        // true, 0 gives false. The cast to int comes first, so a stored 4294967296
                        // truncates to 0 and reads as false.
                        _tmpShowEyeIcon = _tmp_17 != 0;
                        final boolean _tmpShowMoreButton;
                        final int _tmp_18;
                        _tmp_18 = (int)(_stmt1.getLong(_columnIndexOfShowMoreButton));
                        _tmpShowMoreButton = _tmp_18 != 0;
                        final boolean _tmpDidInsertFirstSuggestion;
                        final int _tmp_19;
                        _tmp_19 = (int)(_stmt1.getLong(_columnIndexOfDidInsertFirstSuggestion));
                        _tmpDidInsertFirstSuggestion = _tmp_19 != 0;
                        final ArrayList<String> _tmpSuggestions;
                        final String _tmp_20;
                        if (_stmt1.isNull(_columnIndexOfSuggestions)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _stmt1.getText(_columnIndexOfSuggestions);
                        }
                        // The suggestions text, possibly null, is turned into an ArrayList by the
                        // static DateConverter.toStringList; here the result is used without a
                        // null check, while kind 6 rejects a null list.
                        _tmpSuggestions = DateConverter.toStringList(_tmp_20);
                        final boolean _tmpShowSuggestions;
                        final int _tmp_21;
                        _tmp_21 = (int)(_stmt1.getLong(_columnIndexOfShowSuggestions));
                        _tmpShowSuggestions = _tmp_21 != 0;
                        final String _tmpTimeAgo;
                        if (_stmt1.isNull(_columnIndexOfTimeAgo)) {
                            _tmpTimeAgo = null;
                        } else {
                            _tmpTimeAgo = _stmt1.getText(_columnIndexOfTimeAgo);
                        }
                        final String _tmpPrivacy;
                        _tmpPrivacy = _stmt1.getText(_columnIndexOfPrivacy);
                        final Privacy _tmpPrivacy_1;
                        // Privacy is the only field converted through an instance, the converter
                        // held by the captured StoreHolder; the dates, tag and list use static
                        // helpers.
                        _tmpPrivacy_1 = storyViewDao_Impl.converter.fromStringToPrivacy(_tmpPrivacy);
                        final boolean _tmpHideSubtitle;
                        final int _tmp_22;
                        _tmp_22 = (int)(_stmt1.getLong(_columnIndexOfHideSubtitle));
                        _tmpHideSubtitle = _tmp_22 != 0;
                        final String _tmpSubtitle;
                        _tmpSubtitle = _stmt1.getText(_columnIndexOfSubtitle);
                        final boolean _tmpIsLiked;
                        final int _tmp_23;
                        _tmp_23 = (int)(_stmt1.getLong(_columnIndexOfIsLiked));
                        _tmpIsLiked = _tmp_23 != 0;
                        final boolean _tmpIsYourStatus;
                        final int _tmp_24;
                        _tmp_24 = (int)(_stmt1.getLong(_columnIndexOfIsYourStatus));
                        _tmpIsYourStatus = _tmp_24 != 0;
                        final Tag _tmpTag;
                        final String _tmp_25;
                        if (_stmt1.isNull(_columnIndexOfTag)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _stmt1.getText(_columnIndexOfTag);
                        }
                        // The tag column, possibly null, is converted by the static
                        // TagConverter.stringToTag, and its result goes into Message3 without a
                        // null check.
                        _tmpTag = TagConverter.stringToTag(_tmp_25);
                        final String _tmpVideoPath;
                        if (_stmt1.isNull(_columnIndexOfVideoPath)) {
                            _tmpVideoPath = null;
                        } else {
                            _tmpVideoPath = _stmt1.getText(_columnIndexOfVideoPath);
                        }
                        final boolean _tmpIsCloseFriend;
                        final int _tmp_27;
                        _tmp_27 = (int)(_stmt1.getLong(_columnIndexOfIsCloseFriend));
                        _tmpIsCloseFriend = _tmp_27 != 0;
                        final Integer _tmpUserId;
                        // user_id and repost_user_id stay boxed Integers, so SQL NULL stays null
                        // instead of becoming 0; a present value is narrowed from long to int.
                        if (_stmt1.isNull(_columnIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = (int)(_stmt1.getLong(_columnIndexOfUserId));
                        }
                        final Integer _tmpRepostUserId;
                        if (_stmt1.isNull(_columnIndexOfRepostUserId)) {
                            _tmpRepostUserId = null;
                        } else {
                            _tmpRepostUserId = (int)(_stmt1.getLong(_columnIndexOfRepostUserId));
                        }
                        // The 31 arguments follow the same order as the column lookups, with
                        // privacy passed in its converted form; many neighbours share a type, such
                        // as the booleans, so a reordering would still compile but fill the wrong
                        // fields.
                        _item = new Message3(_tmpStatusId,_tmpUpdatedAt,_tmpStatusBarTime,_tmpAppName,_tmpAvatarPath,_tmpUsername,_tmpStatusTime,_tmpBackgroundPath,_tmpStatus,_tmpViews,_tmpStatusCount,_tmpIndex,_tmpDuration,_tmpNote,_tmpBackgroundScaleType,_tmpShowEyeIcon,_tmpShowMoreButton,_tmpDidInsertFirstSuggestion,_tmpSuggestions,_tmpShowSuggestions,_tmpTimeAgo,_tmpPrivacy_1,_tmpHideSubtitle,_tmpSubtitle,_tmpIsLiked,_tmpIsYourStatus,_tmpTag,_tmpVideoPath,_tmpIsCloseFriend,_tmpUserId,_tmpRepostUserId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt1.close();
                }
            // Kind 6 has the same shape as kind 3 for story rows: the captured tag filters,
            // updated_at orders newest first, and the StoryEntityDaoImpl in second is read for its
            // converters field on each row.
            case 6:
                String tag1 = (String) first;
                StoryEntityDaoImpl storyViewDao_Impl2 = (StoryEntityDaoImpl) second;
                final SQLiteConnection _connection3 = (SQLiteConnection) value;
                _connection3.getClass();
                final String _sql2 = "SELECT * FROM fake_entity_story WHERE tag = ? ORDER BY updated_at DESC";
                final SQLiteStatement _stmt3 = _connection3.prepare(_sql2);
                try {
                    int _argIndex = 1;
                    _stmt3.bindText(_argIndex, tag1);
                    // Resolves all 43 column indices before the first step, so any renamed or
                    // missing column throws even when the tag matches nothing.
                    final int _columnIndexOfStoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "story_id");
                    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "updated_at");
                    final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "app");
                    final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "group_name");
                    final int _columnIndexOfGroupAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "group_avatar_path");
                    final int _columnIndexOfIsDefaultGroupInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_default_group_info");
                    final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_group");
                    final int _columnIndexOfIsUseDefaultWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_use_default_wallpaper");
                    final int _columnIndexOfWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "wallpaper_path");
                    final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "date_time");
                    final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_new");
                    final int _columnIndexOfLastMessageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "last_message_status");
                    final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_dim_mode");
                    final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "note");
                    final int _columnIndexOfIsDefaultNoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_default_noted");
                    final int _columnIndexOfIsDefaultSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_default_subtitle");
                    final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "subtitle");
                    final int _columnIndexOfSceneRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "scene_ratio");
                    final int _columnIndexOfReceiverType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "receiver_type");
                    final int _columnIndexOfMessagesNewFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "messages_new_font");
                    final int _columnIndexOfUnreadMessages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "unread_messages");
                    final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "background_color");
                    final int _columnIndexOfUsePhotoWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "use_photo_wallpaper");
                    final int _columnIndexOfCustomTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "custom_theme");
                    final int _columnIndexOfMessengerTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "messenger_theme");
                    final int _columnIndexOfInputtingText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "inputting_text");
                    final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "tag");
                    final int _columnIndexOfAutocompleteSuggestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "autocomplete_suggestion");
                    final int _columnIndexOfEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "emoji");
                    final int _columnIndexOfFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "font_id");
                    final int _columnIndexOfTextStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "text_style");
                    final int _columnIndexOfSfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sf_font");
                    final int _columnIndexOfApplyCustomFontForHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "apply_custom_font_for_header");
                    final int _columnIndexOfApplyCustomFontForFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "apply_custom_font_for_footer");
                    final int _columnIndexOfTelegramWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "telegram_wallpaper");
                    final int _columnIndexOfLightFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "light_font_id");
                    final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "regular_font_id");
                    final int _columnIndexOfMediumFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "medium_font_id");
                    final int _columnIndexOfSemiboldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "semibold_font_id");
                    final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "bold_font_id");
                    final int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "heavy_font_id");
                    final int _columnIndexOfFontType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "font_type");
                    final int _columnIndexOfRightUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "right_user_id");
                    final List<Story> _result_1 = new ArrayList<Story>();
                    while (_stmt3.step()) {
                        final Story _item_2;
                        final int _tmpStoryId;
                        // story_id is narrowed from long to int, like the other integer ids in
                        // this branch.
                        _tmpStoryId = (int)(_stmt3.getLong(_columnIndexOfStoryId));
                        final Date _tmpUpdatedAt;
                        final Long _tmp;
                        if (_stmt3.isNull(_columnIndexOfUpdatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt3.getLong(_columnIndexOfUpdatedAt);
                        }
                        final DateConverter __timestampConverter = storyViewDao_Impl2.converters;
                        _tmpUpdatedAt = DateConverter.toDate(_tmp);
                        // As in kind 3, a null updated_at after conversion throws
                        // IllegalStateException and abandons every row read so far.
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final MessageApp _tmpApp;
                        final String _tmp_1;
                        if (_stmt3.isNull(_columnIndexOfApp)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt3.getText(_columnIndexOfApp);
                        }
                        // The app column, possibly null, goes through
                        // MessageAppConverter.toMessageApp and the result is used without a null
                        // check, unlike messenger_theme below, which passes through the same class
                        // but must be non-null.
                        _tmpApp = MessageAppConverter.toMessageApp(_tmp_1);
                        final String _tmpGroupName;
                        if (_stmt3.isNull(_columnIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _stmt3.getText(_columnIndexOfGroupName);
                        }
                        final String _tmpGroupAvatarPath;
                        if (_stmt3.isNull(_columnIndexOfGroupAvatarPath)) {
                            _tmpGroupAvatarPath = null;
                        } else {
                            _tmpGroupAvatarPath = _stmt3.getText(_columnIndexOfGroupAvatarPath);
                        }
                        final boolean _tmpIsDefaultGroupInfo;
                        final int _tmp_2;
                        _tmp_2 = (int)(_stmt3.getLong(_columnIndexOfIsDefaultGroupInfo));
                        // Every boolean in this branch uses the same nonzero test after an int
                        // cast: 0 is false, any other 32-bit value is true.
                        _tmpIsDefaultGroupInfo = _tmp_2 != 0;
                        final boolean _tmpIsGroup;
                        final int _tmp_3;
                        _tmp_3 = (int)(_stmt3.getLong(_columnIndexOfIsGroup));
                        _tmpIsGroup = _tmp_3 != 0;
                        final boolean _tmpIsUseDefaultWallpaper;
                        final int _tmp_4;
                        _tmp_4 = (int)(_stmt3.getLong(_columnIndexOfIsUseDefaultWallpaper));
                        _tmpIsUseDefaultWallpaper = _tmp_4 != 0;
                        final String _tmpWallpaperPath;
                        if (_stmt3.isNull(_columnIndexOfWallpaperPath)) {
                            _tmpWallpaperPath = null;
                        } else {
                            _tmpWallpaperPath = _stmt3.getText(_columnIndexOfWallpaperPath);
                        }
                        final Date _tmpDateTime;
                        final Long _tmp_6;
                        if (_stmt3.isNull(_columnIndexOfDateTime)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _stmt3.getLong(_columnIndexOfDateTime);
                        }
                        // date_time is optional: its conversion result goes into the Story without
                        // a null check, so updated_at is the only date enforced here.
                        _tmpDateTime = DateConverter.toDate(_tmp_6);
                        final boolean _tmpIsNew;
                        final int _tmp_7;
                        _tmp_7 = (int)(_stmt3.getLong(_columnIndexOfIsNew));
                        _tmpIsNew = _tmp_7 != 0;
                        final String _tmpLastMessageStatus;
                        _tmpLastMessageStatus = _stmt3.getText(_columnIndexOfLastMessageStatus);
                        final boolean _tmpIsDimMode;
                        final int _tmp_8;
                        _tmp_8 = (int)(_stmt3.getLong(_columnIndexOfIsDimMode));
                        _tmpIsDimMode = _tmp_8 != 0;
                        final String _tmpNote;
                        if (_stmt3.isNull(_columnIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _stmt3.getText(_columnIndexOfNote);
                        }
                        final boolean _tmpIsDefaultNoted;
                        final int _tmp_9;
                        _tmp_9 = (int)(_stmt3.getLong(_columnIndexOfIsDefaultNoted));
                        _tmpIsDefaultNoted = _tmp_9 != 0;
                        final boolean _tmpIsDefaultSubtitle;
                        final int _tmp_10;
                        _tmp_10 = (int)(_stmt3.getLong(_columnIndexOfIsDefaultSubtitle));
                        _tmpIsDefaultSubtitle = _tmp_10 != 0;
                        final String _tmpSubtitle;
                        if (_stmt3.isNull(_columnIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _stmt3.getText(_columnIndexOfSubtitle);
                        }
                        final String _tmpSceneRatio;
                        _tmpSceneRatio = _stmt3.getText(_columnIndexOfSceneRatio);
                        final ReceiverType _tmpReceiverType;
                        final String _tmp_11;
                        if (_stmt3.isNull(_columnIndexOfReceiverType)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _stmt3.getText(_columnIndexOfReceiverType);
                        }
                        // The receiver_type text, possibly null, is parsed by
                        // ReceiverTypeParser.parseReceiverType and passed on without a null check.
                        _tmpReceiverType = ReceiverTypeParser.parseReceiverType(_tmp_11);
                        final boolean _tmpMessagesNewFont;
                        final int _tmp_12;
                        _tmp_12 = (int)(_stmt3.getLong(_columnIndexOfMessagesNewFont));
                        _tmpMessagesNewFont = _tmp_12 != 0;
                        final String _tmpUnreadMessages;
                        if (_stmt3.isNull(_columnIndexOfUnreadMessages)) {
                            _tmpUnreadMessages = null;
                        } else {
                            _tmpUnreadMessages = _stmt3.getText(_columnIndexOfUnreadMessages);
                        }
                        final String _tmpBackgroundColor;
                        if (_stmt3.isNull(_columnIndexOfBackgroundColor)) {
                            _tmpBackgroundColor = null;
                        } else {
                            _tmpBackgroundColor = _stmt3.getText(_columnIndexOfBackgroundColor);
                        }
                        final boolean _tmpUsePhotoWallpaper;
                        final int _tmp_13;
                        _tmp_13 = (int)(_stmt3.getLong(_columnIndexOfUsePhotoWallpaper));
                        _tmpUsePhotoWallpaper = _tmp_13 != 0;
                        final boolean _tmpCustomTheme;
                        final int _tmp_14;
                        _tmp_14 = (int)(_stmt3.getLong(_columnIndexOfCustomTheme));
                        _tmpCustomTheme = _tmp_14 != 0;
                        final MessengerTheme _tmpMessengerTheme;
                        final String _tmp_15;
                        if (_stmt3.isNull(_columnIndexOfMessengerTheme)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _stmt3.getText(_columnIndexOfMessengerTheme);
                        }
                        _tmpMessengerTheme = MessageAppConverter.toMessengerTheme(_tmp_15);
                        // A null theme after conversion throws IllegalStateException for the whole
                        // query, not just this row, so one row whose messenger_theme converts to
                        // null makes the call fail for every story with that tag.
                        if (_tmpMessengerTheme == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessengerTheme', but it was NULL.");
                        }
                        final String _tmpInputtingText;
                        if (_stmt3.isNull(_columnIndexOfInputtingText)) {
                            _tmpInputtingText = null;
                        } else {
                            _tmpInputtingText = _stmt3.getText(_columnIndexOfInputtingText);
                        }
                        final Tag _tmpTag;
                        final String _tmp_16;
                        if (_stmt3.isNull(_columnIndexOfTag)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _stmt3.getText(_columnIndexOfTag);
                        }
                        _tmpTag = TagConverter.stringToTag(_tmp_16);
                        final ArrayList<String> _tmpAutocompleteSuggestion;
                        final String _tmp_17;
                        if (_stmt3.isNull(_columnIndexOfAutocompleteSuggestion)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _stmt3.getText(_columnIndexOfAutocompleteSuggestion);
                        }
                        _tmpAutocompleteSuggestion = DateConverter.toStringList(_tmp_17);
                        // Unlike kind 3's suggestions, this list is required: if toStringList
                        // returns null the query throws IllegalStateException.
                        if (_tmpAutocompleteSuggestion == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<kotlin.String>', but it was NULL.");
                        }
                        final String _tmpEmoji;
                        if (_stmt3.isNull(_columnIndexOfEmoji)) {
                            _tmpEmoji = null;
                        } else {
                            _tmpEmoji = _stmt3.getText(_columnIndexOfEmoji);
                        }
                        final Integer _tmpFontId;
                        if (_stmt3.isNull(_columnIndexOfFontId)) {
                            _tmpFontId = null;
                        } else {
                            _tmpFontId = (int)(_stmt3.getLong(_columnIndexOfFontId));
                        }
                        final TextStyle _tmpTextStyle;
                        final String _tmp_19;
                        if (_stmt3.isNull(_columnIndexOfTextStyle)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _stmt3.getText(_columnIndexOfTextStyle);
                        }
                        _tmpTextStyle = TextStyleConverter.toTextStyle(_tmp_19);
                        // text_style is the fourth required value in this branch, after
                        // updated_at, messenger_theme and autocomplete_suggestion; a null
                        // conversion result throws IllegalStateException.
                        if (_tmpTextStyle == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                        }
                        final SfFont _tmpSfFont;
                        final String _tmp_20;
                        if (_stmt3.isNull(_columnIndexOfSfFont)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _stmt3.getText(_columnIndexOfSfFont);
                        }
                        // sf_font, possibly null, is parsed by SettingsHelper.parseMode and used
                        // without a null check.
                        _tmpSfFont = SettingsHelper.parseMode(_tmp_20);
                        final boolean _tmpApplyCustomFontForHeader;
                        final int _tmp_21;
                        _tmp_21 = (int)(_stmt3.getLong(_columnIndexOfApplyCustomFontForHeader));
                        _tmpApplyCustomFontForHeader = _tmp_21 != 0;
                        final boolean _tmpApplyCustomFontForFooter;
                        final int _tmp_22;
                        _tmp_22 = (int)(_stmt3.getLong(_columnIndexOfApplyCustomFontForFooter));
                        _tmpApplyCustomFontForFooter = _tmp_22 != 0;
                        final TelegramWallpaper _tmpTelegramWallpaper;
                        final String _tmp_23;
                        _tmp_23 = _stmt3.getText(_columnIndexOfTelegramWallpaper);
                        _tmpTelegramWallpaper = InteractionListConverter.toTelegramWallpaper(_tmp_23);
                        final Integer _tmpLightFontId;
                        // The six weight-specific font ids are independent and optional: a row may
                        // fill bold_font_id while the other five stay NULL, and each NULL stays
                        // null rather than 0.
                        if (_stmt3.isNull(_columnIndexOfLightFontId)) {
                            _tmpLightFontId = null;
                        } else {
                            _tmpLightFontId = (int)(_stmt3.getLong(_columnIndexOfLightFontId));
                        }
                        final Integer _tmpRegularFontId;
                        if (_stmt3.isNull(_columnIndexOfRegularFontId)) {
                            _tmpRegularFontId = null;
                        } else {
                            _tmpRegularFontId = (int)(_stmt3.getLong(_columnIndexOfRegularFontId));
                        }
                        final Integer _tmpMediumFontId;
                        if (_stmt3.isNull(_columnIndexOfMediumFontId)) {
                            _tmpMediumFontId = null;
                        } else {
                            _tmpMediumFontId = (int)(_stmt3.getLong(_columnIndexOfMediumFontId));
                        }
                        final Integer _tmpSemiboldFontId;
                        if (_stmt3.isNull(_columnIndexOfSemiboldFontId)) {
                            _tmpSemiboldFontId = null;
                        } else {
                            _tmpSemiboldFontId = (int)(_stmt3.getLong(_columnIndexOfSemiboldFontId));
                        }
                        final Integer _tmpBoldFontId;
                        if (_stmt3.isNull(_columnIndexOfBoldFontId)) {
                            _tmpBoldFontId = null;
                        } else {
                            _tmpBoldFontId = (int)(_stmt3.getLong(_columnIndexOfBoldFontId));
                        }
                        final Integer _tmpHeavyFontId;
                        if (_stmt3.isNull(_columnIndexOfHeavyFontId)) {
                            _tmpHeavyFontId = null;
                        } else {
                            _tmpHeavyFontId = (int)(_stmt3.getLong(_columnIndexOfHeavyFontId));
                        }
                        final FontType _tmpFontType;
                        final String _tmp_24;
                        if (_stmt3.isNull(_columnIndexOfFontType)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = _stmt3.getText(_columnIndexOfFontType);
                        }
                        // font_type, possibly null, goes through DateConverter.toFontType and is
                        // used without a null check; right_user_id below follows the nullable
                        // Integer pattern.
                        _tmpFontType = DateConverter.toFontType(_tmp_24);
                        final Integer _tmpRightUserId;
                        if (_stmt3.isNull(_columnIndexOfRightUserId)) {
                            _tmpRightUserId = null;
                        } else {
                            _tmpRightUserId = (int)(_stmt3.getLong(_columnIndexOfRightUserId));
                        }
                        // The 43 arguments follow the column lookup order, with converted values
                        // in place of their raw text; adding a column means updating the lookup,
                        // the read and this call together.
                        _item_2 = new Story(_tmpStoryId,_tmpUpdatedAt,_tmpApp,_tmpGroupName,_tmpGroupAvatarPath,_tmpIsDefaultGroupInfo,_tmpIsGroup,_tmpIsUseDefaultWallpaper,_tmpWallpaperPath,_tmpDateTime,_tmpIsNew,_tmpLastMessageStatus,_tmpIsDimMode,_tmpNote,_tmpIsDefaultNoted,_tmpIsDefaultSubtitle,_tmpSubtitle,_tmpSceneRatio,_tmpReceiverType,_tmpMessagesNewFont,_tmpUnreadMessages,_tmpBackgroundColor,_tmpUsePhotoWallpaper,_tmpCustomTheme,_tmpMessengerTheme,_tmpInputtingText,_tmpTag,_tmpAutocompleteSuggestion,_tmpEmoji,_tmpFontId,_tmpTextStyle,_tmpSfFont,_tmpApplyCustomFontForHeader,_tmpApplyCustomFontForFooter,_tmpTelegramWallpaper,_tmpLightFontId,_tmpRegularFontId,_tmpMediumFontId,_tmpSemiboldFontId,_tmpBoldFontId,_tmpHeavyFontId,_tmpFontType,_tmpRightUserId);
                        _result_1.add(_item_2);
                    }
                    // The finally block below closes the statement on this return as well as on
                    // any exception thrown while mapping.
                    return _result_1;
                } finally {
                    _stmt3.close();
                }
            case 8:
                // Kind 8 takes a String rather than a connection: first is the profile activity
                // and second the post whose reply target is being set.
                XProfileActivity xProfileActivity = (XProfileActivity) first;
                TwitterPost post = (TwitterPost) second;
                String replyingTo = (String) value;
                // A null reply target throws NullPointerException here, before the view model is
                // fetched or the post changed, so a failed call leaves the post untouched.
                replyingTo.getClass();
                // The same view model acts as the launch scope and as the coroutine's first
                // constructor argument.
                ItemSyncViewModel viewModel1 = xProfileActivity.getViewModel();
                // Same pattern: replyingTo is set on the post before the sync coroutine is
                // launched; the profile's list follows the stored posts.
                post.replyingTo = replyingTo;
                // The coroutine is given the very post object just mutated, so it works with the
                // new replyingTo value; launch receives null as its first argument.
                viewModel1.launch(null, new TweetSyncCoroutine(viewModel1, post, null, 4));
                // This branch produces no data, so it returns the Unit singleton to satisfy
                // Function1's Object result.
                return UnitValue.INSTANCE;
            // Reached for every kind except 2, 3, 6 and 8; the message carries no value, so the
            // offending kind must be read from the instance.
            default:
                throw new IllegalArgumentException("CallbackTwo: unknown kind");
        }
    }
}
