/*
 * Wraps an InputStream and forwards every read, skip and close to it unchanged, altering only
 * available(): that reports a fixed large number until a read returns -1, then 0 from then on. No
 * bytes are counted, so the number says nothing about how much data is really left.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public int remaining;

    public LimitedInputStream(InputStream stream) {
        this.stream = stream;
        // available() reports this large value until the wrapped stream reaches its end
        remaining = 1073741824;
    }

    @Override
    public final void close() throws IOException {
        stream.close();
    }

    @Override
    public final int read() throws IOException {
        int read = stream.read();
        if (read == -1) {
            remaining = 0;
        }

        return read;
    }

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skip leaves remaining untouched, so skipping to the end still leaves available() at the
        // large value until a read sees -1.
        return stream.skip(n);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = stream.read(buffer);
        if (read == -1) {
            remaining = 0;
        }

        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = stream.read(buffer, offset, length);
        if (read == -1) {
            remaining = 0;
        }

        return read;
    }
}
