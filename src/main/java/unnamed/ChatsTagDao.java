/*
 * Holds the database and three adapters built once per DAO, so every insert, delete and update of
 * a tag reuses the same adapter objects. Callers take the adapter they need from here and run it
 * against the database.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * DAO of the chat-list tags (fake_entity_chats_tag); ClickHandler2 inserts (0) or deletes a tag
 * through the adapters below, DaoSuspendCalls.kt's update writes one over its row.
 */
public final class ChatsTagDao {
    public final RoomDatabase database;

    public final FakeEntityInsertionAdapter insertAdapter = new FakeEntityInsertionAdapter(2);

    public final EntityUpdateDeleteAdapter deleteAdapter = new EntityUpdateDeleteAdapter(4);

    public final EntityUpdateDeleteAdapter updateAdapter = new EntityUpdateDeleteAdapter(5);

    public ChatsTagDao(RoomDatabase database) {
        this.database = database;
    }

    /** The database, as the tag coroutines read it (dao.db). */
    public final RoomDatabase getDb() {
        return database;
    }
}
