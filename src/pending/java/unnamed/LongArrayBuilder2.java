/*
 * Accumulates long values in a growable array whose used length is size. build copies exactly the
 * first size values into a new array for the wrapper, so later writes to values do not reach
 * results already built. values is read without a null check, so it must be assigned before
 * ensureCapacity or build is called.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder2 extends LongArrayBuilderBase {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        long[] copy = Arrays.copyOf(this.values, this.size);
        return new LongArrayWrapper(copy);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] current = this.values;
        if (current.length < capacity) {
            // Grows to at least twice the current length
            int length = current.length * 2;
            // Example: a length of 8 with a requested capacity of 10 grows to 16, while a capacity
            // of 20 grows to exactly 20. Nothing changes when the length already covers the
            // capacity.
            if (capacity < length) {
                capacity = length;
            }
            this.values = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
