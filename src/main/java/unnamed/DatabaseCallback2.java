package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor fixes kind. Kind 0 acts only on onCreate (the database file was just created);
 * kind 1 (onOpen, over a DispatchLambda that no case of this version takes) is left out, in
 * src/leftout/java/unnamed/DatabaseCallback2.java. Every other callback goes to the superclass.
 */
public final class DatabaseCallback2 extends RoomDatabase.Callback {
    public final int kind;
    public final Object function;

    public DatabaseCallback2(CoroutineScope scopeSource) {
        this.kind = 0;
        this.function = scopeSource;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase preferenceDatabase) {
        switch (this.kind) {
            case 0:
                // The creation work that the first commit launches here (SuspendTask case 24) is in
                // no file of the tree; its launch is kept in src/leftout/java/unnamed/DatabaseCallback2.java.
                return;
            default:
                super.onCreate(preferenceDatabase);
                return;
        }
    }
}
