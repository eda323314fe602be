/*
 * Holds the font DAO's database and the two adapters that SaveFileBlock writes through. One
 * instance serves every write, so the same insert and delete adapters are reused for each font
 * row.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * DAO of the imported and caption fonts (fake_entity_font). Its queries are FontQueryRunner and
 * FakeEntityQueryCallable kind 1; they run on database and read used_at through converters.
 */
public final class SaveConfig {
    public final RoomDatabase database;

    public final DateConverter converters = new DateConverter(5);

    /** INSERT of fake_entity_font (kind 5). */
    public final FakeEntityInsertionAdapter insertAdapter = new FakeEntityInsertionAdapter(5);

    /** DELETE of fake_entity_font (kind 13). */
    public final EntityUpdateDeleteAdapter deleteAdapter = new EntityUpdateDeleteAdapter(13);

    public SaveConfig(RoomDatabase database) {
        this.database = database;
    }
}
