/*
 * Wraps a sequence so that it can be iterated only once, even when iterator is called from several
 * threads.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Sequence {
    public final AtomicReference<Sequence> source;
    public OnceSequence(Sequence sequence) {
        this.source = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet reads and clears the reference in one atomic step, so of two concurrent calls
        // only one gets the source and the other sees null.
        Sequence sequence = this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        // Every call after the first ends here with the message about single consumption.
        CoroutineErrors.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
