package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The bytes of a buffer (from index 0 to its capacity) as a digest source.
 */
public final class ByteBufferDigestSource implements DigestSource {
    public ByteBuffer buffer;

    @Override
    public long size() {
        return buffer.capacity();
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer chunk;
        synchronized (buffer) {
            buffer.limit((int) offset + length);
            buffer.position((int) offset);
            chunk = buffer.slice();
        }
        for (MessageDigest digest : digests) {
            chunk.position(0);
            digest.update(chunk);
        }
    }
}
