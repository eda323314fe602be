/*
 * Compresses bytes written to it with java.util.zip.Deflater and writes the compressed output
 * straight into the segments of a buffered sink's buffer. write passes the caller's buffer to the
 * deflater one segment at a time. deflate drains output until the deflater asks for more input,
 * and flush forces a sync flush first. close finishes the stream, then ends the deflater and
 * closes the downstream sink.
 */
package unnamed;

import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    public boolean closed;
    public final BufferedSinkImpl sink;
    public final Deflater deflater;

    public DeflaterSink(BufferedSinkImpl bufferedSink, Deflater deflater2) {
        this.sink = bufferedSink;
        this.deflater = deflater2;
    }

    @Override
    public final void close() {
        try {
            Deflater deflater2 = this.deflater;
            // The closed flag makes a repeated close do nothing.
            if (!this.closed) {
                // Each of the three close steps runs even if an earlier one threw; the first
                // throwable is kept and thrown only after closed is set.
                Throwable th2 = null;
                try {
                    deflater2.finish();
                    deflate(false);
                } catch (Throwable th3) {
                    th2 = th3;
                }
                try {
                    deflater2.end();
                } catch (Throwable th4) {
                    if (th2 == null) {
                        th2 = th4;
                    }
                }
                try {
                    this.sink.close();
                } catch (Throwable th5) {
                    if (th2 == null) {
                        th2 = th5;
                    }
                }
                this.closed = true;
                if (th2 != null) {
                    throw th2;
                }
            }
        } catch (Throwable th) {
            // Throws whatever was caught, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    public final void deflate(boolean z) {
        BufferedSinkImpl bufferedSink = this.sink;
        Buffer2 buffer2 = bufferedSink.buffer;
        while (true) {
            // Output goes directly into the tail segment from its limit up to the 8192-byte
            // segment size, so no temporary array is needed.
            BufferSegment segment = buffer2.writableSegment(1);
            byte[] bArr = segment.data;
            int i = segment.limit;
            Deflater deflater2 = this.deflater;
            int deflate;
            try {
                // Flag 2 is Deflater.SYNC_FLUSH, used by flush to push out all pending compressed
                // data.
                deflate = z ? deflater2.deflate(bArr, i, 8192 - i, 2) : deflater2.deflate(bArr, i, 8192 - i);
            } catch (IllegalStateException e) {
                // A deflater that has already been ended throws from deflate; both failure kinds
                // are reported as an IO exception with the same message.
                ErrorHelper.throwIoException("Deflater already closed", e);
                return;
            } catch (NullPointerException e2) {
                ErrorHelper.throwIoException("Deflater already closed", e2);
                return;
            }
            // Produced bytes extend the segment and the buffer size, and emitCompleteSegments then
            // passes full segments to the downstream sink.
            if (deflate > 0) {
                segment.limit += deflate;
                buffer2.size += (long) deflate;
                bufferedSink.emitCompleteSegments();
            } else if (deflater2.needsInput()) {
                // A segment taken by writableSegment but left empty is unlinked and recycled so
                // that no empty segment stays in the buffer.
                if (segment.pos == segment.limit) {
                    buffer2.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
                return;
            }
        }
    }

    @Override
    public final void flush() {
        deflate(true);
        this.sink.flush();
    }

    @Override
    public final SinkTimeout timeout() {
        // Uses the timeout of the sink beneath the buffered sink.
        return this.sink.sink.timeout();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ")";
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        // byteCount j must lie between 0 and the source buffer's size.
        OffsetChecks.checkOffsetAndCount(buffer2.size, 0L, j);
        while (true) {
            Deflater deflater2 = this.deflater;
            if (j > 0) {
                BufferSegment segment = buffer2.head;
                // Each pass takes no more than the head segment's readable bytes; for example, j =
                // 10000 with 8192 readable bytes takes 8192 now and 1808 on a later pass.
                int min = (int) Math.min(j, (long) (segment.limit - segment.pos));
                deflater2.setInput(segment.data, segment.pos, min);
                // The input is drained while the segment's array is still live, before pos moves
                // and the segment may be recycled, because setInput keeps a reference to that
                // array.
                deflate(false);
                buffer2.size -= (long) min;
                int i = segment.pos + min;
                segment.pos = i;
                if (i == segment.limit) {
                    buffer2.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
                j -= (long) min;
            } else {
                // Once everything is consumed, the deflater's input is reset to an empty array so
                // it no longer points at a recycled segment.
                deflater2.setInput(Analytics.EMPTY_BYTE_ARRAY, 0, 0);
                return;
            }
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
