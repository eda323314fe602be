/*
 * Builds the status rows for one read of fake_entity_status. invoke picks the SQL by whether a tag
 * is set, steps the statement row by row and hands each row to read. read maps the columns, by
 * name, into Message3's constructor order. Because the query is a plain function of the
 * connection, createFlow can run it again on every table change, each time with a fresh statement.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ixlefen.fakemessages.models.Privacy
import com.ixlefen.fakemessages.models.Tag

/**
 * The statuses of the statuses tab (fake_entity_status), newest first: all of them, or those of
 * one tag. A Room query block (run through createFlow / performSuspending on the status DAO's
 * database); the rows are read with the status DAO's converters, as its generated queries do.
 */
class StatusListQuery(private val tag: Tag?) : (SQLiteConnection) -> List<Message3> {

    override fun invoke(connection: SQLiteConnection): List<Message3> {
        // The tag filter is a bound parameter, never text spliced into the SQL.
        val sql = if (tag == null) {
            "SELECT * FROM fake_entity_status ORDER BY updated_at DESC"
        } else {
            "SELECT * FROM fake_entity_status WHERE tag = ? ORDER BY updated_at DESC"
        }
        val statement = connection.prepare(sql)
        try {
            // The tag is compared by its stored name, the same form StoreInsertAdapter writes to
            // the tag column.
            if (tag != null) statement.bindText(1, TagConverter.tagToName(tag))
            val result = ArrayList<Message3>()
            // A query with no rows gives an empty list, not null.
            while (statement.step()) result.add(read(statement))
            return result
        } finally {
            // Closed in finally, so a failing bind, step or read still releases the statement.
            statement.close()
        }
    }

    private fun read(s: SQLiteStatement): Message3 {
        // Columns are found by name, so a missing column throws rather than reading the wrong one.
        fun col(name: String) = getColumnIndexOrThrow(s, name)
        // text and long return null for SQL NULL; int narrows long with toInt, so a value outside
        // the Int range wraps.
        fun text(name: String): String? = col(name).let { if (s.isNull(it)) null else s.getText(it) }
        fun long(name: String): Long? = col(name).let { if (s.isNull(it)) null else s.getLong(it) }
        fun int(name: String): Int? = long(name)?.toInt()
        // flag reads without a null check, so NULL reads as 0 and gives false, and any non-zero
        // value gives true.
        fun flag(name: String) = s.getLong(col(name)) != 0L
        // The arguments follow Message3's constructor order, the same order in which
        // StoreInsertAdapter binds the 31 columns; a NULL updated_at fails the whole query with
        // IllegalStateException.
        return Message3(
            s.getLong(col("status_id")).toInt(),
            checkNotNull(DateConverter.toDate(long("updated_at"))) { "updated_at is NULL" },
            DateConverter.toDate(long("status_bar_time")),
            s.getText(col("app_name")),
            text("avatar_path"),
            s.getText(col("username")),
            DateConverter.toDate(long("status_time")),
            text("background_path"),
            s.getText(col("status")),
            s.getText(col("views")),
            s.getLong(col("status_count")).toInt(),
            s.getLong(col("index")).toInt(),
            s.getLong(col("duration")),
            text("note"),
            s.getText(col("background_scale_type")),
            flag("show_eye_icon"),
            flag("show_more_button"),
            flag("did_insert_first_suggestion"),
            DateConverter.toStringList(text("suggestions")),
            flag("show_suggestions"),
            text("time_ago"),
            Privacy.TypeConverter().fromStringToPrivacy(s.getText(col("privacy"))),
            flag("hide_subtitle"),
            s.getText(col("subtitle")),
            flag("is_liked"),
            flag("is_your_status"),
            TagConverter.stringToTag(text("tag")),
            text("video_path"),
            flag("is_close_friend"),
            int("user_id"),
            int("repost_user_id"),
        )
    }
}
