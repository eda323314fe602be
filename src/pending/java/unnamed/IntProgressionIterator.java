/*
 * Iterates an int progression from first toward last by step, stopping when the current value
 * equals last.
 */
package unnamed;

public final class IntProgressionIterator extends PrimitiveIntIterator {

    public final int step;
    public final int last;

    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean inRange = false;
        // Empty when step points away from last, e.g. first 5, last 1, step 1; then nextInt throws
        // at once.
        if (step > 0 ? first <= last : first >= last) {
            inRange = true;
        }
        this.hasNext = inRange;
        this.next = !inRange ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching last returns it once and clears hasNext; another call throws. For 1, 5, 2 this
        // yields 1, 3, 5.
        if (value == last) {
            if (hasNext) {
                hasNext = false;
                return value;
            }
            IteratorErrors.throwNoSuchElement();
            return 0;
        }
        this.next = step + value;
        return value;
    }
}
