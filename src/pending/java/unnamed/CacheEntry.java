/*
 * Pairs a key with its own freshly created store and a disposable flag, as a value object with
 * matching equals, hashCode and toString. The key must be non-null, because equals and hashCode
 * call methods on it.
 */
package unnamed;

public final class CacheEntry {

    public final Object key;
    public final CacheStore store;
    public boolean isDisposable;

    /**
     * Each entry gets a new CacheStore, so two entries are equal only if one shares the other's
     * store.
     */
    public CacheEntry(Object obj) {
        CacheStore cacheStore = new CacheStore();
        this.key = obj;
        this.store = cacheStore;
        this.isDisposable = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheEntry)) {
            return false;
        }
        CacheEntry other2 = (CacheEntry) other;
        // The key is compared by equals, but the store is compared by identity.
        if (!this.key.equals(other2.key) || this.store != other2.store || this.isDisposable != other2.isDisposable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isDisposable) + AndroidUiModule.mixHash(0, (this.store.hashCode() + this.key.hashCode() * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(key=");
        sb.append(this.key);
        sb.append(", store=");
        sb.append(this.store);
        // refCount is written as the fixed text 0. No field backs it.
        sb.append(", refCount=0, isDisposable=");
        return AppendUtils.appendSuffix(")", sb, this.isDisposable);
    }
}
