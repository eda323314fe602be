/*
 * Tracks a count of items and their total byte size, lowering both together and refusing any
 * decrement larger than the bytes held or made when the count is not positive.
 */
package unnamed;

public final class PoolCounter {
    public int count;
    public int numBytes;

    public PoolCounter(int count, int numBytes) {
        this.numBytes = numBytes;
        this.count = count;
    }

    public void decrement(int size) {
        // A refused decrement logs a warning and leaves both fields unchanged; a count of 2 with
        // 100 bytes becomes count 1 with 60 bytes after decrement(40).
        if (this.numBytes < size || this.count <= 0) {
            DebugLog.warn("com.facebook.imagepipeline.memory.BasePool.Counter", "Unexpected decrement of %d. Current numBytes = %d, count = %d", Integer.valueOf(size), Integer.valueOf(this.numBytes), Integer.valueOf(this.count));
            return;
        }
        this.count--;
        this.numBytes -= size;
    }

    public int getSizeClass() {
        // Maps six exact numBytes values to fixed results and returns 0 for any other value.
        int sizeClass = this.numBytes;
        if (sizeClass == 2) {
            return 10;
        }
        if (sizeClass == 5) {
            return 11;
        }
        if (sizeClass == 22) {
            return 1073741824;
        }
        if (sizeClass == 23) {
            return 15;
        }
        if (sizeClass == 29) {
            return 12;
        }
        if (sizeClass == 42) {
            return 16;
        }
        return 0;
    }

    public PoolCounter() {
    }
}
