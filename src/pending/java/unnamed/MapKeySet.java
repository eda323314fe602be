/*
 * Set view over the keys of an IndexedHashMap. Size, membership, emptiness, clearing, add, remove
 * and iteration all go to the map, so changes made through either one show in the other. Bulk
 * mutations first have the map check that it is mutable, then use the BaseSet implementations.
 * EMPTY wraps the map class's EMPTY instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends BaseSet implements Serializable {
    public static final MapKeySet EMPTY = new MapKeySet(IndexedHashMap.EMPTY);
    public final IndexedHashMap map;

    /**
     * The no-argument form owns a fresh empty map.
     */
    public MapKeySet() {
        super(0);
        this.map = new IndexedHashMap();
    }

    public MapKeySet(IndexedHashMap indexedHashMap) {
        super(0);
        indexedHashMap.getClass();
        this.map = indexedHashMap;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object obj) {
        // true only when addKey returns a non-negative index.
        return this.map.addKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        // Checking up front makes an immutable map fail even for an empty collection, where the
        // base loop would do nothing.
        this.map.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        this.map.checkIsMutable();
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int index = this.map.findKey(obj);
        if (index < 0) {
            return false;
        }
        this.map.removeKeyAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }
}
