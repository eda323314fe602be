/*
 * Abstract set of database lifecycle hooks, each taking an SqlDatabase, with onValidate returning
 * a CursorResult. Two constructors fill the same three loosely typed fields with different kinds
 * of value.
 */
package unnamed;

public abstract class DatabaseCallback {
    public int version;
    public final Object callbacks;
    public final Object name;

    /**
     * Keeps the config object in name, a fresh LockHolder in callbacks and version 0.
     */
    public DatabaseCallback(DatabaseConfig databaseConfig) {
        this.version = 0;
        this.callbacks = new LockHolder();
        this.name = databaseConfig;
    }

    /**
     * Here name and callbacks hold plain strings, so any reader of these Object fields must check
     * which constructor was used.
     */
    public DatabaseCallback(int version, String name, String callbacks) {
        this.version = version;
        this.name = name;
        this.callbacks = callbacks;
    }

    public abstract void onConfigure(SqlDatabase database);

    public abstract void onCreate(SqlDatabase database);

    public abstract void onUpgrade(SqlDatabase database);

    public abstract void onDowngrade(SqlDatabase database);

    public abstract void onOpen(SqlDatabase database);

    public abstract void onClose(SqlDatabase database);

    public abstract CursorResult onValidate(SqlDatabase database);
}
