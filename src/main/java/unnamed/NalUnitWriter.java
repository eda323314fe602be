/*
 * Collects byte ranges into a growable buffer while writing is on, with size tracking how much of
 * the buffer is filled.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitWriter {
    public static final byte[] START_CODE = {0, 0, 1};
    public boolean writing;
    public int size;
    public int extraBytes;
    public byte[] buffer;

    public final void append(byte[] source, int start, int limit) {
        if(!writing) return;

        int length = limit - start;
        byte[] buffer = this.buffer;
        int capacity = buffer.length;
        int desired = size + length;
        // Growth doubles the needed size: 10 stored bytes plus 6 new ones in a 12-byte buffer
        // gives a 32-byte buffer.
        if (capacity < desired) {
            this.buffer = buffer = Arrays.copyOf(buffer, desired * 2);
        }

        System.arraycopy(source, start, buffer, size, length);
        size += length;
    }
}
