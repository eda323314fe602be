/*
 * Abstract compare-and-set operations on a future's listener, value and waiter fields, plus lazy
 * setters for a waiter node's previous link and thread, with subclasses supplying the mechanism.
 */
package unnamed;

public abstract class AtomicHelper {
    public abstract boolean casListeners(AsyncFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(AsyncFuture future, Object expect, Object update);

    public abstract boolean casWaiter(AsyncFuture future, WaiterNode expect, WaiterNode update);

    public abstract void lazySetPrev(WaiterNode waiter, WaiterNode prev);

    public abstract void lazySetThread(WaiterNode waiter, Thread thread);
}
