/*
 * Implements ItemStore on a Room database: each method hands a callback to
 * DBUtil.performSuspending, which runs it against the database and suspends the caller until it is
 * done.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.ixlefen.fakemessages.models.Privacy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StoreHolder implements ItemStore
{
    public final RoomDatabase database;

    public final StoreInsertAdapter firstFactory;

    public final StatementBinderAdapter secondFactory;

    public final FakeEntityStatusUpdateAdapter thirdFactory;

    /**
     * The converters are field initializers, so they exist before the constructor body passes this
     * to the adapters that may read them.
     */
    public final DateConverter dateConverter = new DateConverter(11);

    public final Privacy.TypeConverter converter = new Privacy.TypeConverter();

    public StoreHolder(RoomDatabase database) {
        this.database = database;
        firstFactory = new StoreInsertAdapter(this);
        secondFactory = new StatementBinderAdapter(0);
        thirdFactory = new FakeEntityStatusUpdateAdapter(this);
    }

    @Override
    public Object delete(Message3 group, Continuation<? super Unit> continuation) {
        // delete and updateTimestamp share ForwardingCollector, whose last argument, 0 or 2, picks
        // the operation; both run as writes inside a transaction, while lastPosition runs
        // read-only without one.
        return DBUtil.performSuspending(database, false, true, new ForwardingCollector(this, group, 0), continuation);
    }

    @Override
    public Object lastPosition(Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(database, true, false, new PropertyAccessFunction(24), continuation);
    }

    @Override
    public Object updateTimestamp(Message3 group, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, new ForwardingCollector(this, group, 2), continuation);
    }
}
