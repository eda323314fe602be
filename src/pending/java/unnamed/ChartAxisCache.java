/*
 * A closeable resource, given a fresh counter id at construction, that keeps a small long-keyed
 * cache of CacheEntry objects.
 */
package unnamed;

public class ChartAxisCache extends CloseableResource {
    public final LongKeyCache cache;
    public volatile CacheEntry primaryAxis;
    public volatile CacheEntry secondaryAxis;

    public ChartAxisCache(ResourceContext resourceContext, int i, String str) {
        super(resourceContext, IdGenerator.counter.incrementAndGet());
        int level = CacheDefaults.level;
        this.cache = new LongKeyCache(6);
        new CacheCallback();
    }

    public CacheEntry getOrCreateEntry(String str, long j, long j2) {
        CacheEntry entry;
        // Lookup and insert happen under the cache's monitor, so two concurrent calls cannot both
        // create an entry for one key.
        synchronized (this.cache) {
            LongKeyCache longKeyCache = this.cache;
            entry = (CacheEntry) longKeyCache.get(j);
            if (entry == null) {
                entry = new CacheEntry(j, j2, str, this);
                longKeyCache.put(j, entry);
            }
        }
        return entry;
    }
}
