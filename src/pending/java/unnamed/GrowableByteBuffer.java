/*
 * Collects bytes in a backing array that grows by doubling or more; toResult copies just the first
 * size bytes into a BufferResult.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends LongArrayBuilderBase {
    public byte[] buffer;
    public int size;

    @Override
    public final Object toResult() {
        return new BufferResult(Arrays.copyOf(this.buffer, this.size));
    }

    @Override
    public final void ensureCapacity(int size) {
        byte[] bArr = this.buffer;
        if (bArr.length < size) {
            // For example, at capacity 16 a request for 20 grows to 32, while a request for 40
            // grows to exactly 40.
            int length = bArr.length << 1;
            if (size < length) {
                size = length;
            }
            this.buffer = Arrays.copyOf(bArr, size);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
