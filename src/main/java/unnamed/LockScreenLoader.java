/*
 * Turns rows of the notification and lock-screen tables into model objects for one id, on a
 * connection handed in by the caller. The constructor fixes the id, the DAO and the mode; invoke
 * then prepares that mode's SQL, binds the id to its only placeholder, looks up every column index
 * by name, and converts each column with a null check or a converter before building the result.
 * Single-row modes yield null when nothing matches, while the list modes yield an empty list. Mode
 * 0 and the default branch run the same query and mapping.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlefen.fakemessages.models.NotificationsLayout;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.Wallpaper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Runs one of three fixed queries for the id passed to the constructor. The result is a single
 * Notification, a LockScreenEntity or a list of Notification, so callers must know which
 * mode they built this with to cast the result.
 */
public final class LockScreenLoader implements kotlin.jvm.functions.Function1 {
    // Selects the query: 0 and default list notifications, 1 loads the lock screen, 2 loads one notification
    public final int mode;
    /**
     * Bound to the query's one placeholder: a notification id in mode 2, and a lock screen id in
     * every other mode, where it filters on the lock_screen_id column.
     */
    public final int id;
    /**
     * Only mode 1 reads from it, to reach wallpaperConverter; the notification modes never touch
     * it.
     */
    public final LockScreenDaoImpl dao;

    /**
     * The id comes first and the mode last, so new LockScreenLoader(7, dao, 2) loads notification
     * 7, while new LockScreenLoader(2, dao, 7) lists the notifications of lock screen 2 through
     * the default branch.
     */
    public LockScreenLoader(int i, LockScreenDaoImpl dao, int i2) {
        this.mode = i2;
        this.id = i;
        this.dao = dao;
    }

