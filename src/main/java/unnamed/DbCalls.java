package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room's suspending database calls in the argument order that the app's coroutines use: the
 * continuation first for the compiled state machines, or the block first.
 */
public final class DbCalls {
    private DbCalls() {
    }

    /** Runs block on a connection; readOnly and inTransaction as Room takes them. */
    public static Object perform(Continuation continuation, Function1 block, RoomDatabase database, boolean readOnly, boolean inTransaction) {
        return DBUtil.performSuspending(database, readOnly, inTransaction, block, continuation);
    }

    /** Runs the suspending block inside one transaction. */
    public static Object inTransaction(Continuation continuation, Function1 block, RoomDatabase database) {
        return DBUtil.performInTransactionSuspending(database, block, continuation);
    }

    public static Object performSuspending(Function1 block, RoomDatabase database, boolean readOnly, boolean inTransaction, Continuation continuation) {
        return DBUtil.performSuspending(database, readOnly, inTransaction, block, continuation);
    }
}
