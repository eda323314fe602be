/*
 * Copies everything from an input stream to an output stream in chunks of up to 16384 bytes, using
 * a buffer borrowed from the pool, until read returns -1. The buffer is released in finally even
 * when a read or write throws. Neither stream is flushed or closed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {
    public final SparseSizeAllocator bufferPool;

    public StreamCopier(SparseSizeAllocator bufferPool) {
        SingleListFactory.checkNotNull(Boolean.TRUE);
        this.bufferPool = bufferPool;
    }

    public final void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        BufferPool pool = this.bufferPool;
        byte[] buffer = (byte[]) pool.get(16384);
        try {
            while (true) {
                int bytesRead = inputStream.read(buffer, 0, 16384);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            pool.release(buffer);
        }
    }
}
