/*
 * Walks an ArrayBackedMap by position and acts as the Map.Entry for the current position, so
 * next() hands back this same object each time. next() sets valid and remove() clears it. The
 * entry methods work only while valid is set and otherwise report an unsupported operation. A
 * removal moves the cursor and the end bound back by one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public boolean valid;
    public final ArrayBackedMap map;
    public int last;
    public int index;

    public MapEntryIterator(ArrayBackedMap backing) {
        this.map = backing;
        // last is the final index to visit. For an empty map it is -1, so hasNext is false from
        // the start.
        this.last = backing.size - 1;
        this.index = -1;
    }

    @Override 
    public final boolean equals(Object object) {
        // An entry matches when its key and value both equal those at the current position, with
        // null-tolerant comparison as Map.Entry expects.
        if (this.valid) {
            boolean bl = object instanceof Map.Entry;
            boolean bl2 = false;
            if (!bl) return bl2;
            Map.Entry entry = (Map.Entry)object;
            Object key = entry.getKey();
            int n = this.index;
            ArrayBackedMap backing = this.map;
            if (!Intrinsics.areEqual(key, backing.keyAt(n))) return bl2;
            if (!Intrinsics.areEqual(entry.getValue(), backing.valueAt(this.index))) return bl2;
            bl2 = true;
            return bl2;
        }
        CoroutineErrors.unsupported("This container does not support retaining Map.Entry objects");
        return false;
    }

    public final Object getKey() {
        if (this.valid) {
            int n = this.index;
            ArrayBackedMap backing = this.map;
            return backing.keyAt(n);
        }
        CoroutineErrors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    public final Object getValue() {
        if (this.valid) return this.map.valueAt(this.index);
        CoroutineErrors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override 
    public final boolean hasNext() {
        // With size 3, last is 2, so next() moves index from -1 to 0, 1 and 2 and then stops.
        if (this.index >= this.last) return false;
        return true;
    }

    @Override 
    public final int hashCode() {
        int n = 0;
        if (!this.valid) {
            CoroutineErrors.unsupported("This container does not support retaining Map.Entry objects");
            return 0;
        }
        int n2 = this.index;
        ArrayBackedMap backing = this.map;
        Object key = backing.keyAt(n2);
        Object value = backing.valueAt(this.index);
        int n3 = key == null ? 0 : key.hashCode();
        // Map.Entry hash: the key hash XORed with the value hash, where null counts as 0.
        if (value == null) return n ^ n3;
        n = value.hashCode();
        return n ^ n3;
    }

    @Override 
    public final Object next() {
        if (!this.hasNext()) {
            CoroutineErrors.noSuchElement();
            return null;
        }
        // Because this is returned, an entry a caller holds on to follows the iterator to later
        // positions.
        ++this.index;
        this.valid = true;
        return this;
    }

    @Override 
    public final void remove() {
        if (!this.valid) {
            ErrorHelper.throwIllegalStateEmpty();
            return;
        }
        ArrayBackedMap backing = this.map;
        int n = this.index;
        // With size 3, removing at index 1 leaves index 0 and last 1, so the next next() visits
        // position 1 again. Clearing valid makes a second remove() fail.
        backing.removeAt(n);
        --this.index;
        --this.last;
        this.valid = false;
    }

    @Override 
    public final Object setValue(Object obj) {
        if (this.valid) {
            // Writes through to the map at the current position and returns whatever setValueAt
            // returns.
            return this.map.setValueAt(this.index, obj);
        }
        CoroutineErrors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override 
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
