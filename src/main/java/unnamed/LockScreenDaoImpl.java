/*
 * Keeps the database together with the converters and statement adapters that the lock-screen
 * queries share, all built once per DAO instance.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.ixlefen.fakemessages.models.Wallpaper;

/**
 * DAO of the lock screens (fake_entity_lock_screen) and their notifications
 * (fake_entity_notification). Its queries are LockScreenLoader, EntityQueryFunction and
 * MultiActionLambda kinds 21 and 22; they run on database and read through the converters below.
 */
public final class LockScreenDaoImpl {
    public final RoomDatabase database;

    public final DateConverter dateConverter = new DateConverter(10);

    public final Wallpaper.Converter wallpaperConverter = new Wallpaper.Converter();

    /** UPDATE OR REPLACE of notifications (kind 24), used to save reordered positions. */
    public final EntityUpdateDeleteAdapter entityAdapter;

    /** INSERT OR REPLACE of notifications (kind 10). */
    public final FakeEntityInsertionAdapter notificationInsertAdapter = new FakeEntityInsertionAdapter(10);

    /**
     * Field initializers run before the constructor body, so these adapters receive this while
     * database and entityAdapter are still null; they can read those fields only after
     * construction ends.
     */
    public final LockScreenInsertAdapter lockScreenInsertAdapter = new LockScreenInsertAdapter(this);

    public final LockScreenUpdateAdapter lockScreenUpdateAdapter = new LockScreenUpdateAdapter(this);

    public LockScreenDaoImpl(RoomDatabase database) {
        this.database = database;
        this.entityAdapter = new EntityUpdateDeleteAdapter(24);
    }
}
