/*
 * Bucket pool of PooledChunk objects whose bucket sizes are copied from the settings'
 * SparseIntArray keys. findInsertion rounds a requested size up to the first listed size that
 * fits, and chunks stay reusable until closed, and closing is how they are released.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class SparseKeyedPool extends BucketPool {
    /**
     * Copied in key order, which SparseIntArray keeps ascending, so the first match below is the
     * smallest fitting bucket.
     */
    public final int[] keys;

    public SparseKeyedPool(MemoryRegistry config, PoolSettings sparseHolder, PoolStats factory) {
        super(config, sparseHolder, factory);
        SparseIntArray array = sparseHolder.bucketSizes;
        array.getClass();
        this.keys = new int[array.size()];
        int i = 0;
        while (true) {
            int[] keysArray = this.keys;
            if (i < keysArray.length) {
                keysArray[i] = array.keyAt(i);
                i++;
            } else {
                break;
            }
        }
        // Null-checks the inherited registry and stats before use.
        registry.getClass();
        this.stats.getClass();
    }

    @Override
    public final void releaseItem(Object obj) {
        PooledChunk chunk = (PooledChunk) obj;
        chunk.getClass();
        chunk.close();
    }

    @Override
    public final int findInsertion(int size) {
        // Zero and negative sizes are rejected with InvalidSizeException.
        if (size <= 0) {
            throw new InvalidSizeException(Integer.valueOf(size));
        }
        int[] iArr = this.keys;
        int length = iArr.length;
        for (int i = 0; i < length; i++) {
            int i2 = iArr[i];
            // With keys 1024 and 4096, a request of 1500 returns 4096.
            if (i2 >= size) {
                return i2;
            }
        }
        // A request larger than every bucket, such as 5000 with those keys, returns itself.
        return size;
    }

    @Override
    public final int getSizeOf(Object obj) {
        PooledChunk chunk = (PooledChunk) obj;
        chunk.getClass();
        return chunk.getSize();
    }

    @Override
    public final int mapKeyToIndex(int size) {
        // The size is used directly as the key.
        return size;
    }

    @Override
    public final boolean isReusable(Object obj) {
        PooledChunk chunk = (PooledChunk) obj;
        chunk.getClass();
        return !chunk.isClosed();
    }
}
