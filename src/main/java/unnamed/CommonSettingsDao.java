/*
 * Holds a database and builds one insert adapter around itself. Field initialisers run before the
 * constructor body, so statusBarConverter is already set when the adapter receives this DAO.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.ixlefen.fakemessages.models.IOSStatusBar;

/**
 * DAO of the common chat settings (fake_entity_common_settings); rows are written through
 * insertAdapter, which reads the status bar converter below.
 */
public final class CommonSettingsDao {
    public final RoomDatabase database;

    public final IOSStatusBar.Converter statusBarConverter = new IOSStatusBar.Converter();

    public final CommonSettingsInsertAdapter insertAdapter;

    public CommonSettingsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CommonSettingsInsertAdapter(this);
    }
}
