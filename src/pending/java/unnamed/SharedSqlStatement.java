/*
 * Keeps one lazily compiled SQL statement for the subclass query, guarded by an atomic flag.
 * acquire hands it to one caller at a time and release makes it available again, so each acquire
 * should be paired with a release. partition is a static helper that splits a map by
 * EntryValue.matches.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hands out one cached compiled statement at a time; while it is in use, callers get a freshly
 * compiled one instead.
 */
public abstract class SharedSqlStatement {

    /**
     * Fields are typed Object because the two constructors store different kinds of value; acquire
     * and release cast them to AppDatabase, AtomicBoolean and Lazy.
     */
    public final Object database;
    public final Object acquired;

    public final Object lazyStatement;

    public SharedSqlStatement(WorkDatabase_Impl database) {
        this.database = database;
        acquired = new AtomicBoolean(false);
        lazyStatement = LazyKt.lazy(new ProfileStateFactory(23, this));
    }

    public SharedSqlStatement(ScopeOwner scopeOwner, Map map, dramerex.ServiceHandle serviceHandle) {
        scopeOwner.getClass();
        map.getClass();
        serviceHandle.getClass();
        this.database = scopeOwner;
        this.acquired = map;
        this.lazyStatement = serviceHandle;
    }

    /**
     * Creates the SQL query.
     */
    public abstract String createQuery();

    public static kotlin.Pair partition(Map map) {
        map.getClass();
        Map map2 = new LinkedHashMap<>();
        Map map3 = new LinkedHashMap<>();
        // Both results are LinkedHashMaps, so each half keeps the input's iteration order, and an
        // empty map yields two empty maps.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            entry.getClass();
            if (((EntryValue) entry.getValue()).matches()) {
                map2.put(entry.getKey(), entry.getValue());
            } else {
                map3.put(entry.getKey(), entry.getValue());
            }
        }
        return new kotlin.Pair(map2, map3);
    }

    public SqliteStatementWrapper acquire() {
        ((AppDatabase) this.database).assertNotMainThread();
        // compareAndSet lets only the caller that flips the flag from false to true receive the
        // cached statement; concurrent callers compile their own.
        if (((AtomicBoolean) this.acquired).compareAndSet(false, true)) {
            return (SqliteStatementWrapper) ((Lazy) this.lazyStatement).getValue();
        }
        String strCreateQuery = createQuery();
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotMainThread();
        appDatabase.assertNotSuspendingTransaction();
        return appDatabase.getOpenHelper().getWritableDatabase().compileStatement(strCreateQuery);
    }

    public void release(SqliteStatementWrapper sqliteStatementWrapper) {
        sqliteStatementWrapper.getClass();
        // Only releasing the cached statement clears the flag; releasing a freshly compiled copy
        // changes nothing here.
        if (sqliteStatementWrapper == ((Lazy) this.lazyStatement).getValue()) {
            ((AtomicBoolean) this.acquired).set(false);
        }
    }
}
