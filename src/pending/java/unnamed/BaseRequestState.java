/*
 * Serves as the base state for a request: it holds a required store and dispatcher, plus a mutable
 * count, timestamp and pending item for subclasses to update.
 */
package unnamed;

public abstract class BaseRequestState {
    public final CompletableCallback store;
    public final ScrollEvent dispatcher;
    public int count;
    public long timestamp;
    public PendingItem pending;

    public BaseRequestState(CompletableCallback store, ScrollEvent dispatcher) {
        // A null store or dispatcher throws a NullPointerException here, before any field is
        // assigned.
        store.getClass();
        dispatcher.getClass();
        this.store = store;
        this.dispatcher = dispatcher;
    }
}
