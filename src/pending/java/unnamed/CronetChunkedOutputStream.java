/*
 * Output stream that gathers written bytes into a fixed-size buffer and hands each full buffer to
 * a chunk listener as an upload chunk. Cronet reads the upload through the provider built around
 * this stream. write fills the buffer, and flushBuffer flips it and signals the listener once no
 * space remains. close flips whatever is left so the last partial chunk can be read. An error left
 * in the inherited error field during the listener call is rethrown to the writer.
 */
package unnamed;

import android.os.Trace;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;

public final class CronetChunkedOutputStream extends UploadBody {
    public final UploadChunkListener callback;
    public final ByteBuffer buffer;
    public boolean finished;
    public final ChunkedUploadProvider uploadProvider = new ChunkedUploadProvider(this, 1);

    public CronetChunkedOutputStream(CronetRequest cronetRequest, int chunkLength, UploadChunkListener uploadChunkListener) {
        // A zero or negative chunk length is rejected before any buffer is allocated.
        if (chunkLength > 0) {
            this.buffer = ByteBuffer.allocate(chunkLength);
            this.callback = uploadChunkListener;
            return;
        }
        MixedFunctionAdapter.throwIllegalArgument("chunkLength should be greater than 0");
        throw null;
    }

    @Override
    public final void close() {
        this.closed = true;
        // finished keeps a second close from flipping again. A second flip would set the limit to
        // the current read position and drop bytes not yet read.
        if (!this.finished) {
            this.finished = true;
            ByteBuffer byteBuffer = this.buffer;
            ((Buffer) byteBuffer).flip();
        }
    }

    @Override
    public final UploadDataProvider getUploadDataProvider() {
        return this.uploadProvider;
    }

    @Override
    public final boolean isRewindable() {
        return true;
    }

    @Override
    public final void rewind() {
    }

    // Hands the buffer to the upload once it is full
    public final void flushBuffer() throws IOException {
        // Nothing happens until the buffer has no space left, so a partial chunk waits for more
        // data or for close.
        if (!this.buffer.hasRemaining()) {
            TraceSections.beginSection("CronetChunkedOutputStream#uploadBufferInternal");
            try {
                ensureOpen();
                ((Buffer) this.buffer).flip();
                this.callback.onChunkReady(0);
                // An error stored while the chunk was handled is rethrown here to the writer.
                IOException iOException = this.error;
                if (iOException != null) {
                    throw iOException;
                }
            } catch (Throwable t) {
                // The trace section is also ended on failure, and any error from ending it is
                // attached to the original throwable as suppressed.
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            Trace.endSection();
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        ensureOpen();
        // Rejects a negative offset or length, or a range past the array end. For example, a
        // 10-byte array with offset 8 and length 4 fails because 10 - 8 < 4.
        if (bytes.length - offset < length || offset < 0 || length < 0) {
            TinkDispatcher.throwIndexOutOfBoundsError();
            return;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, this.buffer.remaining());
            // (offset + length) - remaining is the index of the first byte not yet copied. For
            // example, offset 2 and length 10 with 4 bytes copied give remaining 6 and start index
            // 6.
            this.buffer.put(bytes, (offset + length) - remaining, min);
            remaining -= min;
            // The buffer is checked after every copy, so each time it fills it is handed on before
            // copying continues.
            flushBuffer();
        }
    }

    @Override
    public final void write(int b) throws IOException {
        // Flushing first means a full buffer is handed on before the new byte goes in.
        flushBuffer();
        this.buffer.put((byte) b);
    }
}
