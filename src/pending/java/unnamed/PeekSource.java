/*
 * Reads ahead from an upstream source without consuming it. Bytes are copied out of the upstream's
 * buffer from a private position, and the buffer itself is left untouched. The constructor records
 * the buffer's head segment and its pos, and each read checks that both are unchanged, because
 * reading the upstream directly would move them and make the peek position wrong.
 */
package unnamed;

public final class PeekSource implements Source {
    public final Buffer2 buffer;
    public boolean closed;
    public BufferSegment segment;
    public int segmentPos;

    public final UpstreamSource upstream;
    public long position;

    public PeekSource(UpstreamSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        BufferSegment head = this.buffer.head;
        this.segment = head;
        // -1 means the buffer was empty at creation; the segment is then captured on the first
        // read that finds data.
        this.segmentPos = head != null ? head.pos : -1;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0) {
            CoroutineErrors.illegalArgument(TextFormat.withPrefix(byteCount, "byteCount < 0: "));
            return 0;
        } else {
            if (this.closed) {
                CoroutineErrors.illegalState("closed");
                return 0;
            } else {
                BufferSegment expected = this.segment;
                Buffer2 buffer = this.buffer;
                // The check is skipped while no segment has been captured, because an empty buffer
                // has no head to compare.
                if (expected != null) {
                    BufferSegment head = buffer.head;
                    if (expected != head) {
                        CoroutineErrors.illegalState("Peek source is invalid because upstream source was used");
                        return 0;
                    }

                    if (this.segmentPos != head.pos) {
                        CoroutineErrors.illegalState("Peek source is invalid because upstream source was used");
                        return 0;
                    }
                }

                // A zero-byte request returns 0 after the checks and before asking the upstream
                // for data. Otherwise one byte past the peek position is requested, and a false
                // answer is reported as -1.
                if (byteCount == 0L) {
                    return 0;
                } else if (!this.upstream.request(this.position + (long) 1)) {
                    return -1;
                } else {
                    if (this.segment == null) {
                        BufferSegment head = buffer.head;
                        if (head != null) {
                            this.segment = head;
                            this.segmentPos = head.pos;
                        }
                    }

                    // Copies no more than what is buffered past the position: with byteCount 100,
                    // 40 bytes buffered and position 10, count is 30.
                    long count = Math.min(byteCount, buffer.size - this.position);
                    this.buffer.copyTo(sink, this.position, count);
                    this.position += count;
                    return count;
                }
            }
        }
    }

    @Override
    public final SourceTimeout timeout() {
        return this.upstream.timeout();
    }
}
