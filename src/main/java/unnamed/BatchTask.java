/*
 * A Function1 that a database call invokes with its SQLiteConnection. It writes the whole captured
 * notification list through the DAO's entity adapter in a single handleMultiple call.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 21: updates every notification of the list in one go. */
public final class BatchTask implements Function1 {
    public final int kind;
    public final LockScreenDaoImpl dao;
    public final List<Notification> items;

    public BatchTask(int kind, LockScreenDaoImpl dao, List<Notification> items) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        this.dao.entityAdapter.handleMultiple((SQLiteConnection) obj, this.items);
        // Function1 must return a value; the shared Unit instance is returned.
        return UnitValue.instance;
    }
}
