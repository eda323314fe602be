/*
 * Adapts three kinds of statement to the BaseStatement interface, choosing the behavior on each
 * call from the kind fixed by the constructor. Kind 0 forwards its calls to a
 * SqliteStatementDelegate, and after execute it switches write-ahead logging to match the first
 * result column. Kind 1 compiles the key through the PreferenceDatabase and can bind and execute
 * but never yields a row. Kind 2 carries a TransactionOp and, on execute, begins or ends a
 * transaction as its ordinal selects. For kinds 1 and 2 row reads fail with code 21 and report
 * zero columns; kind 2 rejects binds with code 25.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.lang.reflect.Method;

public final class SqliteStatementWrapper2 extends BaseStatement {
    // 0: wraps a statement delegate, 1: wraps a compiled statement, 2: runs a transaction operation
    public final int kind;
    /**
     * Holds a SqliteStatementDelegate, a compiled statement or a TransactionOp; every cast below
     * relies on kind matching what the constructor stored here.
     */
    public final Object delegate;

    /**
     * The key is compiled once, here, so binds and executes later reuse the same compiled
     * statement.
     */
    public SqliteStatementWrapper2(PreferenceDatabase tr, String key) {
        super(tr, key);
        this.kind = 1;
        this.delegate = tr.compileStatement(key);
    }

    /**
     * Nothing is compiled for this kind; the key only reaches the base class.
     */
    public SqliteStatementWrapper2(PreferenceDatabase tr, String key, TransactionOp transactionOp) {
        super(tr, key);
        this.kind = 2;
        this.delegate = transactionOp;
    }

    /**
     * Kind 0 keeps the delegate as given and lets it serve rows, binds and closing.
     */
    public SqliteStatementWrapper2(PreferenceDatabase tr, String key, SqliteStatementDelegate sqliteStatementDelegate) {
        super(tr, key);
        this.kind = 0;
        this.delegate = sqliteStatementDelegate;
    }

    @Override  // unnamed.BaseStatement
    public final String getColumnText(int i) {
        switch(this.kind) {
            case 0:
                return ((SqliteStatementDelegate)this.delegate).getColumnText(i);
            case 1: {
                this.ensureOpen();
                // Kind 1 never holds a result row, so reading a column fails with code 21 after
                // ensureOpen has run its check.
                SqlHelper.throwSqliteError(21, "no row");
                // The throw null ends this path without a return value; it runs only if
                // throwSqliteError returns.
                throw null;
                }
        }
        // Kind 2 reaches here after the switch and fails the same way as kind 1.
        this.ensureOpen();
        SqlHelper.throwSqliteError(21, "no row");
        throw null;
    }

    @Override  // unnamed.BaseStatement
    public final boolean execute() {
        try {
            switch(this.kind) {
                case 0: {
                    SqliteStatementDelegate statementDelegate = (SqliteStatementDelegate)this.delegate;
                    // Read column 0 after executing: an answer of "wal" in any case, such as
                    // "WAL", turns write-ahead logging on, and any other text turns it off.
                    boolean hasRow = statementDelegate.execute();
                    if(statementDelegate.getColumnText(0).equalsIgnoreCase("wal")) {
                        ((PreferenceDatabase)this.database).database.enableWriteAheadLogging();
                    }
                    else {
                        ((PreferenceDatabase)this.database).database.disableWriteAheadLogging();
                    }
                    return hasRow;
                }
                case 1: {
                    // The compiled statement runs without producing rows, so false is returned for
                    // "no row".
                    this.ensureOpen();
                    ((SqliteStatementWrapper)this.delegate).statement.execute();
                    return false;
                }
            }
            // Ordinals choose the transaction step: 0 commit path, 1 end only, 2 begin, 3 begin
            // non-exclusive, 4 reflective begin.
            switch(((TransactionOp)this.delegate).ordinal()) {
                // Success is set before endTransaction; ending first would close the transaction
                // without that mark.
                case 0: {
                    ((PreferenceDatabase)this.database).setTransactionSuccessful();
                    ((PreferenceDatabase)this.database).endTransaction();
                    return false;
                }
                // Ends without setting success, unlike ordinal 0.
                case 1: {
                    ((PreferenceDatabase)this.database).endTransaction();
                    return false;
                }
                case 2: {
                    ((PreferenceDatabase)this.database).beginTransaction();
                    return false;
                }
                case 3: {
                    ((PreferenceDatabase)this.database).beginTransactionNonExclusive();
                    return false;
                }
                // Both reflected methods must be present before the reflective path is tried.
                case 4: {
                    // The same boxed zero is passed for both integer arguments below.
                    Integer zero = 0;
                    SQLiteDatabase sqliteDatabase = ((PreferenceDatabase)this.database).database;
                    // falls back to a plain transaction when the reflective methods are unavailable
                    if(PreferenceDatabase.lazySecondary.getValue() == null || PreferenceDatabase.lazyPrimary.getValue() == null) {
                        ((PreferenceDatabase)this.database).beginTransaction();
                        return false;
                    }
                    Method targetMethod = (Method)PreferenceDatabase.lazySecondary.getValue();
                    Method getterMethod = (Method)PreferenceDatabase.lazyPrimary.getValue();
                    // The getter takes no arguments, so null stands for an empty argument array,
                    // and its result becomes the receiver of the second method.
                    Object receiver = getterMethod.invoke(sqliteDatabase, null);
                    if(receiver == null) {
                        CoroutineErrors.throwIllegalState("Required value was null.");
                        return false;
                    }
                    // Called with four arguments in this order: zero, null, zero, null.
                    targetMethod.invoke(receiver, zero, null, zero, null);
                    return false;
                }
                default: {
                    // Any other ordinal is reported through Preconditions2.throwFault.
                    Preconditions2.throwFault();
                    return false;
                }
            }
        }
        catch(Throwable thrown) {
            // Everything raised above, including InvocationTargetException from Method.invoke,
            // leaves unwrapped as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override  // unnamed.BaseStatement
    public void reset() {
        // Only kind 0 has its own reset; the other kinds use BaseStatement's.
        switch(this.kind) {
            case 0: {
                ((SqliteStatementDelegate)this.delegate).reset();
                return;
            }
            default: {
                super.reset();
                return;
            }
        }
    }

    @Override  // unnamed.BaseStatement
    public boolean isReadOnly() {
        // Same split as reset: kind 0 asks the delegate, the rest use the base answer.
        switch(this.kind) {
            case 0: {
                return ((SqliteStatementDelegate)this.delegate).isReadOnly();
            }
            default: {
                return super.isReadOnly();
            }
        }
    }

    @Override  // unnamed.BaseStatement
    public final double getDouble(int i) {
        switch(this.kind) {
            case 0: {
                return ((SqliteStatementDelegate)this.delegate).getDouble(i);
            }
            case 1: {
                this.ensureOpen();
                SqlHelper.throwSqliteError(21, "no row");
                throw null;
                }
        }
        this.ensureOpen();
        SqlHelper.throwSqliteError(21, "no row");
        throw null;
    }

    @Override  // unnamed.BaseStatement
    public final long getLong(int i) {
        switch(this.kind) {
            case 0: {
                return ((SqliteStatementDelegate)this.delegate).getLong(i);
            }
            case 1: {
                this.ensureOpen();
                SqlHelper.throwSqliteError(21, "no row");
                throw null;
                }
        }
        this.ensureOpen();
        SqlHelper.throwSqliteError(21, "no row");
        throw null;
    }

    @Override  // unnamed.BaseStatement
    public final String getColumnName(int i) {
        switch(this.kind) {
            case 0: {
                return ((SqliteStatementDelegate)this.delegate).getColumnName(i);
            }
            case 1: {
                this.ensureOpen();
                SqlHelper.throwSqliteError(21, "no row");
                throw null;
                }
        }
        this.ensureOpen();
        SqlHelper.throwSqliteError(21, "no row");
        throw null;
    }

    @Override  // unnamed.BaseStatement
    public final int getColumnCount() {
        // Kinds 1 and 2 report zero columns, consistent with their row reads always failing.
        switch(this.kind) {
            case 0: {
                return ((SqliteStatementDelegate)this.delegate).getColumnCount();
            }
            case 1: {
                this.ensureOpen();
                return 0;
            }
        }
        this.ensureOpen();
        return 0;
    }

    @Override  // unnamed.BaseStatement
    public final boolean isNull(int i) {
        switch(this.kind) {
            case 0: {
                return ((SqliteStatementDelegate)this.delegate).isNull(i);
            }
            case 1: {
                this.ensureOpen();
                SqlHelper.throwSqliteError(21, "no row");
                throw null;
                }
        }
        this.ensureOpen();
        SqlHelper.throwSqliteError(21, "no row");
        throw null;
    }

    @Override  // unnamed.BaseStatement
    public final void bindString(int i, String value) {
        switch(this.kind) {
            case 0: {
                ((SqliteStatementDelegate)this.delegate).bindString(i, value);
                return;
                }
            case 1: {
                this.ensureOpen();
                ((SqliteStatementWrapper)this.delegate).bindString(i, value);
                return;
                }
            // A transaction operation has no parameters, so any bind fails with code 25 after
            // ensureOpen.
            default: {
                this.ensureOpen();
                SqlHelper.throwSqliteError(25, "column index out of range");
                throw null;
            }
        }
    }

    @Override  // unnamed.BaseStatement
    public final void bindNull(int i) {
        switch(this.kind) {
            case 0: {
                ((SqliteStatementDelegate)this.delegate).bindNull(i);
                return;
            }
            case 1: {
                this.ensureOpen();
                ((SqliteStatementWrapper)this.delegate).bindNull(i);
                return;
            }
        }
        // Kind 2 falls through here; binding null is rejected just like bindString.
        this.ensureOpen();
        SqlHelper.throwSqliteError(25, "column index out of range");
        throw null;
    }

    @Override  // unnamed.BaseStatement
    public final void bindLong(int i, long v) {
        switch(this.kind) {
            case 0: {
                ((SqliteStatementDelegate)this.delegate).bindLong(i, v);
                return;
            }
            case 1: {
                this.ensureOpen();
                ((SqliteStatementWrapper)this.delegate).bindLong(i, v);
                return;
            }
        }
        this.ensureOpen();
        SqlHelper.throwSqliteError(25, "column index out of range");
        throw null;
    }

    @Override  // unnamed.BaseStatement
    public void clearBindings() {
        // Kind 2 has no bindings of its own to clear, so it defers to the base class.
        switch(this.kind) {
            case 0: {
                ((SqliteStatementDelegate)this.delegate).clearBindings();
                return;
            }
            case 1: {
                this.ensureOpen();
                ((SqliteStatementWrapper)this.delegate).clearBindings();
                return;
            }
            default: {
                super.clearBindings();
                return;
            }
        }
    }

    @Override  // unnamed.BaseStatement
    public final void close() throws IOException {
        // Kind 0 leaves closing to the delegate; kind 1 closes the compiled statement before
        // setting closed; kind 2 only sets the flag.
        switch(this.kind) {
            case 0: {
                ((SqliteStatementDelegate)this.delegate).close();
                return;
            }
            case 1: {
                ((SqliteStatementWrapper)this.delegate).close();
                this.closed = true;
                return;
            }
            default: {
                this.closed = true;
                return;
            }
        }
    }

    @Override  // unnamed.BaseStatement
    public final void bindDouble(int i, double v) {
        switch(this.kind) {
            case 0: {
                ((SqliteStatementDelegate)this.delegate).bindDouble(i, v);
                return;
            }
            case 1: {
                this.ensureOpen();
                ((SqliteStatementWrapper)this.delegate).bindDouble(i, v);
                return;
            }
        }
        this.ensureOpen();
        // As with the other binds, a kind 2 statement rejects a double value with code 25.
        SqlHelper.throwSqliteError(25, "column index out of range");
        throw null;
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as is; returning
        // RuntimeException lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
