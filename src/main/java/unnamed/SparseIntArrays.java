/*
 * Holds one shared SparseIntArray created with zero initial capacity.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class SparseIntArrays {
    public static final SparseIntArray EMPTY = new SparseIntArray(0);
}
