/*
 * Holds one process-wide array that any thread may read or replace.
 */
package unnamed

/**
 * The registered logging delegates (kind 22 TypedDelegates, each with a ThreadLocal tag) that
 * TypedDelegate's companion log functions and setThreadLocalValue go through. Nothing in the
 * program registers one, so the list stays empty.
 */
object DelegateRegistry {
    /**
     * Volatile, so an array assigned here is seen by all threads.
     */
    @JvmField
    @Volatile
    var delegates: Array<TypedDelegate> = emptyArray()
}
