/*
 * Reads the wrapped stream first and then serves the fallback array, tracking progress through
 * that array in position. mark and reset save and restore position together with the wrapped
 * stream's own mark, so a reset rewinds both.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FallbackInputStream extends FilterInputStream {
    public final byte[] buffer;
    public int position;
    public int markedPosition;

    // Once the wrapped stream is exhausted, bytes are served from the fallback buffer
    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // A null array throws NullPointerException before any read happens.
        bArr.getClass();
        // A short read from the wrapped stream is returned as it is; the fallback bytes are used
        // only after the wrapped stream returns -1.
        int read = in.read(bArr, i, i2);
        if (read != -1) {
            return read;
        }
        // A zero-length request at end of stream returns 0, as the InputStream contract requires.
        if (i2 == 0) {
            return 0;
        }
        int copied = 0;
        // Copies bytes until the request is filled or the array runs out. With a 5-byte array,
        // position 3 and a request for 4, it copies 2 bytes and returns 2, and the next call
        // returns -1.
        while (copied < i2) {
            int pos = position;
            byte[] bArr2 = buffer;
            int value = -1;
            if (pos < bArr2.length) {
                position = pos + 1;
                value = bArr2[pos] & 255;
            }
            if (value == -1) {
                break;
            }
            bArr[i + copied] = (byte) value;
            copied++;
        }
        if (copied > 0) {
            return copied;
        }
        return -1;
    }

    @Override
    public final void mark(int readlimit) {
        // When the wrapped stream cannot mark, nothing is recorded, and a later reset goes to
        // StreamErrors.fail.
        if (in.markSupported()) {
            super.mark(readlimit);
            markedPosition = position;
        }
    }

    @Override
    public final void reset() throws IOException {
        if (in.markSupported()) {
            in.reset();
            position = markedPosition;
        } else {
            StreamErrors.fail("mark is not supported");
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        bArr.getClass();
        return read(bArr, 0, bArr.length);
    }

    public FallbackInputStream(InputStream stream, byte[] fallback) {
        super(stream);
        this.buffer = fallback;
    }

    @Override
    public final int read() throws IOException {
        int i = in.read();
        if (i != -1) {
            return i;
        }
        int i2 = position;
        byte[] bArr = buffer;
        if (i2 >= bArr.length) {
            return -1;
        }
        position = i2 + 1;
        // Masking with 255 returns a byte of 0xFF as 255, so it cannot be mistaken for the -1
        // end-of-stream value.
        return bArr[i2] & 255;
    }
}
