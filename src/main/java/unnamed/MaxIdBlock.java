/*
 * A Room query block that reads the highest font id through the connection it is given.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/** Kind 0: the largest font_id stored so far, or null while fake_entity_font is empty. */
public final class MaxIdBlock implements Function1 {
    public final int kind;

    public MaxIdBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT MAX(font_id) FROM fake_entity_font");
        try {
            // MAX over an empty table still returns one row, holding NULL, which gives null.
            // Otherwise the long narrows to int; for example, stored ids 2 and 9 give 9.
            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }
}
