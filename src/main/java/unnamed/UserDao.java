/*
 * Each method hands a block to Room's DBUtil.performSuspending and returns its suspend result; in
 * Java that is an Object, either the value or the suspension marker. The write runs on a writable
 * connection inside a transaction, while the two reads run read-only without one.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO of fake_entity_user: stores a user (new, or over its stored row), reads the largest user_id and one user by id.
 */
public final class UserDao {
    public final RoomDatabase database;

    /** INSERT of fake_entity_user (kind 17). */
    public final FakeEntityInsertionAdapter insertAdapter = new FakeEntityInsertionAdapter(17);

    /** Converter handle of the account_type column (the conversion itself is AccountConverter's). */
    public final DateConverter accountTypeConverter = new DateConverter(17);

    public UserDao(RoomDatabase database) {
        this.database = database;
    }

    /** Inserts the user, or writes it over its stored row (the UPDATE by user_id), as a pin or a rename stores it. */
    public Object insert(TwitterUser user, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The upsert tries the insert first. When the insert hits a unique-key conflict it
            // runs the update binder instead, so storing an existing user_id rewrites that row.
            new EntityUpsertAdapter(insertAdapter, new StatementBinderAdapter(3)).upsert((SQLiteConnection) connection, user);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Largest user_id, or null while fake_entity_user is empty. */
    public Object maxId(Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT MAX(user_id) FROM fake_entity_user");
            try {
                // MAX over an empty table still returns one row holding NULL, hence the isNull
                // test; the long is narrowed to int.
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                // Closed in finally so that the statement is released even when a read throws.
                statement.close();
            }
        }, continuation);
    }

    /** The user with this id, or null. */
    public Object findById(int id, Continuation<? super TwitterUser> continuation) {
        return DBUtil.performSuspending(database, true, false, new FakeEntityQueryCallable(id, 4, this), continuation);
    }
}
