package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A byte ordered data input stream that allows seeking forward/back while reading
 * (backwards seeks trigger a stream reset and re-skip).
 */
public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {

    public SeekableByteOrderedDataInputStream(InputStream in) {
        super(in);
        // Backward seeks depend on reset, so a stream without mark support is rejected here.
        if (!in.markSupported()) {
            Failures.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // Marks at the start with an unlimited read limit, so reset always returns to offset 0.
        stream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(byte[] data) {
        super(data);
        stream.mark(Integer.MAX_VALUE);
    }

    /**
     * @param desiredPosition offset for next read relative to start of stream
     * @throws IOException
     */
    public void seek(final long desiredPosition) throws IOException {
        long bytesToSkip;
        // A backward seek resets to the start and skips the full distance. For example, going from
        // 100 to 40 skips 40 bytes, not -60.
        if (this.position > desiredPosition) {
            this.position = 0;
            stream.reset();
            bytesToSkip = desiredPosition;
        } else {
            bytesToSkip = desiredPosition - this.position;
        }
        // The cast to int truncates distances larger than Integer.MAX_VALUE.
        this.skipFully((int) bytesToSkip);
    }

}
