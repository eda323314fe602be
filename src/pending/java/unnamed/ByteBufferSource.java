/*
 * Source that reads from a slice of a ByteBuffer, passing at most byteCount of the remaining bytes
 * to a Buffer2 sink on each read and returning -1 once every byte has been consumed.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer buffer) {
        // Slicing gives the source its own position starting at 0, so size equals the bytes that
        // remained in the given buffer.
        this.buffer = buffer.slice();
        this.size = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        ByteBuffer buffer = this.buffer;
        int position = buffer.position();
        int size = this.size;
        if (position == size) {
            return -1L;
        }
        // The limit is the position plus the smaller of byteCount and the bytes left; e.g.
        // position 10, size 100 and byteCount 50 give limit 60.
        int limit = (int) Math.min(byteCount, size - position) + position;
        if (limit > size) {
            limit = size;
        }

        ((Buffer) buffer).limit(limit);
        return sink.write(buffer);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
