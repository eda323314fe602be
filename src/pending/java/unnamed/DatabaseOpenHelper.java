/*
 * Opens a database through a SqliteHelper that is built only on first use by a DrawableProvider
 * initializer. close and setWriteAheadLoggingEnabled act on that helper only once it exists, so
 * neither forces it to be created, and the logging flag is also kept in a field so it is recorded
 * even before then.
 */
package unnamed;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DatabaseOpenHelper implements DatabaseOpenHelper2 {
    public final Context context;
    public final String databaseName;
    public final DatabaseCallback openCallback;
    public final boolean inMemory;

    public boolean writeAheadLoggingEnabled;
    public final Lazy delegate;

    public DatabaseOpenHelper(final Context context, final String databaseName, final DatabaseCallback openCallback, final boolean inMemory) {
        super();
        this.context = context;
        this.databaseName = databaseName;
        this.openCallback = openCallback;
        this.inMemory = inMemory;
        // The underlying helper is created lazily on first access
        final DrawableProvider initializer = new DrawableProvider(14, this);
        // LazyKt.lazy's default mode is synchronized, so concurrent first calls build just one
        // helper.
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public PreferenceDatabase getWritableDatabase() {
        // The first call here creates the helper; true asks it for a writable database.
        return ((SqliteHelper) delegate.getValue()).getDatabase(true);
    }

    @Override
    public void close() {
        if (this.delegate.isInitialized()) {
            ((SqliteHelper) this.delegate.getValue()).close();
        }

    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.delegate.isInitialized()) {
            ((SqliteHelper) this.delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }

        this.writeAheadLoggingEnabled = enabled;
    }
}
