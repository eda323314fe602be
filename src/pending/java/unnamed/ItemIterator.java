/*
 * Walks the values of a group's IndexedSource in index order as SelectionKey objects, and can
 * remove the one last returned. index starts at -1 and points at the element last returned by
 * next.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterator
implements Iterator,
LazyIteratorMarker {
    public final ItemGroup group;
    public int index;
    public boolean nextCalled;

    public ItemIterator(ItemGroup group) {
        this.group = group;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        int n = this.index + 1;
        IndexedSource indexedSource = (IndexedSource)this.group.items;
        return n < indexedSource.size();
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.nextCalled = true;
            SelectionKey selectionKey = (SelectionKey)((IndexedSource)this.group.items).valueAt(++this.index);
            return selectionKey;
        }
        CoroutineErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.nextCalled) {
            IndexedSource indexedSource = (IndexedSource)this.group.items;
            ((SelectionKey)indexedSource.valueAt(this.index)).parent = null;
            int n = this.index;
            Object[] object = indexedSource.values;
            Object object2 = object[n];
            Object object3 = TextColorUtils.REMOVED;
            if (object2 != object3) {
                // Removal marks the slot with the REMOVED sentinel and flags the source for
                // compaction instead of shifting values; a slot that is already marked is left as
                // is.
                object[n] = object3;
                indexedSource.needsCompaction = true;
            }
            // Stepping back makes the next call to next read this same index again, and clearing
            // nextCalled makes a second remove without a next in between fail.
            --this.index;
            this.nextCalled = false;
            return;
        }
        CoroutineErrors.throwIllegalState("You must call next() before you can remove an element");
    }
}
