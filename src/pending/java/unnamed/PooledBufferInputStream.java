/*
 * Buffers a wrapped input stream in a byte array borrowed from a shared static pool, which close
 * hands back. Reads are served from the array between position and limit. When the array runs dry,
 * fill compacts it, stores any byte held back by peek, and reads more from the wrapped stream,
 * capped by remainingLimit when limited is set. Once endOfStream is set, filling stops until
 * clearEndOfStream resets it.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PooledBufferInputStream extends FilterInputStream {
    /**
     * Shared by every instance: arrays come from obtainBuffer and go back through recycle in
     * close.
     */
    public static final ObjectPool bufferPool = new ObjectPool(new IndexedFactory(17));
    public boolean limited;
    /**
     * Bytes still allowed to move into the array while limited is true; fill lowers it and
     * available checks it.
     */
    public int remainingLimit;
    public byte[] buffer;
    public int position;
    public int limit;
    /**
     * One byte read ahead by peek, or -1 when there is none; fill puts it into the array before
     * reading more.
     */
    public int pushedBackByte = -1;
    /**
     * Start of a region to keep, or -1. While it is zero or more, fill keeps bytes from here
     * instead of from position.
     */
    public int markPosition = -1;
    public boolean endOfStream = false;

    /**
     * A null stream starts at end of stream, so reads return -1 without touching in.
     */
    public PooledBufferInputStream(InputStream inputStream) {
        super(inputStream);
        if (inputStream == null) {
            this.endOfStream = true;
        }
    }

    // Moves the bytes still needed (from the mark, or from the read position) to the front and tops up the buffer.
    public final void fill() throws IOException {
        if (!this.endOfStream) {
            if (this.buffer == null) {
                this.buffer = (byte[])bufferPool.obtainBuffer();
            }

            if (this.buffer != null && this.position != 0) {
                // Example: with no mark, position 100 and limit 100, nothing is kept and both
                // become 0. With mark 40, the 60 bytes from index 40 move to the front, position
                // becomes 60 and mark 0.
                int discard = this.markPosition >= 0 ? this.markPosition : this.position;
                if (discard > 0) {
                    int kept = this.limit - discard;
                    if (kept > 0) {
                        System.arraycopy(this.buffer, discard, this.buffer, 0, kept);
                    }

                    this.limit = kept;
                    this.position -= discard;
                    if (this.markPosition >= 0) {
                        this.markPosition -= discard;
                    }
                }
            }

            // Setting limit to position drops any bytes after position. This holds because read
            // and read(byte[]) call fill only after the buffered bytes are used up.
            this.limit = this.position;
            if (this.pushedBackByte >= 0) {
                // If the limit is already used up, the byte from peek stays held and nothing is
                // read.
                if (this.limited && this.remainingLimit <= 0) {
                    return;
                }

                this.buffer[this.limit++] = (byte)this.pushedBackByte;
                this.pushedBackByte = -1;
                if (this.limited) {
                    this.remainingLimit--;
                }
            }

            // The read is capped by free space and, when limited, by remainingLimit: with 8 free
            // slots and 3 allowed, at most 3 bytes are read.
            int maxRead = this.limited ? Math.min(this.buffer.length - this.limit, this.remainingLimit) : this.buffer.length - this.limit;
            if (maxRead > 0) {
                int bytesRead = this.in.read(this.buffer, this.limit, maxRead);
                if (bytesRead > 0) {
                    this.limit += bytesRead;
                    if (this.limited) {
                        this.remainingLimit -= bytesRead;
                    }

                    // More reads are made only while the wrapped stream reports bytes available,
                    // so fill collects extra data without blocking again; an exception from
                    // available just ends the loop.
                    while (this.buffer.length - this.limit > 0 && (!this.limited || this.remainingLimit > 0)) {
                        try {
                            if (this.in.available() < 1) {
                                break;
                            }
                        } catch (IOException exception) {
                            break;
                        }

                        int nextMaxRead = this.limited ? Math.min(this.buffer.length - this.limit, this.remainingLimit) : this.buffer.length - this.limit;
                        if (nextMaxRead <= 0) {
                            break;
                        }

                        bytesRead = this.in.read(this.buffer, this.limit, nextMaxRead);
                        if (bytesRead <= 0) {
                            break;
                        }

                        this.limit += bytesRead;
                        if (this.limited) {
                            this.remainingLimit -= bytesRead;
                        }
                    }
                }

                // A -1 from the first read, or from the last read in the loop, marks end of
                // stream; a 0 does not.
                if (bytesRead == -1) {
                    this.endOfStream = true;
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.in != null) {
            super.close();
        }

        // Nulling the array after recycling stops a second close from returning it to the pool
        // again.
        if (this.buffer != null) {
            bufferPool.recycle(this.buffer);
            this.buffer = null;
        }
    }

    /**
     * Reports whether at least one byte can be read. When nothing is buffered, it reads one byte
     * from the wrapped stream into pushedBackByte, which fill later moves into the array.
     */
    public final boolean peek() throws IOException {
        if (this.position >= this.limit && this.pushedBackByte < 0) {
            if (this.endOfStream) {
                return false;
            }

            this.pushedBackByte = this.in.read();
            if (this.pushedBackByte == -1) {
                this.endOfStream = true;
                return false;
            }
        }

        return true;
    }

    public final void clearEndOfStream() {
        if (this.in != null) {
            this.endOfStream = false;
        }
    }

    @Override
    public final int available() throws IOException {
        int i = 0;
        if (this.buffer != null) {
            i = this.limit - this.position;
        }

        // The byte from peek counts only while the limit still lets it move into the array.
        if (this.pushedBackByte >= 0 && (!this.limited || this.remainingLimit > 0)) {
            i++;
        }

        if (i > 0) {
            return i;
        } else {
            // With nothing buffered, the answer is 0 at end of stream and otherwise comes from the
            // wrapped stream.
            return this.endOfStream ? 0 : this.in.available();
        }
    }

    @Override
    public final int read() throws IOException {
        if (this.position >= this.limit) {
            this.fill();
            if (this.position >= this.limit) {
                return -1;
            }
        }

        NullChecks.checkNotNull(this.buffer);
        // Masking with 255 turns byte -1 into 255, so -1 is left to mean end of stream.
        return this.buffer[this.position++] & 255;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        NullChecks.checkNotNull(b);
        // off and len must be non-negative and off + len must fit in b; a zero len returns 0
        // without filling.
        if (off < 0 || len < 0 || len > b.length - off) {
            IndexErrors.throwIndexOutOfBounds();
            return 0;
        }

        if (len == 0) {
            return 0;
        } else {
            int i = this.limit - this.position;
            if (i <= 0) {
                this.fill();
                i = this.limit - this.position;
            }

            // At most the buffered bytes are copied: with 10 buffered and len 64, 10 is returned,
            // so callers loop for more.
            len = Math.min(i, len);
            if (len <= 0) {
                // -1 means fill produced no bytes.
                return -1;
            } else {
                NullChecks.checkNotNull(this.buffer);
                System.arraycopy(this.buffer, this.position, b, off, len);
                this.position += len;
                return len;
            }
        }
    }
}
