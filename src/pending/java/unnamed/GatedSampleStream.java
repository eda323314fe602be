/*
 * Wraps a SampleStream so reads follow the bounds and state kept in a SampleQueue. Nothing is read
 * or skipped while that queue reports a pending initial discontinuity. When endUs is set, the
 * first sample at or past it, or an empty read with nothing buffered, becomes an end-of-stream
 * buffer, which later reads repeat without the inner stream. Format reads lose encoder delay when
 * startUs is not 0 and lose encoder padding when endUs is set.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class GatedSampleStream implements SampleStream {

    public final SampleStream sampleStream;
    public final boolean callerWantsPositionWithFlags;
    public final SampleQueue sampleQueue;

    public boolean eosSent;

    public GatedSampleStream(SampleQueue sampleQueue, SampleStream sampleStream, boolean callerWantsPositionWithFlags) {
        this.sampleQueue = sampleQueue;
        this.sampleStream = sampleStream;
        this.callerWantsPositionWithFlags = callerWantsPositionWithFlags;
    }

    @Override
    public final void maybeThrowError() {
        this.sampleStream.maybeThrowError();
    }

    @Override
    public final int getFlags() {
        int flags = this.sampleStream.getFlags();
        SampleQueue sampleQueue = this.sampleQueue;
        if (sampleQueue.endUs != Long.MIN_VALUE) {
            flags |= 1;
        }
        // Example: inner flags 2 with endUs set gives 3, and when callerWantsPositionWithFlags is
        // true, (3 & -3) | 4 = 5.
        return this.callerWantsPositionWithFlags ? flags & -3 | 4 : flags;
    }

    @Override
    public final boolean isReady() {
        return !this.sampleQueue.isPendingInitialDiscontinuity() && this.sampleStream.isReady();
    }

    @Override
    public final int readData(FlowBinder flowBinder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        SampleQueue sampleQueue = this.sampleQueue;
        if (sampleQueue.isPendingInitialDiscontinuity()) {
            return -3;
        }
        if (this.eosSent) {
            decoderInputBuffer.flags = 4;
            return -4;
        }
        // This is read before the inner read, so the empty-read check below uses what was buffered
        // before this call.
        long bufferedPositionUs = sampleQueue.getBufferedPositionUs();
        int result = this.sampleStream.readData(flowBinder, decoderInputBuffer, readFlags);
        // Any result other than -3 uses up the pending discontinuity position by resetting it to
        // Long.MIN_VALUE + 1.
        if (sampleQueue.pendingInitialDiscontinuityPositionUs != -9223372036854775807L && result != -3) {
            sampleQueue.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        }
        if (result == -5) {
            long startUs = sampleQueue.startUs;
            long endUs = sampleQueue.endUs;
            Format format = (Format) Preconditions.checkNotNull((Format) flowBinder.format);
            int encoderDelay = format.encoderDelay;
            int encoderPadding = format.encoderPadding;
            if (encoderDelay != 0 || encoderPadding != 0) {
                // Example: delay 576 and padding 100 with startUs 0 and endUs 5000000 become delay
                // 576 and padding 0. When both are already 0, the format is left untouched.
                if (startUs != 0) {
                    encoderDelay = 0;
                }
                if (endUs != Long.MIN_VALUE) {
                    encoderPadding = 0;
                }
                FormatBuilder builder = format.buildUpon();
                builder.encoderDelay = encoderDelay;
                builder.encoderPadding = encoderPadding;
                flowBinder.format = new Format(builder);
            }
            return -5;
        }
        long endPositionUs = sampleQueue.endUs;
        if (endPositionUs != Long.MIN_VALUE) {
            // With endUs 10000000, a sample at 10000000 is cleared and turned into end of stream,
            // while one at 9999999 passes through.
            if (result == -4 && decoderInputBuffer.timeUs >= endPositionUs) {
                result = -4;
            } else if (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !decoderInputBuffer.waitingForKeys) {
                result = -4;
            } else {
                return result;
            }
            // The buffer is cleared so no sample data past the end goes out, and eosSent makes
            // later calls return -4 with flags 4 before the inner stream is touched.
            decoderInputBuffer.clear();
            decoderInputBuffer.flags = 4;
            this.eosSent = true;
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        if (this.sampleQueue.isPendingInitialDiscontinuity()) {
            return -3;
        }
        return this.sampleStream.skipData(positionUs);
    }
}
