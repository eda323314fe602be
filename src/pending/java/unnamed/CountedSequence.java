/*
 * Pairs a sequence with a count, which the constructor requires to be non-negative, and iterates
 * through CountedSequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements ValueSequence, DroppableSequence {

    public final ValueSequence sequence;

    public final int count;

    @Override
    public final ValueSequence drop(int i) {
        int i2 = this.count + i;
        if (i2 < 0) {
            return new CountedSequence(this, i);
        }
        return new CountedSequence(this.sequence, i2);
    }

    @Override
    public final Iterator iterator() {
        return new CountedSequenceIterator(this);
    }

    public CountedSequence(ValueSequence sequence, int i) {
        this.sequence = sequence;
        this.count = i;
        if (i >= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
        sb.append(i);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }
}
