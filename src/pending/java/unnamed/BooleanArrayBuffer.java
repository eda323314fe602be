/*
 * A growable boolean array whose first size slots are in use; toArray returns a copy trimmed to
 * that length.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuffer extends LongArrayBuilderBase {
    public boolean[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.values;
        if (zArr.length < i) {
            // Grows to double the length, or to exactly i if that is larger; from length 4, i = 10
            // gives 10 and i = 6 gives 8.
            int length = zArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.values = Arrays.copyOf(zArr, length);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
