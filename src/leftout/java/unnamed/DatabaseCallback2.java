// Lines of unnamed.DatabaseCallback2.onCreate left out of the build: they launch SuspendTask case 24
// with the new database, and no file of the tree holds SuspendTask or says what its case 24 does.
package unnamed;

public final class DatabaseCallback2 {
    /**
     * Only kind 0 acts here. Any other kind returns at once without touching the database,
     * including kind 1, which the constructor below sets.
     */
    public void onCreate(SupportSQLiteDatabase preferenceDatabase) {
        switch (this.kind) {
            case 0:
                // INSTANCE is read on every call, so the task gets whatever instance exists when
                // the database is created.
                FakeRoomDatabase fakeRoomDatabase = FakeRoomDatabase.INSTANCE;
                // Without a database instance, nothing is launched.
                if (fakeRoomDatabase != null) {
                    // For kind 0, function must be a CoroutineScope or the cast throws. The new
                    // database itself is not handed to the task; only the FakeRoomDatabase
                    // instance is.
                    CoroutineBuilders.launch((CoroutineScope) this.function, null, new SuspendTask(fakeRoomDatabase, null, 24), 3);
                    return;
                }
                return;
        }
    }

    // Kind 1, left out as well: nothing of this version builds it, and no DispatchLambda case of this
    // version takes the opened database.
    @Override
    public void onOpen(SupportSQLiteDatabase preferenceDatabase) {
        switch (this.kind) {
            case 1:
                ((DispatchLambda) this.function).invoke(preferenceDatabase);
                return;
            default:
                super.onOpen(preferenceDatabase);
                return;
        }
    }

    /**
     * Every object built here has kind 1, so it only reacts in onOpen.
     */
    public DatabaseCallback2(DispatchLambda dispatchLambda) {
        this.kind = 1;
        this.function = dispatchLambda;
    }
}
