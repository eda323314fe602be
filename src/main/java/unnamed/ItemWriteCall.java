/*
 * A Function1 that is run with an SQLite connection. It writes one Notification through the DAO's
 * adapters and returns the Unit value.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** One write of a notification row: kind 1 inserts it, any other kind updates it. */
public final class ItemWriteCall implements Function1 {
    public final LockScreenDaoImpl dao;
    public final Notification item;
    public final int kind;

    public ItemWriteCall(LockScreenDaoImpl dao, Notification item, int kind) {
        this.dao = dao;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SQLiteConnection; anything else throws ClassCastException here.
        SQLiteConnection db = (SQLiteConnection) obj;
        // Kind 1 inserts. Every other kind, including unexpected values, goes to
        // entityAdapter.handle.
        if (this.kind == 1) {
            this.dao.notificationInsertAdapter.insert(db, this.item);
        } else {
            this.dao.entityAdapter.handle(db, this.item);
        }
        return UnitValue.instance;
    }
}
