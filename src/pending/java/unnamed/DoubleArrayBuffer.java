/*
 * Growable double array behind a primitive array builder; build copies out exactly the first size
 * values.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuffer extends PrimitiveArrayBuilder {

    public double[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int i) {
        double[] m = values;
        // Grows to double the current length, or to i if i is larger: length 4 asked for 5 becomes
        // 8, and asked for 20 becomes 20.
        if (m.length < i) {
            int max = m.length * 2;
            if (i >= max) {
                max = i;
            }
            m = Arrays.copyOf(m, max);
        }
        values = m;
    }

    @Override
    public final int getSize() {
        return size;
    }
}
