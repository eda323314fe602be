/*
 * Iterates a SparseArrayStore's entries, skipping null slots, over the size the list had at
 * construction. Each iterator raises the owner's activeIterators on creation and lowers it once on
 * reaching the end. When the last active iterator finishes and the owner has flagged
 * needsCompaction, the nulls are removed then, because removing them earlier would shift indices
 * under iterators still in use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class SparseArrayIterator implements Iterator {

    public int index;

    public boolean done;
    public final SparseArrayStore owner;
    public final int size;

    /**
     * Entries appended after this point lie beyond size and are not visited. A null list gives
     * size 0, so hasNext never touches it.
     */
    public SparseArrayIterator(SparseArrayStore owner) {
        this.owner = owner;
        owner.activeIterators++;
        ArrayList entries = owner.entries;
        this.size = entries == null ? 0 : entries.size();
    }

    @Override
    public final boolean hasNext() {
        int rangeSize = size;
        int pos = index;
        SparseArrayStore owner = this.owner;
        // Skips null slots; with entries [a, null, b] and index 1, pos moves to 2 and b is next.
        while (pos < rangeSize && owner.entries.get(pos) == null) {
            pos++;
        }
        index = pos;
        if (pos >= rangeSize) {
            // done ensures the counter drops only once, even if hasNext is called again after the
            // end. An iterator dropped before reaching the end never lowers the count.
            if (!done) {
                done = true;
                // Iterator complete. Handle deletion queue.
                if (--owner.activeIterators <= 0 && owner.needsCompaction) {
                    owner.needsCompaction = false;
                    ArrayList entries = owner.entries;
                    if (entries != null) {
                        // With count 0, the list is dropped entirely rather than emptied.
                        if (owner.count == 0) {
                            owner.entries = null;
                        } else {
                            // Remove null entries
                            entries.removeAll(Collections.singleton(null));
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // hasNext has already moved index past any nulls, so this returns a real entry and
            // moves past it.
            return owner.entries.get(index++);
        }
        // The return after this is reached only if CoroutineErrors.noSuchElement returns normally.
        CoroutineErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

}
