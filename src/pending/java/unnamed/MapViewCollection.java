/*
 * Serves as a set view over an IndexedHashMap and keeps no data of its own. Reads and removals go
 * to the map, so a change made through either side shows in the other; add and addAll always
 * throw. An entry counts as present only when its key is in the map and the value stored at that
 * key's index in valuesArray equals the entry's value. Each removal path calls map.checkMutable
 * before changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// kind 0 views the map's entries, any other kind its keys
public final class MapViewCollection extends BaseSet {

    public final int kind;
    public final IndexedHashMap map;

    public MapViewCollection(IndexedHashMap indexedHashMap, int i) {
        super(0);
        this.kind = i;
        this.map = indexedHashMap;
    }

    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int i = kind;
        // The null check runs before the switch, so a null collection throws NullPointerException
        // for both kinds.
        collection.getClass();
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                // Clearing either view empties the whole backing map.
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0: {
                boolean found = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // A negative index means the key is absent. With the map {a=1}, the entry
                    // (a,1) is found, while (a,2) and (b,1) are not.
                    int indexOfKey = this.map.indexOfKey(entry.getKey());
                    if (indexOfKey >= 0) {
                        Object[] values = this.map.valuesArray;
                        // EqualityUtils.areEqual compares the stored value with the entry's value,
                        // so a mismatch at a present key gives false.
                        found = EqualityUtils.areEqual(values[indexOfKey], entry.getValue());
                    }
                }
                return found;
            }
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                // Entry checks go to the map in one call rather than through this view's contains.
                return this.map.containsAllEntries(collection);
            default:
                // The key view uses the inherited containsAll.
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // The second argument follows this view's kind: 0 for entries, 1 for keys.
                return new MapKeyIterator(this.map, 0);
            default:
                return new MapKeyIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (kind) {
            case 0:
                // An object that is not an entry returns false without reaching checkMutable.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    this.map.checkMutable();
                    int indexOfKey = this.map.indexOfKey(entry.getKey());
                    if (indexOfKey >= 0) {
                        Object[] values = this.map.valuesArray;
                        // The key must be present and the value must match as well; removing (a,2)
                        // from {a=1} leaves the map unchanged and returns false.
                        if (EqualityUtils.areEqual(values[indexOfKey], entry.getValue())) {
                            this.map.removeAt(indexOfKey);
                            return true;
                        }
                    }
                }
                return false;
            default: {
                this.map.checkMutable();
                int indexOfKey = this.map.indexOfKey(obj);
                // For the key view, checkMutable runs even when the key is absent.
                if (indexOfKey < 0) {
                    return false;
                }
                this.map.removeAt(indexOfKey);
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = kind;
        collection.getClass();
        switch (i) {
            case 0:
                // Mutability is checked before any element is looked at, then the inherited bulk
                // removal runs over this view.
                this.map.checkMutable();
                return super.removeAll(collection);
            default:
                this.map.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = kind;
        collection.getClass();
        switch (i) {
            case 0:
                // Same order as removeAll: check the map, then use the inherited retainAll.
                this.map.checkMutable();
                return super.retainAll(collection);
            default:
                this.map.checkMutable();
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Both views share the map's size field, since each entry has exactly one key.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
