/*
 * Holds one shared BufferDeque with a counter beside it.
 */
package unnamed;

public final class CacheHolder {
    public static final CacheHolder instance = new CacheHolder();

    public final BufferDeque store = new BufferDeque();
    public int refCount;
}
