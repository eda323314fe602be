/*
 * Decodes bytes from an input stream into chars using a charset decoder that replaces malformed
 * and unmappable input. The byte buffer comes from a shared pool when one is free, otherwise from
 * a fresh 8196-byte array, and stays in read mode between calls. read fills a region of the
 * caller's char array and refills the byte buffer from the stream whenever decoding underflows.
 * When only one slot is requested, read decodes two chars, returns the first and holds the second
 * in pendingSurrogate with pendingChar set. The next call writes that held char before decoding
 * anything else.
 */
package unnamed;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class ChunkedReader {
    public final ByteBuffer byteBuffer;
    public final CharsetDecoder decoder;
    public final InputStream input;
    /**
     * True while pendingSurrogate holds a decoded char that has not been returned yet.
     */
    public boolean pendingChar;
    public char pendingSurrogate;

    public ChunkedReader(InputStream inputStream, Charset charset) {
        charset.getClass();
        this.input = inputStream;
        CharsetDecoder decoder = charset.newDecoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
        CharsetDecoder onUnmappableCharacter = decoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
        onUnmappableCharacter.getClass();
        this.decoder = onUnmappableCharacter;
        CacheHolder cacheHolder = CacheHolder.instance;
        byte[] bArr;
        // reuse a pooled byte array when one is available
        synchronized (cacheHolder) {
            BufferDeque bufferDeque = cacheHolder.store;
            boolean isEmpty = bufferDeque.isEmpty();
            bArr = null;
            Object removeLast = isEmpty ? null : bufferDeque.removeLast();
            byte[] bArr2 = (byte[]) removeLast;
            if (bArr2 != null) {
                // The pool counter drops by half the length of the array taken; for an 8196-byte
                // array that is 4098.
                cacheHolder.refCount -= bArr2.length / 2;
                bArr = bArr2;
            }
        }
        ByteBuffer wrap = ByteBuffer.wrap(bArr == null ? new byte[8196] : bArr);
        wrap.getClass();
        // The flip that follows sets the limit to position 0, so a new buffer starts empty and the
        // first read refills it from the stream.
        this.byteBuffer = wrap;
        ((Buffer) this.byteBuffer).flip();
    }

    public final int read(char[] cArr, int i, int i2) {
        try {
            // A zero-length request returns 0 before the argument checks run, even when the offset
            // is out of range.
            if (i2 == 0) {
                return 0;
            }
            // The offset must lie inside the array and offset plus count must not exceed its
            // length; for example, length 10 with offset 8 and count 3 fails.
            if (i < 0 || i >= cArr.length || i2 < 0 || i + i2 > cArr.length) {
                CoroutineErrors.throwInvalidArguments(MixedUtils.appendCaptionFields(i, i2, "Unexpected arguments: ", ", ", ", "), cArr.length);
                return 0;
            }
            boolean hasPending = this.pendingChar;
            boolean needsReset = true;
            int i3;
            int i4;
            if (hasPending) {
                // A char held from an earlier one-slot read is written first and counted in i3.
                cArr[i] = this.pendingSurrogate;
                this.pendingChar = false;
                i3 = 1;
                i4 = i + 1;
                i2--;
                // If the held char filled the only requested slot, the call returns 1 without
                // touching the stream.
                if (i2 == 0) {
                    return 1;
                }
                hasPending = false;
            } else {
                i3 = 0;
                i4 = i;
            }
            if (i2 == 1) {
                // a single slot may not hold a surrogate pair, so read two and keep the second
                int c;
                if (hasPending) {
                    this.pendingChar = false;
                    c = this.pendingSurrogate;
                } else {
                    char[] cArr2 = new char[2];
                    // This recursive call asks for two chars, so it takes the general decoding
                    // path and returns -1, 1 or 2.
                    int read = read(cArr2, 0, 2);
                    if (read == -1) {
                        c = -1;
                    } else if (read == 1) {
                        c = cArr2[0];
                    } else if (read == 2) {
                        // For example, a char outside the basic plane decodes to a high and a low
                        // surrogate; the high one is returned now and the low one on the next
                        // call.
                        this.pendingSurrogate = cArr2[1];
                        this.pendingChar = true;
                        c = cArr2[0];
                    } else {
                        RsaSsaDispatcher.throwIllegalStateIndexed(read, "Unreachable state: ");
                        return 0;
                    }
                }
                // At end of stream, -1 is returned only when nothing, not even a held char, was
                // written in this call.
                if (c == -1) {
                    if (i3 == 0) {
                        return -1;
                    }
                    return i3;
                }
                cArr[i4] = (char) c;
                return i3 + 1;
            }
            // Decodes straight into the caller's region; slice resets the position to 0, so
            // slice.position() counts the chars written in this call.
            CharBuffer wrap = CharBuffer.wrap(cArr, i4, i2);
            CharBuffer slice = wrap.position() != 0 ? wrap.slice() : wrap;
            // Becomes true once the stream is exhausted, which tells the decoder that this is the
            // final input.
            boolean z = false;
            CharsetDecoder charsetDecoder;
            while (true) {
                charsetDecoder = this.decoder;
                ByteBuffer byteBuffer = this.byteBuffer;
                CoderResult decode = charsetDecoder.decode(byteBuffer, slice, z);
                if (decode.isUnderflow()) {
                    // On underflow with room left and more input possible, unread bytes are
                    // compacted to the front and more bytes are read from the stream.
                    if (!z && slice.hasRemaining()) {
                        byteBuffer.compact();
                        int read2;
                        fill: {
                            // The finally flip returns the buffer to read mode whether or not the
                            // stream read succeeded, so the decoder always sees the buffered bytes
                            // from position 0.
                            try {
                                int limit = byteBuffer.limit();
                                int position = byteBuffer.position();
                                // After compact, the position marks where new bytes go, so the
                                // read is limited to the free space that remains.
                                int i5 = position <= limit ? limit - position : 0;
                                read2 = this.input.read(byteBuffer.array(), byteBuffer.arrayOffset() + position, i5);
                                if (read2 < 0) {
                                    break fill;
                                }
                                byteBuffer.position(position + read2);
                            } finally {
                                ((Buffer) byteBuffer).flip();
                            }
                            // When the stream is not at its end, read2 becomes the count of
                            // buffered bytes, which is never negative, so the loop decodes again.
                            read2 = byteBuffer.remaining();
                        }
                        // At end of stream: with no chars written in this call and no bytes left,
                        // the loop stops. Otherwise the decoder is reset and one final decode runs
                        // with end of input set.
                        if (read2 < 0) {
                            if (slice.position() == 0 && !byteBuffer.hasRemaining()) {
                                break;
                            }
                            charsetDecoder.reset();
                            z = true;
                        }
                        continue;
                    }
                } else {
                    // Any result other than underflow or overflow is raised as its exception.
                    if (!decode.isOverflow()) {
                        decode.throwException();
                        continue;
                    }
                    // Overflow means the caller's region is full, so decoding stops.
                    slice.position();
                }
                // needsReset stays true when the loop exits at end of stream and takes z
                // otherwise, so the decoder is reset only once end of input is reached.
                needsReset = z;
                break;
            }
            if (needsReset) {
                charsetDecoder.reset();
            }
            // Returns the chars decoded now plus any held char, or -1 only when both are zero; for
            // example, a held char plus 5 decoded chars returns 6.
            return slice.position() != 0 ? slice.position() + i3 : (i3 != 0 ? i3 : -1);
        } catch (Throwable thrown) {
            // Every throwable, including the stream's checked IOException, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the stream without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
