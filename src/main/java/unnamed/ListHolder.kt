/*
 * Reads, inserts and updates the settings row through hand-written statements run by Room's
 * suspending connection helper. loadStyle turns the row into a MessageStyle2, and updateStyle
 * rewrites its columns in place. Every prepared statement is closed in a finally block, so a throw
 * during binding or stepping still releases it.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.ixlefen.fakemessages.models.IOSStatusBar

/**
 * The common chat settings (fake_entity_common_settings) over their DAO: one row, id 0, that the
 * chat screens load and, while it is missing, store with their defaults.
 */
class ListHolder(@JvmField val dao: CommonSettingsDao) {

    /**
     * The two flags make the read read-only and keep it outside a transaction, while the writes
     * below ask for a writable connection inside a transaction.
     */
    suspend fun loadStyle(): MessageStyle2? = performSuspending(dao.database, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM fake_entity_common_settings WHERE common_settings_id = ?")
        try {
            statement.bindLong(1, SETTINGS_ID.toLong())
            // step returns false when no row has id 0, so the result is null and no column is
            // read.
            if (!statement.step()) {
                null
            } else {
                // Each integer column is read as a Long and narrowed with toInt.
                // getColumnIndexOrThrow throws if the table lacks a named column.
                fun int(column: String) = statement.getLong(getColumnIndexOrThrow(statement, column)).toInt()
                // is_rabbit_status_bar is stored as an integer, and any non-zero value reads as
                // true. IOSStatusBar.valueOf throws IllegalArgumentException if the stored text
                // names no constant.
                MessageStyle2(
                    int("common_settings_id"), int("text_size_difference"), int("title_text_size_difference"),
                    int("header_icon_size_difference"), int("username_text_size_difference"),
                    int("user_avatar_size_difference"), int("separator_text_size_difference"),
                    int("single_emoji_text_size_difference"), int("bottom_text_size_difference"),
                    int("input_bar_icons_size_difference"), int("input_bar_placeholder_difference"),
                    int("is_rabbit_status_bar") != 0,
                    IOSStatusBar.valueOf(statement.getText(getColumnIndexOrThrow(statement, "status_bar"))),
                    TextStyleConverter.toTextStyle(statement.getText(getColumnIndexOrThrow(statement, "text_style"))),
                )
            }
        } finally {
            statement.close()
        }
    }

    /** Inserts the row; a stored row stays as it is (the adapter's INSERT OR IGNORE). */
    suspend fun storeStyle(style: MessageStyle2) {
        performSuspending(dao.database, false, true) { connection -> dao.insertAdapter.insert(connection, style) }
    }

    /** Writes the changed sizes, status bar and text style back to the stored row. */
    suspend fun updateStyle(style: MessageStyle2) {
        performSuspending(dao.database, false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE fake_entity_common_settings SET text_size_difference = ?, title_text_size_difference = ?, " +
                    "header_icon_size_difference = ?, username_text_size_difference = ?, user_avatar_size_difference = ?, " +
                    "separator_text_size_difference = ?, single_emoji_text_size_difference = ?, bottom_text_size_difference = ?, " +
                    "input_bar_icons_size_difference = ?, input_bar_placeholder_difference = ?, is_rabbit_status_bar = ?, " +
                    "status_bar = ?, text_style = ? WHERE common_settings_id = ?"
            )
            try {
                // Positions 1 to 11 follow the SET list's order, so reordering either the list or
                // the SQL silently writes values into the wrong columns. The boolean goes in as 1
                // or 0, matching the load's non-zero test.
                listOf(
                    style.textSizeDifference, style.titleTextSizeDifference, style.headerIconSizeDifference,
                    style.usernameTextSizeDifference, style.userAvatarSizeDifference, style.separatorTextSizeDifference,
                    style.singleEmojiTextSizeDifference, style.bottomTextSizeDifference, style.inputBarIconsSizeDifference,
                    style.inputBarPlaceholderDifference, if (style.isRabbitStatusBar) 1 else 0,
                ).forEachIndexed { i, value -> statement.bindLong(i + 1, value.toLong()) }
                statement.bindText(12, dao.statusBarConverter.toString(style.statusBar))
                // checkNotNull throws IllegalStateException if the converter gives null, before
                // the statement runs.
                statement.bindText(13, checkNotNull(TextStyleConverter.fromTextStyle(style.textStyle)))
                statement.bindLong(14, style.commonSettingsId.toLong())
                // If no row has this id, the UPDATE changes nothing and raises no error, so the
                // row must be inserted by storeStyle before updates take effect.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        /** The id of the one settings row (MessageStyle2(0) in the chat screens). */
        const val SETTINGS_ID = 0
    }
}
