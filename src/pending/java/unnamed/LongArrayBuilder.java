/*
 * Collects longs in a growable array, with count marking how many slots are used and toArray
 * returning a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {

    public long[] values;

    public int count;

    @Override
    public final Object toArray() {
        long[] copy = Arrays.copyOf(values, count);

        return copy;
    }

    /**
     * Grows only when the array is shorter than minCapacity, to the larger of double the length
     * and minCapacity: a length of 4 becomes 8 for 5 and 10 for 10.
     */
    @Override
    public final void ensureCapacity(int minCapacity) {

        long[] current = values;
        int arrayLength = current.length;
        int newCapacity = arrayLength * 2;
        if (arrayLength < minCapacity) {
            if (minCapacity >= newCapacity) {
                newCapacity = minCapacity;
            }
            values = Arrays.copyOf(current, newCapacity);
        }
    }

    @Override
    public final int size() {
        return count;
    }
}
