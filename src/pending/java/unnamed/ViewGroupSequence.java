/*
 * Iterator with two modes chosen by the constructor. Mode 0 passes each element of a
 * MappedSequence's source through its transform. Mode 1 walks a view hierarchy depth-first in
 * pre-order, using an explicit stack of suspended iterators instead of recursion. remove is
 * unsupported in both modes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewGroupSequence implements Iterator, KMarker {
    public final int mode;

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }

    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((MappedSequence) this.stack).transform.invoke(iterator.next());
            default:
                Object nextView = this.iterator.next();

                ArrayList stack = (ArrayList) this.stack;
                Iterator subIterator = null;
                View currentView = (View) nextView;
                currentView.getClass();

                ViewGroup group;
                if (currentView instanceof ViewGroup) {
                    group = (ViewGroup) currentView;
                } else {
                    group = null;
                }
                if (group != null) {
                    // Each ViewGroup gets an iterator from MultiTypeIterator(8, group); a plain
                    // view gets none and is treated as a leaf.
                    subIterator = new MultiTypeIterator(8, group);
                }

                // Descend into the children first, remembering where to resume afterwards
                if (subIterator != null && subIterator.hasNext()) {
                    stack.add(this.iterator);
                    this.iterator = subIterator;
                } else {
                    // After a leaf, climbs back through exhausted parents until one still has
                    // elements or the stack is empty, so hasNext reflects the whole tree. E.g. if
                    // the root yields A, whose iterator gives B and C, and then D: A is returned
                    // and the root is pushed, then B, then C followed by a pop back to the root,
                    // then D.
                    while (!this.iterator.hasNext() && !stack.isEmpty()) {
                        this.iterator = (Iterator) ListUtils2.last(stack);
                        CollectionAddAll.removeLastElement(stack);
                    }
                }
                return nextView;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * The iterator currently being drained; in mode 1 it changes as the walk goes down and back
     * up.
     */
    public Iterator iterator;
    /**
     * Holds the MappedSequence in mode 0 and the ArrayList stack of parent iterators in mode 1.
     */
    public final Object stack;

    public ViewGroupSequence(MappedSequence mappedSequential) {
        this.mode = 0;
        this.stack = mappedSequential;
        this.iterator = mappedSequential.source.iterator();
    }

    public ViewGroupSequence(Iterator<View> iterator) {
        this.mode = 1;
        // getClass() throws NullPointerException for a null iterator, so the error appears at
        // construction rather than on first use.
        iterator.getClass();
        this.stack = new ArrayList();
        this.iterator = iterator;
    }
}
