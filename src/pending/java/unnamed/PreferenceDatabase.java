/*
 * Wraps a SQLiteDatabase: transactions, statement compiling, raw SQL, queries and one fixed upsert
 * into the Preference table. Calls pass straight through, so the wrapped database's threading and
 * transaction rules apply unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;
import java.util.Objects;

public final class PreferenceDatabase implements Closeable {
    public static final String[] EMPTY_ARGS = new String[0];
    /**
     * Both values are created lazily through SqlLazyInitializer, each with its own code.
     */
    public static final ValueHolder2 lazyPrimary = LazyFactory.lazy(LazyMode.PUBLICATION, new SqlLazyInitializer(3));
    public static final ValueHolder2 lazySecondary = LazyFactory.lazy(LazyMode.PUBLICATION, new SqlLazyInitializer(4));
    public final SQLiteDatabase database;

    public PreferenceDatabase(final SQLiteDatabase database) {
        super();
        this.database = database;
    }

    public final boolean isInTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public final void close() {
        this.database.close();
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    public final boolean isOpen() {
        return this.database.isOpen();
    }

    public final SqliteStatementWrapper compileStatement(final String sql) {
        // requireNonNull turns a null statement into an immediate NullPointerException rather than
        // a wrapper around null.
        SQLiteStatement statement = Objects.requireNonNull(this.database.compileStatement(sql));
        return new SqliteStatementWrapper(statement);
    }

    /**
     * Commits only if setTransactionSuccessful was called since the matching begin; otherwise the
     * work is rolled back.
     */
    public final void endTransaction() {
        this.database.endTransaction();
    }

    public final void execSql(final String sql) {
        this.database.execSQL(sql);
    }

    public final void execSql(final Object[] bindArgs) {
        // bindArgs bind by position, key first and then the long value; a row with an existing key
        // is replaced.
        this.database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", bindArgs);
    }

    public final Cursor rawQuery(final SupportSqlQuery query) {
        SqlQueryCursorFactory cursorFactory = new SqlQueryCursorFactory(query);
        // Cursors come from the factory's newCursor, and an empty argument array is passed instead
        // of arguments taken from the query.
        Cursor cursor = this.database.rawQueryWithFactory(cursorFactory::newCursor, query.getSql(), PreferenceDatabase.EMPTY_ARGS, null);
        return cursor;
    }

    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }
}
