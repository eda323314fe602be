/*
 * Decodes text samples through a TextParser inside a buffer decoder base with two input and two
 * output buffers. Each input buffer's backing array, from 0 to its limit, is parsed. The result
 * and its timing land in the paired output buffer. A TextDecodingException from parsing is
 * returned to the base class rather than thrown, and a null return signals success.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

public final class BufferDecoder extends SimpleDecoder implements PositionAwareDecoder {
    public final TextParser decoder;

    public BufferDecoder(TextParser decoder) {
        super(new PriorityBase[2], new ForwardingNode[2]);
        // All inputs must still be free here, so the loop reserves 1024 bytes in each of them.
        Preconditions.checkState(this.availableInputCount == this.availableInputs.length);
        for (DecoderInputBuffer inputBuffer : this.availableInputs) {
            inputBuffer.reserve(1024);
        }
        this.decoder = decoder;
    }

    @Override
    public final void setSeekPosition(long value) {

    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new PriorityBase(1);
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        return new ForwardingNode(this);
    }

    @Override
    public final DecodingException createUnexpectedError(Throwable th) {
        return new TextDecodingException("Unexpected decode error", th);
    }

    @Override
    public final DecodingException decodeBuffer(DecoderInputBuffer inputJpegBuffer, DecoderOutputBuffer jpegOutputBuffer, boolean z) {
        PriorityBase mediaCodecInputBuffer = (PriorityBase) inputJpegBuffer;
        ForwardingNode mediaCodecOutputBuffer = (ForwardingNode) jpegOutputBuffer;
        try {
            if (false) {
                throw (TextDecodingException) null;
            }
            ByteBuffer decode = Preconditions.checkNotNull(mediaCodecInputBuffer.data);
            // array() needs a heap buffer with an accessible array; parsing ignores the buffer's
            // position.
            byte[] exception = decode.array();
            int isRotationMapSet = decode.limit();
            TextParser parser = this.decoder;
            if (z) {
                // When the flag is set, the parser's state is cleared before this sample.
                parser.reset();
            }
            ParsedText format = parser.parse(exception, 0, isRotationMapSet);
            long timeUs = mediaCodecInputBuffer.timeUs;
            long j = mediaCodecInputBuffer.offsetUs;
            mediaCodecOutputBuffer.timeUs = timeUs;
            mediaCodecOutputBuffer.delegate = format;
            // Long.MAX_VALUE marks no offset, so the timestamp is used: time 5000000 with no
            // offset gives offset 5000000.
            if (j == Long.MAX_VALUE) {
                j = timeUs;
            }
            mediaCodecOutputBuffer.offset = j;
            mediaCodecOutputBuffer.skipped = false;
            return null;
        } catch (TextDecodingException e) {
            return e;
        }
    }
}
