package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixlefen.fakemessages.db.database.FakeRoomDatabase;

import kotlin.coroutines.Continuation;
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
                // The new database's first row: the self user (id 0), whom StoriesLoadAction names as
                // the sender of every new story. The first commit launches this creation work as
                // SuspendTask case 24, which no file holds (src/leftout/java/unnamed/DatabaseCallback2.java).
                FakeRoomDatabase fakeRoomDatabase = FakeRoomDatabase.INSTANCE;
                if (fakeRoomDatabase != null) {
                    CoroutineUtils users = new CoroutineUtils(new StoryEntityDaoImpl(fakeRoomDatabase));
                    CoroutineBuilders.launch((CoroutineScope) this.function, null,
                            (scope, continuation) -> users.ensureSelfUser(new TwitterUser(0), (Continuation) continuation), 3);
                }
                return;
            default:
                super.onCreate(preferenceDatabase);
                return;
        }
    }
}
