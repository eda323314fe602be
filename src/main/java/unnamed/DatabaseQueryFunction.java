/*
 * Runs one of several small callbacks chosen by the type fixed at construction: reading the
 * largest id from one of three tables over an androidx SQLite connection, testing a string for
 * emptiness, stepping a statement, returning a constant for a Resources argument, or hiding and
 * showing menu items. Each invoke switches on the type afresh, and any Throwable raised inside,
 * checked or not, leaves through sneakyRethrow unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.res.Resources;
import android.view.Menu;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity;

import kotlin.jvm.functions.Function1;

/**
 * One Invokable whose behaviour is picked by type, 0 to 13 plus a default; the argument's expected
 * class depends on the type, and a mismatch throws ClassCastException. Types 6, 7, 9, 11 and 12
 * are left out (src/leftout/java/unnamed/DatabaseQueryFunction.java).
 */
public final class DatabaseQueryFunction implements Function1 {

    public final int type;

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.type;
            UnitValue unitInstance = UnitValue.instance;
            // A type with no case of its own, such as 6, falls to the default and returns
            // Boolean.TRUE.
            switch (i) {
                case 0:
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // Calling getClass on a null argument throws NullPointerException before any
                    // query is prepared.
                    db.getClass();
                    SQLiteStatement stmt = db.prepare("SELECT MAX(date_time_separator_id) FROM fake_entity_date_time_separator");
                    try {
                        // MAX over an empty table still yields one row whose column is NULL, so
                        // the result is null; with ids 3 and 7 stored it is 7.
                        return (stmt.step() && !stmt.isNull(0))
                                ? Integer.valueOf((int) stmt.getLong(0))
                                : null;
                    } finally {
                        // Runs on both the return path and a thrown exception, so the statement is
                        // closed either way.
                        stmt.close();
                    }
                case 1:
                    SQLiteConnection db2 = (SQLiteConnection) obj;
                    db2.getClass();
                    SQLiteStatement stmt2 = db2.prepare("SELECT MAX(story_id) FROM fake_entity_story");
                    try {
                        return (stmt2.step() && !stmt2.isNull(0))
                                ? Integer.valueOf((int) stmt2.getLong(0))
                                : null;
                    } finally {
                        stmt2.close();
                    }
                case 2:
                    String str = (String) obj;
                    str.getClass();
                    // Boxed to Boolean: an empty string gives true, a single space gives false.
                    return str.length() == 0;
                case 3:
                    ((Resources) obj).getClass();
                    return Boolean.FALSE;
                case 4:
                    ((Resources) obj).getClass();
                    return Boolean.TRUE;
                case 5:
                    SQLiteStatement stmt3 = (SQLiteStatement) obj;
                    stmt3.getClass();
                    // True while the statement has another row to read.
                    return stmt3.step();
                case 8:
                    SQLiteConnection db3 = (SQLiteConnection) obj;
                    db3.getClass();
                    SQLiteStatement stmt5 = db3.prepare("SELECT MAX(user_id) FROM fake_entity_user");
                    try {
                        return (stmt5.step() && !stmt5.isNull(0))
                                ? Integer.valueOf((int) stmt5.getLong(0))
                                : null;
                    } finally {
                        stmt5.close();
                    }
                case 13:
                    Menu menu = (Menu) obj;
                    int i2 = XProfileActivity.menuState;
                    menu.getClass();
                    menu.findItem(R.id.toggle_separator).setVisible(false);
                    return unitInstance;
                case 10:
                    ((Menu) obj).findItem(R.id.note_item).setVisible(false);
                    ((Menu) obj).findItem(R.id.pin_item).setVisible(true);
                    return unitInstance;
                default:
                    return Boolean.TRUE;
            }
        } catch (Throwable th) {
            // The throwable is thrown as it is, not wrapped, so callers see its original type.
            throw sneakyRethrow(th);
        }
    }

    public DatabaseQueryFunction(int type) {
        this.type = type;
    }

    /**
     * The cast is erased at run time, so the throwable escapes unchecked; the method never returns
     * normally, which lets callers write throw in front of it.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