    /**
     * The argument is expected to be an SQLiteConnection connection. Each branch prepares its own statement and
     * closes it in a finally block, so a statement is released even when a column read or a
     * converter throws.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every case returns from inside its try block, and its finally closes the statement, so
        // no case falls through into the next one.
        switch (this.mode) {
            case 2:
                final SQLiteConnection _connection = (SQLiteConnection) obj;
                // In SQLite == and = are the same equality test, so this matches rows just as =
                // would.
                final String _sql = "SELECT * FROM fake_entity_notification WHERE notification_id == ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // Placeholders are numbered from 1; the int id is widened to long, so any int
                    // value is bound exactly.
                    _stmt.bindLong(_argIndex, this.id);
                    // Indices are found by column name rather than assumed from the SELECT *
                    // order, so the mapping does not depend on the table's column order; a missing
                    // column throws here, before any row is read.
                    final int _columnIndexOfNotificationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_id");
                    final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                    final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                    final int _columnIndexOfLockScreenId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lock_screen_id");
                    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
                    final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
                    final int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_name");
                    final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                    // stack is a required int; like index it is narrowed from long with no null
                    // check.
                    final int _columnIndexOfStack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stack");
                    final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
                    final int _columnIndexOfContainSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contain_subtitle");
                    final int _columnIndexOfCustomAppIconPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_app_icon_path");
                    final int _columnIndexOfAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_path");
                    // Declared final and assigned exactly once on each branch below: a
                    // Notification when a row exists, null otherwise.
                    final Notification _result;
                    // step() steps to the next row and reports whether one exists. Only the first row
                    // is read here.
                    if (_stmt.step()) {
                        final int _tmpNotificationId;
                        // Integer columns are fetched as long and narrowed with a cast that keeps
                        // only the low 32 bits; values inside the int range come back unchanged.
                        _tmpNotificationId = (int) _stmt.getLong(_columnIndexOfNotificationId);
                        final int _tmpIndex;
                        _tmpIndex = (int) _stmt.getLong(_columnIndexOfIndex);
                        final Integer _tmpUserId;
                        // Nullable integer columns are tested with isNull first, so a NULL user_id
                        // becomes a null Integer instead of a number.
                        if (_stmt.isNull(_columnIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
                        }
                        final int _tmpLockScreenId;
                        _tmpLockScreenId = (int) _stmt.getLong(_columnIndexOfLockScreenId);
                        final String _tmpTitle;
                        // Title and body are read with no isNull branch, unlike subtitle and the
                        // path columns, so the mapping treats them as always present.
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                        final String _tmpBody;
                        _tmpBody = _stmt.getText(_columnIndexOfBody);
                        final Long _tmp;
                        if (_stmt.isNull(_columnIndexOfDateTime)) {
                            _tmp = null;
                        } else {
                            // The value is kept as a boxed Long so that NULL reaches
                            // DateConverter.toDate as null; nothing here rejects a null Date for
                            // this column.
                            _tmp = _stmt.getLong(_columnIndexOfDateTime);
                        }
                        final Date _tmpDateTime;
                        _tmpDateTime = DateConverter.toDate(_tmp);
                        final String _tmpAppName;
                        _tmpAppName = _stmt.getText(_columnIndexOfAppName);
                        final String _tmpTime;
                        // In this table time is read as text, whereas the lock-screen query reads
                        // its time column as a number and converts it to a Date.
                        _tmpTime = _stmt.getText(_columnIndexOfTime);
                        final int _tmpStack;
                        _tmpStack = (int) _stmt.getLong(_columnIndexOfStack);
                        final String _tmpSubtitle;
                        if (_stmt.isNull(_columnIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
                        }
                        final boolean _tmpContainSubtitle;
                        final int _tmp_1;
                        _tmp_1 = (int) _stmt.getLong(_columnIndexOfContainSubtitle);
                        // Booleans are stored as integers and any non-zero value is true: 0 gives
                        // false, while 1 or 2 both give true.
                        _tmpContainSubtitle = _tmp_1 != 0;
                        final String _tmpCustomAppIconPath;
                        if (_stmt.isNull(_columnIndexOfCustomAppIconPath)) {
                            _tmpCustomAppIconPath = null;
                        } else {
                            _tmpCustomAppIconPath = _stmt.getText(_columnIndexOfCustomAppIconPath);
                        }
                        final String _tmpAvatarPath;
                        if (_stmt.isNull(_columnIndexOfAvatarPath)) {
                            _tmpAvatarPath = null;
                        } else {
                            _tmpAvatarPath = _stmt.getText(_columnIndexOfAvatarPath);
                        }
                        // Fourteen arguments in column read order; the constructor is positional,
                        // so this order must match its parameter list.
                        _result = new Notification(_tmpNotificationId, _tmpIndex, _tmpUserId, _tmpLockScreenId, _tmpTitle, _tmpBody, _tmpDateTime, _tmpAppName, _tmpTime, _tmpStack, _tmpSubtitle, _tmpContainSubtitle, _tmpCustomAppIconPath, _tmpAvatarPath);
                    } else {
                        // A missing row yields null rather than an exception, so callers of mode 2
                        // must handle an absent notification.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 1:
                final SQLiteConnection _connection_1 = (SQLiteConnection) obj;
                // Uses = where mode 2 uses ==; both are the same equality test in SQLite.
                final String _sql_1 = "SELECT * FROM fake_entity_lock_screen WHERE lock_screen_id = ?";
                final SQLiteStatement _stmt_1 = _connection_1.prepare(_sql_1);
                try {
                    int _argIndex_1 = 1;
                    _stmt_1.bindLong(_argIndex_1, this.id);
                    // Thirty columns are looked up by name, one for each LockScreenEntity
                    // constructor argument below.
                    final int _columnIndexOfLockScreenId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "lock_screen_id");
                    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "updated_at");
                    final int _columnIndexOfTime_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "time");
                    final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "date");
                    final int _columnIndexOfIsLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_locked");
                    final int _columnIndexOfIsTwelveHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_twelve_hour");
                    final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_new");
                    final int _columnIndexOfWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "wallpaper_path");
                    final int _columnIndexOfDefaultWallpaperPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "default_wallpaper_path");
                    final int _columnIndexOfIsUseDefaultWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_use_default_wallpaper");
                    final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "note");
                    final int _columnIndexOfIsDefaultNoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_default_noted");
                    final int _columnIndexOfNotificationCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "notification_count");
                    final int _columnIndexOfIsRabbitStatusBar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_rabbit_status_bar");
                    final int _columnIndexOfShowNotificationCenter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "show_notification_center");
                    final int _columnIndexOfOldIosNotificationUi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "old_ios_notification_ui");
                    // tag, text_style, notifications_layout, the default colors and wallpaper are
                    // stored as text and converted into model types while the row is mapped.
                    final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "tag");
                    final int _columnIndexOfTextStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "text_style");
                    final int _columnIndexOfNotificationsLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "notifications_layout");
                    final int _columnIndexOfTimeFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "time_font_id");
                    final int _columnIndexOfDateFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "date_font_id");
                    final int _columnIndexOfTimeDefaultColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "time_default_color");
                    final int _columnIndexOfCustomTimeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "custom_time_color");
                    final int _columnIndexOfTimeTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "time_text_size");
                    final int _columnIndexOfDateDefaultColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "date_default_color");
                    final int _columnIndexOfCustomDateColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "custom_date_color");
                    final int _columnIndexOfDateTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "date_text_size");
                    final int _columnIndexOfWallpaper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "wallpaper");
                    final int _columnIndexOfLayoutDateFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "layout_date_first");
                    final int _columnIndexOfHideLockIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "hide_lock_icon");
                    final LockScreenEntity _result_1;
                    if (_stmt_1.step()) {
                        final int _tmpLockScreenId_1;
                        // The key is read back from the row, though the WHERE clause makes it
                        // equal to the bound id.
                        _tmpLockScreenId_1 = (int) _stmt_1.getLong(_columnIndexOfLockScreenId_1);
                        final Date _tmpUpdatedAt;
                        Long _tmp_2;
                        if (_stmt_1.isNull(_columnIndexOfUpdatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _stmt_1.getLong(_columnIndexOfUpdatedAt);
                        }
                        final Date _tmp_3;
                        _tmp_3 = DateConverter.toDate(_tmp_2);
                        // updated_at is required: if DateConverter.toDate returns null, the whole
                        // load fails with IllegalStateException instead of producing an entity.
                        if (_tmp_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        } else {
                            _tmpUpdatedAt = _tmp_3;
                        }
                        final Date _tmpTime_1;
                        Long _tmp_4;
                        if (_stmt_1.isNull(_columnIndexOfTime_1)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt_1.getLong(_columnIndexOfTime_1);
                        }
                        // time and date, unlike updated_at, may stay null after conversion; the
                        // entity receives whatever the converter returns.
                        _tmpTime_1 = DateConverter.toDate(_tmp_4);
                        final Date _tmpDate;
                        Long _tmp_5;
                        if (_stmt_1.isNull(_columnIndexOfDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt_1.getLong(_columnIndexOfDate);
                        }
                        _tmpDate = DateConverter.toDate(_tmp_5);
                        final boolean _tmpIsLocked;
                        final int _tmp_6;
                        _tmp_6 = (int) _stmt_1.getLong(_columnIndexOfIsLocked);
                        // Ten columns of this row use the non-zero rule, so a stored 1 or -1 both
                        // read as true.
                        _tmpIsLocked = _tmp_6 != 0;
                        final boolean _tmpIsTwelveHour;
                        final int _tmp_7;
                        _tmp_7 = (int) _stmt_1.getLong(_columnIndexOfIsTwelveHour);
                        _tmpIsTwelveHour = _tmp_7 != 0;
                        final boolean _tmpIsNew;
                        final int _tmp_8;
                        _tmp_8 = (int) _stmt_1.getLong(_columnIndexOfIsNew);
                        _tmpIsNew = _tmp_8 != 0;
                        final String _tmpWallpaperPath;
                        if (_stmt_1.isNull(_columnIndexOfWallpaperPath)) {
                            _tmpWallpaperPath = null;
                        } else {
                            _tmpWallpaperPath = _stmt_1.getText(_columnIndexOfWallpaperPath);
                        }
                        final String _tmpDefaultWallpaperPath;
                        if (_stmt_1.isNull(_columnIndexOfDefaultWallpaperPath)) {
                            _tmpDefaultWallpaperPath = null;
                        } else {
                            _tmpDefaultWallpaperPath = _stmt_1.getText(_columnIndexOfDefaultWallpaperPath);
                        }
                        final boolean _tmpIsUseDefaultWallpaper;
                        final int _tmp_9;
                        _tmp_9 = (int) _stmt_1.getLong(_columnIndexOfIsUseDefaultWallpaper);
                        _tmpIsUseDefaultWallpaper = _tmp_9 != 0;
                        final String _tmpNote;
                        // note is optional and stays null when the column is NULL;
                        // is_default_noted after it is a separate integer flag.
                        if (_stmt_1.isNull(_columnIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _stmt_1.getText(_columnIndexOfNote);
                        }
                        final boolean _tmpIsDefaultNoted;
                        final int _tmp_10;
                        _tmp_10 = (int) _stmt_1.getLong(_columnIndexOfIsDefaultNoted);
                        _tmpIsDefaultNoted = _tmp_10 != 0;
                        final int _tmpNotificationCount;
                        // notification_count has no null branch and goes through the same
                        // long-and-cast path as the ids.
                        _tmpNotificationCount = (int) _stmt_1.getLong(_columnIndexOfNotificationCount);
                        final boolean _tmpIsRabbitStatusBar;
                        final int _tmp_11;
                        _tmp_11 = (int) _stmt_1.getLong(_columnIndexOfIsRabbitStatusBar);
                        _tmpIsRabbitStatusBar = _tmp_11 != 0;
                        final boolean _tmpShowNotificationCenter;
                        final int _tmp_12;
                        _tmp_12 = (int) _stmt_1.getLong(_columnIndexOfShowNotificationCenter);
                        _tmpShowNotificationCenter = _tmp_12 != 0;
                        final boolean _tmpOldIosNotificationUi;
                        final int _tmp_13;
                        _tmp_13 = (int) _stmt_1.getLong(_columnIndexOfOldIosNotificationUi);
                        _tmpOldIosNotificationUi = _tmp_13 != 0;
                        final Tag _tmpTag;
                        final String _tmp_14;
                        if (_stmt_1.isNull(_columnIndexOfTag)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _stmt_1.getText(_columnIndexOfTag);
                        }
                        // The tag text may be null and is passed to TagConverter as is; the result
                        // is not checked, so a null Tag can reach the entity.
                        _tmpTag = TagConverter.stringToTag(_tmp_14);
                        final TextStyle _tmpTextStyle;
                        final String _tmp_15;
                        if (_stmt_1.isNull(_columnIndexOfTextStyle)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _stmt_1.getText(_columnIndexOfTextStyle);
                        }
                        final TextStyle _tmp_16;
                        _tmp_16 = TextStyleConverter.toTextStyle(_tmp_15);
                        // Text style must convert to a non-null value; a null from
                        // TextStyleConverter aborts the load with IllegalStateException.
                        if (_tmp_16 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                        } else {
                            _tmpTextStyle = _tmp_16;
                        }
                        final NotificationsLayout _tmpNotificationsLayout;
                        final String _tmp_17;
                        // The layout text is read with no isNull branch and mapped through
                        // valueOf, which matches constant names exactly: text naming no constant
                        // throws IllegalArgumentException, and a null text ends in the
                        // IllegalStateException below.
                        _tmp_17 = _stmt_1.getText(_columnIndexOfNotificationsLayout);
                        final NotificationsLayout _tmp_18;
                        if (_tmp_17 != null) {
                            _tmp_18 = NotificationsLayout.valueOf(_tmp_17);
                        } else {
                            _tmp_18 = null;
                        }
                        if (_tmp_18 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.NotificationsLayout', but it was NULL.");
                        } else {
                            _tmpNotificationsLayout = _tmp_18;
                        }
                        final Integer _tmpTimeFontId;
                        if (_stmt_1.isNull(_columnIndexOfTimeFontId)) {
                            _tmpTimeFontId = null;
                        } else {
                            // Font ids are optional: a NULL column becomes a null Integer rather
                            // than 0.
                            _tmpTimeFontId = (int) _stmt_1.getLong(_columnIndexOfTimeFontId);
                        }
                        final Integer _tmpDateFontId;
                        if (_stmt_1.isNull(_columnIndexOfDateFontId)) {
                            _tmpDateFontId = null;
                        } else {
                            _tmpDateFontId = (int) _stmt_1.getLong(_columnIndexOfDateFontId);
                        }
                        final ColorModel _tmpTimeDefaultColor;
                        final String _tmp_19;
                        if (_stmt_1.isNull(_columnIndexOfTimeDefaultColor)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _stmt_1.getText(_columnIndexOfTimeDefaultColor);
                        }
                        // Default colors are converted from text by MessageAppConverter.toColor
                        // and passed on unchecked, while the custom color columns next to them
                        // stay raw strings.
                        _tmpTimeDefaultColor = MessageAppConverter.toColor(_tmp_19);
                        final String _tmpCustomTimeColor;
                        if (_stmt_1.isNull(_columnIndexOfCustomTimeColor)) {
                            _tmpCustomTimeColor = null;
                        } else {
                            _tmpCustomTimeColor = _stmt_1.getText(_columnIndexOfCustomTimeColor);
                        }
                        final float _tmpTimeTextSize;
                        // Text sizes are read as double and narrowed to float, so digits beyond
                        // float precision are dropped; a stored 18.5 stays 18.5.
                        _tmpTimeTextSize = (float) _stmt_1.getDouble(_columnIndexOfTimeTextSize);
                        final ColorModel _tmpDateDefaultColor;
                        final String _tmp_20;
                        if (_stmt_1.isNull(_columnIndexOfDateDefaultColor)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _stmt_1.getText(_columnIndexOfDateDefaultColor);
                        }
                        _tmpDateDefaultColor = MessageAppConverter.toColor(_tmp_20);
                        final String _tmpCustomDateColor;
                        if (_stmt_1.isNull(_columnIndexOfCustomDateColor)) {
                            _tmpCustomDateColor = null;
                        } else {
                            _tmpCustomDateColor = _stmt_1.getText(_columnIndexOfCustomDateColor);
                        }
                        final float _tmpDateTextSize;
                        // date_text_size is narrowed from double to float in the same way as
                        // time_text_size.
                        _tmpDateTextSize = (float) _stmt_1.getDouble(_columnIndexOfDateTextSize);
                        final Wallpaper _tmpWallpaper;
                        final String _tmp_21;
                        _tmp_21 = _stmt_1.getText(_columnIndexOfWallpaper);
                        // This converter is an instance member of the DAO rather than a static
                        // one, so mode 1 needs a non-null dao; the wallpaper text is read with no
                        // isNull branch.
                        _tmpWallpaper = this.dao.wallpaperConverter.fromString(_tmp_21);
                        final boolean _tmpLayoutDateFirst;
                        final int _tmp_22;
                        _tmp_22 = (int) _stmt_1.getLong(_columnIndexOfLayoutDateFirst);
                        _tmpLayoutDateFirst = _tmp_22 != 0;
                        final boolean _tmpHideLockIcon;
                        final int _tmp_23;
                        _tmp_23 = (int) _stmt_1.getLong(_columnIndexOfHideLockIcon);
                        _tmpHideLockIcon = _tmp_23 != 0;
                        // Thirty arguments in column order; as with Notification, their position
                        // must match the LockScreenEntity constructor.
                        _result_1 = new LockScreenEntity(_tmpLockScreenId_1, _tmpUpdatedAt, _tmpTime_1, _tmpDate, _tmpIsLocked, _tmpIsTwelveHour, _tmpIsNew, _tmpWallpaperPath, _tmpDefaultWallpaperPath, _tmpIsUseDefaultWallpaper, _tmpNote, _tmpIsDefaultNoted, _tmpNotificationCount, _tmpIsRabbitStatusBar, _tmpShowNotificationCenter, _tmpOldIosNotificationUi, _tmpTag, _tmpTextStyle, _tmpNotificationsLayout, _tmpTimeFontId, _tmpDateFontId, _tmpTimeDefaultColor, _tmpCustomTimeColor, _tmpTimeTextSize, _tmpDateDefaultColor, _tmpCustomDateColor, _tmpDateTextSize, _tmpWallpaper, _tmpLayoutDateFirst, _tmpHideLockIcon);
                    } else {
                        // A missing lock screen yields null, just as a missing notification does
                        // in mode 2.
                        _result_1 = null;
                    }
                    return _result_1;
                } finally {
                    _stmt_1.close();
                }
            case 0:
                final SQLiteConnection _connection_2 = (SQLiteConnection) obj;
                // Backticks quote index because INDEX is an SQL keyword; rows arrive sorted by it,
                // so stored indices 2, 0, 1 come back as 0, 1, 2, and rows with equal indices come
                // back in an order the query does not fix.
                final String _sql_2 = "SELECT * FROM fake_entity_notification WHERE lock_screen_id = ? ORDER BY `index` ASC";
                final SQLiteStatement _stmt_2 = _connection_2.prepare(_sql_2);
                try {
                    int _argIndex_2 = 1;
                    _stmt_2.bindLong(_argIndex_2, this.id);
                    // The same fourteen columns as mode 2, looked up again because each branch
                    // prepares its own statement.
                    final int _columnIndexOfNotificationId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "notification_id");
                    final int _columnIndexOfIndex_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "index");
                    final int _columnIndexOfUserId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "user_id");
                    final int _columnIndexOfLockScreenId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "lock_screen_id");
                    final int _columnIndexOfTitle_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "title");
                    final int _columnIndexOfBody_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "body");
                    final int _columnIndexOfDateTime_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "date_time");
                    final int _columnIndexOfAppName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "app_name");
                    final int _columnIndexOfTime_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "time");
                    final int _columnIndexOfStack_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "stack");
                    final int _columnIndexOfSubtitle_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "subtitle");
                    final int _columnIndexOfContainSubtitle_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "contain_subtitle");
                    final int _columnIndexOfCustomAppIconPath_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "custom_app_icon_path");
                    final int _columnIndexOfAvatarPath_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "avatar_path");
                    // The list starts empty, so a lock screen with no notifications returns an
                    // empty list, never null.
                    final List<Notification> _result_2 = new ArrayList();
                    // Unlike the single-row modes, this loop steps until step() returns false,
                    // mapping every matching row.
                    while (_stmt_2.step()) {
                        final int _tmpNotificationId_1;
                        _tmpNotificationId_1 = (int) _stmt_2.getLong(_columnIndexOfNotificationId_1);
                        final int _tmpIndex_1;
                        // index is read from the row even though it also drives the ordering, so
                        // each Notification carries its stored position.
                        _tmpIndex_1 = (int) _stmt_2.getLong(_columnIndexOfIndex_1);
                        final Integer _tmpUserId_1;
                        if (_stmt_2.isNull(_columnIndexOfUserId_1)) {
                            _tmpUserId_1 = null;
                        } else {
                            _tmpUserId_1 = (int) _stmt_2.getLong(_columnIndexOfUserId_1);
                        }
                        final int _tmpLockScreenId_2;
                        _tmpLockScreenId_2 = (int) _stmt_2.getLong(_columnIndexOfLockScreenId_2);
                        final String _tmpTitle_1;
                        _tmpTitle_1 = _stmt_2.getText(_columnIndexOfTitle_1);
                        final String _tmpBody_1;
                        _tmpBody_1 = _stmt_2.getText(_columnIndexOfBody_1);
                        final Long _tmp_24;
                        if (_stmt_2.isNull(_columnIndexOfDateTime_1)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = _stmt_2.getLong(_columnIndexOfDateTime_1);
                        }
                        final Date _tmpDateTime_1;
                        // Each row's date_time goes through DateConverter.toDate on its own, so a
                        // null value affects only that row's Notification.
                        _tmpDateTime_1 = DateConverter.toDate(_tmp_24);
                        final String _tmpAppName_1;
                        _tmpAppName_1 = _stmt_2.getText(_columnIndexOfAppName_1);
                        final String _tmpTime_2;
                        _tmpTime_2 = _stmt_2.getText(_columnIndexOfTime_2);
                        final int _tmpStack_1;
                        _tmpStack_1 = (int) _stmt_2.getLong(_columnIndexOfStack_1);
                        final String _tmpSubtitle_1;
                        if (_stmt_2.isNull(_columnIndexOfSubtitle_1)) {
                            _tmpSubtitle_1 = null;
                        } else {
                            _tmpSubtitle_1 = _stmt_2.getText(_columnIndexOfSubtitle_1);
                        }
                        final boolean _tmpContainSubtitle_1;
                        final int _tmp_25;
                        _tmp_25 = (int) _stmt_2.getLong(_columnIndexOfContainSubtitle_1);
                        _tmpContainSubtitle_1 = _tmp_25 != 0;
                        final String _tmpCustomAppIconPath_1;
                        if (_stmt_2.isNull(_columnIndexOfCustomAppIconPath_1)) {
                            _tmpCustomAppIconPath_1 = null;
                        } else {
                            _tmpCustomAppIconPath_1 = _stmt_2.getText(_columnIndexOfCustomAppIconPath_1);
                        }
                        final String _tmpAvatarPath_1;
                        if (_stmt_2.isNull(_columnIndexOfAvatarPath_1)) {
                            _tmpAvatarPath_1 = null;
                        } else {
                            _tmpAvatarPath_1 = _stmt_2.getText(_columnIndexOfAvatarPath_1);
                        }
                        // Rows are appended in query order, so list position follows the index
                        // column.
                        _result_2.add(new Notification(_tmpNotificationId_1, _tmpIndex_1, _tmpUserId_1, _tmpLockScreenId_2, _tmpTitle_1, _tmpBody_1, _tmpDateTime_1, _tmpAppName_1, _tmpTime_2, _tmpStack_1, _tmpSubtitle_1, _tmpContainSubtitle_1, _tmpCustomAppIconPath_1, _tmpAvatarPath_1));
                    }
                    return _result_2;
                } finally {
                    _stmt_2.close();
                }
            default:
                // Any mode other than 0, 1 or 2, such as 3 or -1, lands here and runs the same
                // query as mode 0, returning a list of Notification.
                final SQLiteConnection _connection_3 = (SQLiteConnection) obj;
                final String _sql_3 = "SELECT * FROM fake_entity_notification WHERE lock_screen_id = ? ORDER BY `index` ASC";
                final SQLiteStatement _stmt_3 = _connection_3.prepare(_sql_3);
                try {
                    int _argIndex_3 = 1;
                    _stmt_3.bindLong(_argIndex_3, this.id);
                    // These lookups repeat mode 0's, so a change to the notification columns must
                    // be made here as well.
                    final int _columnIndexOfNotificationId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "notification_id");
                    final int _columnIndexOfIndex_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "index");
                    final int _columnIndexOfUserId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "user_id");
                    final int _columnIndexOfLockScreenId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "lock_screen_id");
                    final int _columnIndexOfTitle_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "title");
                    final int _columnIndexOfBody_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "body");
                    final int _columnIndexOfDateTime_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "date_time");
                    final int _columnIndexOfAppName_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "app_name");
                    final int _columnIndexOfTime_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "time");
                    final int _columnIndexOfStack_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "stack");
                    final int _columnIndexOfSubtitle_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "subtitle");
                    final int _columnIndexOfContainSubtitle_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "contain_subtitle");
                    final int _columnIndexOfCustomAppIconPath_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "custom_app_icon_path");
                    final int _columnIndexOfAvatarPath_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "avatar_path");
                    // As in mode 0, no rows for the id give an empty list.
                    final List<Notification> _result_3 = new ArrayList();
                    while (_stmt_3.step()) {
                        final int _tmpNotificationId_2;
                        _tmpNotificationId_2 = (int) _stmt_3.getLong(_columnIndexOfNotificationId_2);
                        final int _tmpIndex_2;
                        _tmpIndex_2 = (int) _stmt_3.getLong(_columnIndexOfIndex_2);
                        final Integer _tmpUserId_2;
                        if (_stmt_3.isNull(_columnIndexOfUserId_2)) {
                            _tmpUserId_2 = null;
                        } else {
                            _tmpUserId_2 = (int) _stmt_3.getLong(_columnIndexOfUserId_2);
                        }
                        final int _tmpLockScreenId_3;
                        _tmpLockScreenId_3 = (int) _stmt_3.getLong(_columnIndexOfLockScreenId_3);
                        final String _tmpTitle_2;
                        _tmpTitle_2 = _stmt_3.getText(_columnIndexOfTitle_2);
                        final String _tmpBody_2;
                        _tmpBody_2 = _stmt_3.getText(_columnIndexOfBody_2);
                        final Long _tmp_26;
                        if (_stmt_3.isNull(_columnIndexOfDateTime_2)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _stmt_3.getLong(_columnIndexOfDateTime_2);
                        }
                        final Date _tmpDateTime_2;
                        _tmpDateTime_2 = DateConverter.toDate(_tmp_26);
                        final String _tmpAppName_2;
                        _tmpAppName_2 = _stmt_3.getText(_columnIndexOfAppName_2);
                        final String _tmpTime_3;
                        _tmpTime_3 = _stmt_3.getText(_columnIndexOfTime_3);
                        final int _tmpStack_2;
                        _tmpStack_2 = (int) _stmt_3.getLong(_columnIndexOfStack_2);
                        final String _tmpSubtitle_2;
                        if (_stmt_3.isNull(_columnIndexOfSubtitle_2)) {
                            _tmpSubtitle_2 = null;
                        } else {
                            _tmpSubtitle_2 = _stmt_3.getText(_columnIndexOfSubtitle_2);
                        }
                        final boolean _tmpContainSubtitle_2;
                        final int _tmp_27;
                        _tmp_27 = (int) _stmt_3.getLong(_columnIndexOfContainSubtitle_2);
                        // The same non-zero rule: a contain_subtitle of 0 is false and any other
                        // value true.
                        _tmpContainSubtitle_2 = _tmp_27 != 0;
                        final String _tmpCustomAppIconPath_2;
                        if (_stmt_3.isNull(_columnIndexOfCustomAppIconPath_2)) {
                            _tmpCustomAppIconPath_2 = null;
                        } else {
                            _tmpCustomAppIconPath_2 = _stmt_3.getText(_columnIndexOfCustomAppIconPath_2);
                        }
                        final String _tmpAvatarPath_2;
                        if (_stmt_3.isNull(_columnIndexOfAvatarPath_2)) {
                            _tmpAvatarPath_2 = null;
                        } else {
                            _tmpAvatarPath_2 = _stmt_3.getText(_columnIndexOfAvatarPath_2);
                        }
                        // Built with the same fourteen positional arguments as in modes 0 and 2,
                        // so a change to the Notification constructor touches all three places.
                        _result_3.add(new Notification(_tmpNotificationId_2, _tmpIndex_2, _tmpUserId_2, _tmpLockScreenId_3, _tmpTitle_2, _tmpBody_2, _tmpDateTime_2, _tmpAppName_2, _tmpTime_3, _tmpStack_2, _tmpSubtitle_2, _tmpContainSubtitle_2, _tmpCustomAppIconPath_2, _tmpAvatarPath_2));
                    }
                    return _result_3;
                } finally {
                    _stmt_3.close();
                }
        }
    }
}
