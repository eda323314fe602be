/*
 * Byte-array pool whose buckets are the keys of the config's bucket-size map. Requests round up to
 * the first bucket that fits, and a byte[]'s allocation size is its length.
 */
package unnamed;

import android.util.SparseIntArray;

public class SparseSizeAllocator extends SizedPool {
    public final int[] keys;

    public SparseSizeAllocator(ConfigHelper contextHelper, PoolConfig orientation, ColorGenerator textDrawer) {
        super(contextHelper, orientation, textDrawer);
        int i;
        SparseIntArray sparseArray = orientation.bucketSizes;
        if (sparseArray != null) {
            this.keys = new int[sparseArray.size()];
            int size = sparseArray.size();
            // SparseIntArray keeps keys ascending, so keys ends up sorted and the scan below finds
            // the smallest fit.
            for (i = 0; i < size; i++) {
                this.keys[i] = sparseArray.keyAt(i);
            }
        } else {
            this.keys = new int[0];
        }
        this.registry.getClass();
        this.tracker.getClass();
    }

    @Override
    public final void releaseArray(Object obj) {
        ((byte[]) obj).getClass();
    }

    @Override
    public final int roundUpSize(int size) {
        if (size <= 0) {
            throw new DecodeException(Integer.valueOf(size));
        }

        // With keys 1024 and 4096, size 2000 gives 4096, and size 5000, larger than all keys,
        // comes back unchanged.
        for (int key : keys) {
            if (key >= size) {
                return key;
            }
        }

        return size;
    }

    @Override
    public final int getArrayLength(Object obj) {
        byte[] array = (byte[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final int getAllocationSize(int size) {
        return size;
    }

    @Override
    public final Object createArray(int size) {
        return new byte[size];
    }
}
