/*
 * Fills the update statement for a lock screen. It reuses the insert adapter's binding for
 * parameters 1 to 30 and binds the id again for the WHERE clause. Room prepares createQuery's SQL
 * and calls bind once for each entity.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Updates the fake_entity_lock_screen row with the entity's lock_screen_id. */
public final class LockScreenUpdateAdapter extends EntityDeleteOrUpdateAdapter<LockScreenEntity> {
    public final LockScreenDaoImpl dao;

    public LockScreenUpdateAdapter(LockScreenDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "UPDATE `fake_entity_lock_screen` SET `lock_screen_id` = ?,`updated_at` = ?,`time` = ?,`date` = ?,`is_locked` = ?,`is_twelve_hour` = ?,`is_new` = ?,`wallpaper_path` = ?,`default_wallpaper_path` = ?,`is_use_default_wallpaper` = ?,`note` = ?,`is_default_noted` = ?,`notification_count` = ?,`is_rabbit_status_bar` = ?,`show_notification_center` = ?,`old_ios_notification_ui` = ?,`tag` = ?,`text_style` = ?,`notifications_layout` = ?,`time_font_id` = ?,`date_font_id` = ?,`time_default_color` = ?,`custom_time_color` = ?,`time_text_size` = ?,`date_default_color` = ?,`custom_date_color` = ?,`date_text_size` = ?,`wallpaper` = ?,`layout_date_first` = ?,`hide_lock_icon` = ? WHERE `lock_screen_id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, LockScreenEntity entity) {
        LockScreenInsertAdapter.bindColumns(dao, statement, entity);
        // Parameter 31 is the WHERE key. Parameter 1 sets lock_screen_id to the same value, so the
        // key never changes, and an entity with no stored row updates nothing.
        statement.bindLong(31, entity.lockScreenId);
    }
}
