/*
 * Live Map.Entry for one slot of an ArrayMap, reading and writing the map's keys and values arrays
 * at a fixed index. The map's modCount is captured at construction. getKey, getValue and setValue
 * compare it with the current count and throw ConcurrentModificationException once the map has
 * changed, so an entry stays usable only until the next modification. equals, hashCode and
 * toString go through these accessors and get the same check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayMapEntry implements Map.Entry, LazyIteratorMarker {
    public final ArrayMap map;
    public final int index;
    public final int expectedModCount;

    public ArrayMapEntry(ArrayMap map, int i) {
        this.map = map;
        this.index = i;
        this.expectedModCount = map.modCount;
    }

    public final void checkModCount() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Equals any Map.Entry whose key and value are equal, null-safe on both sides.
        if (!Intrinsics.areEqual(entry.getKey(), getKey()) || !Intrinsics.areEqual(entry.getValue(), getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        checkModCount();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkModCount();
        Object[] values = this.map.values;
        // Throws NullPointerException while the map has not yet allocated its values array.
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        int keyHash;
        int valueHash = 0;
        Object key = getKey();
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        Object value = getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }
        // Nulls count as hash 0; a key hash of 5 and a value hash of 3 give 5 ^ 3 = 6.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        checkModCount();
        ArrayMap arrayMap = this.map;
        // Called before any array is touched, so the map's own write checks run first.
        arrayMap.ensureWritable();
        Object[] values = arrayMap.values;
        if (values == null) {
            // values are allocated lazily, sized like the keys
            int length = arrayMap.keys.length;
            if (length < 0) {
                Preconditions.check("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            arrayMap.values = values;
        }
        int i = this.index;
        // The previous value is returned, which is null in a freshly allocated array.
        Object oldValue = values[i];
        values[i] = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
