/*
 * Function run with an open database connection that writes one lock screen entity through the
 * DAO's insert or update adapter; kind picks which.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** One write of a lock screen row: kind 0 inserts it, any other kind updates it. */
public final class RequestWriteCall implements Function1 {
    public final LockScreenDaoImpl dao;
    public final LockScreenEntity entity;
    public final int kind;

    public RequestWriteCall(LockScreenDaoImpl dao, LockScreenEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection db = (SQLiteConnection) obj;
        // Only 0 inserts; 1 or any other value updates.
        if (this.kind == 0) {
            this.dao.lockScreenInsertAdapter.insert(db, this.entity);
        } else {
            this.dao.lockScreenUpdateAdapter.handle(db, this.entity);
        }
        return UnitValue.instance;
    }
}
