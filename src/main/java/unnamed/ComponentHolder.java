/*
 * Keeps a Room database together with the adapters that work with it: two update/delete adapters,
 * a date converter and an upsert dispatcher. The dispatcher wraps an insertion adapter and a
 * delete adapter. In Room, EntityUpsertAdapter tries the insert first and falls back to the update
 * path on a conflict.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

public final class ComponentHolder {
    public final RoomDatabase repository;
    public final EntityUpdateDeleteAdapter mainLoader;
    public final EntityUpsertAdapter dispatcher;
    public final DateConverter converters = new DateConverter(8);
    public final EntityUpdateDeleteAdapter fallbackLoader;

    public ComponentHolder(RoomDatabase repository) {
        this.repository = repository;
        this.mainLoader = new EntityUpdateDeleteAdapter(18);
        // The holder passes itself here before dispatcher is assigned, so these adapters must not
        // read dispatcher while they are being constructed.
        this.fallbackLoader = new EntityUpdateDeleteAdapter(19, this);
        FakeEntityInsertionAdapter flushAdapter = new FakeEntityInsertionAdapter(8, this);
        EntityUpdateDeleteAdapter deleteAdapter = new EntityUpdateDeleteAdapter(20, this);
        this.dispatcher = new EntityUpsertAdapter(flushAdapter, deleteAdapter);
    }
}
