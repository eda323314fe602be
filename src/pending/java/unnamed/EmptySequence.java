/*
 * Shared empty sequence: iterating yields the empty iterator, and dropping any count returns this
 * same instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements LazySequence, TrimmableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final LazySequence drop(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
