/*
 * Turns a LockScreenEntity into the thirty parameters of an INSERT OR REPLACE on the lock-screen
 * table. Room calls createQuery to get the statement's SQL and bind once for each entity. bind
 * hands off to the static bindColumns, which the update adapter also calls, so both statements
 * fill parameters 1 to 30 in one order. LockScreenListQuery.read turns those columns back into an
 * entity through the matching converters. The DAO is kept only for its wallpaper converter.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Inserts one row of fake_entity_lock_screen; an existing row with the same lock_screen_id is
 * replaced. bindColumns binds the thirty columns in table order, for the update adapter too.
 */
public final class LockScreenInsertAdapter extends EntityInsertAdapter<LockScreenEntity> {
    /**
     * Supplies wallpaperConverter to bindColumns; the adapter holds no other state.
     */
    public final LockScreenDaoImpl dao;

    public LockScreenInsertAdapter(LockScreenDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `fake_entity_lock_screen` (`lock_screen_id`,`updated_at`,`time`,`date`,`is_locked`,`is_twelve_hour`,`is_new`,`wallpaper_path`,`default_wallpaper_path`,`is_use_default_wallpaper`,`note`,`is_default_noted`,`notification_count`,`is_rabbit_status_bar`,`show_notification_center`,`old_ios_notification_ui`,`tag`,`text_style`,`notifications_layout`,`time_font_id`,`date_font_id`,`time_default_color`,`custom_time_color`,`time_text_size`,`date_default_color`,`custom_date_color`,`date_text_size`,`wallpaper`,`layout_date_first`,`hide_lock_icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, LockScreenEntity entity) {
        bindColumns(dao, statement, entity);
    }

    /**
     * Index n is the n-th column in createQuery's list, so adding a column means changing the SQL
     * of both adapters, this method and LockScreenListQuery.read together. Booleans are stored as
     * 1 or 0; for example, isLocked true binds 1 at index 5.
     */
    public static void bindColumns(LockScreenDaoImpl dao, SQLiteStatement statement, LockScreenEntity entity) {
        statement.bindLong(1, entity.lockScreenId);
        // The timestamp is unboxed straight into bindLong, so updatedAt must be set; the list
        // query likewise refuses a NULL updated_at.
        statement.bindLong(2, DateConverter.toTimestamp(entity.updatedAt));
        // time and date may be null, and the helper then stores NULL.
        bindLong(statement, 3, DateConverter.toTimestamp(entity.time));
        bindLong(statement, 4, DateConverter.toTimestamp(entity.date));
        statement.bindLong(5, entity.isLocked ? 1L : 0L);
        statement.bindLong(6, entity.isTwelveHour ? 1L : 0L);
        statement.bindLong(7, entity.isNew ? 1L : 0L);
        bindText(statement, 8, entity.wallpaperPath);
        bindText(statement, 9, entity.defaultWallpaperPath);
        statement.bindLong(10, entity.isUseDefaultWallpaper ? 1L : 0L);
        bindText(statement, 11, entity.note);
        statement.bindLong(12, entity.isDefaultNoted ? 1L : 0L);
        statement.bindLong(13, entity.notificationCount);
        statement.bindLong(14, entity.isRabbitStatusBar ? 1L : 0L);
        statement.bindLong(15, entity.showNotificationCenter ? 1L : 0L);
        statement.bindLong(16, entity.oldIosNotificationUI ? 1L : 0L);
        bindText(statement, 17, TagConverter.tagToName(entity.tag));
        // Text style, notifications layout and wallpaper are bound with no null branch, so these
        // three must be set.
        statement.bindText(18, TextStyleConverter.fromTextStyle(entity.textStyle));
        statement.bindText(19, entity.notificationsLayout.name());
        // Font ids widen from Integer to Long; a missing id stores NULL.
        bindLong(statement, 20, entity.timeFontId == null ? null : Long.valueOf(entity.timeFontId));
        bindLong(statement, 21, entity.dateFontId == null ? null : Long.valueOf(entity.dateFontId));
        // Default colours are stored by enum name and read back by MessageAppConverter.toColor.
        bindText(statement, 22, entity.timeDefaultColor == null ? null : entity.timeDefaultColor.name());
        bindText(statement, 23, entity.customTimeColor);
        statement.bindDouble(24, entity.timeTextSize);
        bindText(statement, 25, entity.dateDefaultColor == null ? null : entity.dateDefaultColor.name());
        bindText(statement, 26, entity.customDateColor);
        statement.bindDouble(27, entity.dateTextSize);
        statement.bindText(28, dao.wallpaperConverter.toString(entity.wallpaper));
        statement.bindLong(29, entity.layoutDateFirst ? 1L : 0L);
        statement.bindLong(30, entity.hideLockIcon ? 1L : 0L);
    }

    /**
     * Binds NULL for a null value and the number otherwise; bindText below does the same for
     * strings.
     */
    private static void bindLong(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
