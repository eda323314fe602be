/*
 * A one-argument function that runs a single write against a SQLite connection for one chat tag
 * entity. Index 0 inserts the entity through the DAO's insert adapter, and any other index deletes
 * it through the DAO's delete adapter.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ClickHandler2 implements Function1 {
    public final int index;
    public final ChatsTagEntity callback;
    public final ChatsTagDao owner;

    public ClickHandler2(ChatsTagDao owner, ChatsTagEntity chatsTagEntity, int i) {
        this.index = i;
        this.owner = owner;
        this.callback = chatsTagEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                SQLiteConnection db = (SQLiteConnection) obj;
                // getClass() acts as a null check, so a null connection fails with
                // NullPointerException before any adapter is reached.
                db.getClass();
                this.owner.insertAdapter.insert(db, this.callback);
                break;
            default:
                SQLiteConnection db2 = (SQLiteConnection) obj;
                db2.getClass();
                this.owner.deleteAdapter.handle(db2, this.callback);
                break;
        }
        // The result carries no data; every call returns the shared unit instance.
        return UnitValue.instance;
    }
}
