// Lines of unnamed.DatabaseCallback2.onCreate left out of the build: they launch SuspendTask case 24
// with the new database, and no file of the tree holds SuspendTask or says what its case 24 does.
package unnamed;

public final class DatabaseCallback2 {
    public void onCreate(SupportSQLiteDatabase preferenceDatabase) {
        switch (this.kind) {
            case 0:
                FakeRoomDatabase fakeRoomDatabase = FakeRoomDatabase.INSTANCE;
                // Without a database instance, nothing is launched.
                if (fakeRoomDatabase != null) {
                    CoroutineBuilders.launch((CoroutineScope) this.function, null, new SuspendTask(fakeRoomDatabase, null, 24), 3);
                    return;
                }
                return;
        }
    }
}
