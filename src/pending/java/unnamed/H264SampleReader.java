/*
 * Tracks the state of one stream of coded units and hands finished samples to a TrackSampleOutput.
 * scanNalHeader finds the header byte of the current unit across successive data chunks, counting
 * consumed bytes in bytesRemaining, and takes a key-frame flag from its top two bits. outputSample
 * commits a sample only when nalType is 182, the unit has ended and seenSps is set. It requires
 * currentFrameTimeUs to hold a value other than the one it checks against.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class H264SampleReader {
    public final TrackSampleOutput output;

    public boolean awaitingNalHeader;
    public int bytesRemaining;

    public int nalType;

    public long currentFrameTimeUs;
    public boolean keyFrame;

    public boolean seenSps;
    public long lastTimestampUs;

    public H264SampleReader(TrackSampleOutput output) {
        this.output = output;
    }

    public final void scanNalHeader(byte[] data, int offset, int limit) {
        if (!this.awaitingNalHeader) {
            return;
        }
        int remaining = this.bytesRemaining;
        int headerIndex = offset + 1;
        // For example, offset 10 with 3 bytes already counted gives index 8; when that is inside
        // this chunk the byte is read, otherwise the chunk length is added and the next call
        // retries.
        int headerOffset = headerIndex - remaining;
        if (headerOffset < limit) {
            int headerByte = data[headerOffset] & 0xC0;
            // The top two bits decide: 0x3F gives 0 and a key frame, while 0x40 gives 1 and no key
            // frame.
            boolean isKeyFrame = (headerByte >> 6) == 0;
            this.keyFrame = isKeyFrame;
            this.awaitingNalHeader = false;
            return;
        }
        this.bytesRemaining = remaining + (limit - offset);
    }

    public final void outputSample(int bytesWritten, long presentationTimeUs, boolean isEndOfNal) {
        Preconditions.checkState(this.currentFrameTimeUs != -9223372036854775807L);

        if (this.nalType == 182 && isEndOfNal && this.seenSps) {
            // The size is the gap from lastTimestampUs to presentationTimeUs, narrowed to int.
            int size = (int) (presentationTimeUs - this.lastTimestampUs);
            int flags = this.keyFrame ? 1 : 0;
            long timeUs = this.currentFrameTimeUs;
            this.output.commitSample(timeUs, flags, size, bytesWritten, null);
        }

        // For every nalType except 179, the next sample's size is measured from this point.
        if (this.nalType != 179) {
            this.lastTimestampUs = presentationTimeUs;
        }
    }
}
