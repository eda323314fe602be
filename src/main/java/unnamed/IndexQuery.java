/*
 * Runs a MAX query on the connection it is invoked with and returns the result as a boxed Integer.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * The largest id stored so far, or null while the table is empty: kind 19 of the lock screens,
 * kind 18 of the notifications.
 */
public final class IndexQuery implements Function1 {
    public final int kind;

    public IndexQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 19 reads the notification table.
        String sql = this.kind == 19
                ? "SELECT MAX(lock_screen_id) FROM fake_entity_lock_screen"
                : "SELECT MAX(notification_id) FROM fake_entity_notification";
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
        try {
            // MAX over an empty table still yields one row holding NULL, which isNull turns into
            // null; the long is narrowed to int.
            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }
}
