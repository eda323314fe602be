/*
 * Runs one font-row write on a connection handed in as invoke's argument. The stored action
 * chooses between the DAO's insert adapter and its delete adapter.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** One write of a font row through the font DAO: action 0 inserts it, any other action deletes it. */
public final class SaveFileBlock implements Function1 {
    public final SaveConfig dao;
    public final FontEntity font;
    public final int action;

    public SaveFileBlock(SaveConfig dao, FontEntity font, int action) {
        this.dao = dao;
        this.font = font;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not an SQLiteConnection.
        SQLiteConnection db = (SQLiteConnection) obj;
        // Only 0 inserts, so 1, -1 or any other value deletes the row.
        if (this.action == 0) {
            this.dao.insertAdapter.insert(db, this.font);
        } else {
            this.dao.deleteAdapter.handle(db, this.font);
        }
        return UnitValue.instance;
    }
}
