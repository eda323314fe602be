/*
 * Runnable that clears the given CacheHolder on whichever thread runs it.
 */
package unnamed;

public final class ClearTask implements Runnable {
    public final CacheHolder cache;

    @Override
    public final void run() {
        cache.clear();
    }

    public ClearTask(CacheHolder cache) {
        this.cache = cache;
    }
}
