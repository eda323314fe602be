/*
 * Reads lock screens for LockScreenListFragment's Room flow, which calls invoke with a connection
 * each time the table changes. invoke picks the SQL by tag and steps through the rows. It maps
 * each row with read, which reverses LockScreenInsertAdapter.bindColumns column by column.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ixlefen.fakemessages.models.NotificationsLayout
import com.ixlefen.fakemessages.models.Tag

/**
 * The lock screens of the lock-screens tab (fake_entity_lock_screen), newest first: all of them or
 * those of one tag. A Room query block over the lock-screen DAO's database, read with the same
 * converters as LockScreenLoader's single-row query.
 */
class LockScreenListQuery(private val tag: Tag?, private val dao: LockScreenDaoImpl) :
    (SQLiteConnection) -> List<LockScreenEntity> {

    override fun invoke(connection: SQLiteConnection): List<LockScreenEntity> {
        // A null tag means no filter. Both queries sort by updated_at descending, so the most
        // recently changed lock screen comes first.
        val sql = if (tag == null) {
            "SELECT * FROM fake_entity_lock_screen ORDER BY updated_at DESC"
        } else {
            "SELECT * FROM fake_entity_lock_screen WHERE tag = ? ORDER BY updated_at DESC"
        }
        val statement = connection.prepare(sql)
        try {
            // The tag is bound through the same converter the insert adapter writes with, so
            // stored and queried names match.
            if (tag != null) statement.bindText(1, TagConverter.tagToName(tag))
            val result = ArrayList<LockScreenEntity>()
            while (statement.step()) result.add(read(statement))
            return result
        } finally {
            // Closing in finally releases the statement even when read throws partway through the
            // rows.
            statement.close()
        }
    }

    private fun read(s: SQLiteStatement): LockScreenEntity {
        // Columns are looked up by name, so their order does not matter here; a missing column
        // throws.
        fun col(name: String) = getColumnIndexOrThrow(s, name)
        // Nullable columns check isNull first and yield null; flag treats any nonzero value as
        // true.
        fun text(name: String): String? = col(name).let { if (s.isNull(it)) null else s.getText(it) }
        fun long(name: String): Long? = col(name).let { if (s.isNull(it)) null else s.getLong(it) }
        fun flag(name: String) = s.getLong(col(name)) != 0L
        return LockScreenEntity(
            s.getLong(col("lock_screen_id")).toInt(),
            checkNotNull(DateConverter.toDate(long("updated_at"))) { "updated_at is NULL" },
            DateConverter.toDate(long("time")),
            DateConverter.toDate(long("date")),
            flag("is_locked"),
            flag("is_twelve_hour"),
            flag("is_new"),
            text("wallpaper_path"),
            text("default_wallpaper_path"),
            flag("is_use_default_wallpaper"),
            text("note"),
            flag("is_default_noted"),
            s.getLong(col("notification_count")).toInt(),
            flag("is_rabbit_status_bar"),
            flag("show_notification_center"),
            flag("old_ios_notification_ui"),
            TagConverter.stringToTag(text("tag")),
            checkNotNull(TextStyleConverter.toTextStyle(text("text_style"))) { "text_style is NULL" },
            NotificationsLayout.valueOf(checkNotNull(text("notifications_layout"))),
            long("time_font_id")?.toInt(),
            long("date_font_id")?.toInt(),
            MessageAppConverter.toColor(text("time_default_color")),
            text("custom_time_color"),
            s.getDouble(col("time_text_size")).toFloat(),
            MessageAppConverter.toColor(text("date_default_color")),
            text("custom_date_color"),
            s.getDouble(col("date_text_size")).toFloat(),
            dao.wallpaperConverter.fromString(text("wallpaper")),
            flag("layout_date_first"),
            flag("hide_lock_icon"),
        )
    }
}
