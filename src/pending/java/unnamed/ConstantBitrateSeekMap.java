/*
 * Converts between byte positions and microsecond times for data read at a fixed bitrate, with
 * media data starting at firstFrameOffset. positionToTimeUs is the single conversion: the
 * constructor uses it to estimate the duration from the input length, and getSeekPoints uses it to
 * time the byte positions it picks after rounding them down to whole blocks. When the input length
 * is unknown, seeking works only if isOpenEnded is set; otherwise every seek goes to
 * firstFrameOffset at time 0.
 */
package unnamed;

/**
 * A {@link SeekMap} implementation for constant bitrate media.
 */
public final class ConstantBitrateSeekMap implements DurationSource, SeekMap {
    public final boolean isVbr;
    public final long dataLength;
    public final long endPosition;
    public final long dataSize;
    public final long durationUs;
    public final long estimatedDurationUs;
    public final int bitrate;
    public final long firstFrameOffset;
    public final boolean isOpenEnded;
    public final int blockSize;

    @Override
    public final long positionToTimeUs(long position) {
        // Bytes past firstFrameOffset, times 8,000,000, divided by bits per second gives
        // microseconds. With offset 100 and bitrate 128000, position 16100 maps to 1000000 µs, and
        // positions before the offset map to 0. A bitrate of 0 makes this division throw
        // ArithmeticException.
        return Math.max(0L, position - this.firstFrameOffset) * 8000000L / this.bitrate;
    }

    @Override
    public boolean isEstimated() {
        return this.isVbr;
    }

    // blockSize is the unit of approximation in this method, so seek positions stay aligned to
    // whole blocks after firstFrameOffset.
    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        long durationUs = this.durationUs;
        // -9223372036854775807 is Long.MIN_VALUE + 1 and marks an unknown duration, as in
        // getDurationUs.
        if (durationUs != -9223372036854775807L && timeUs >= durationUs && this.endPosition != -1L) {
            // Seeking at or past the known duration goes to the last block.
            long endPosition = this.endPosition;
            long lastBlockPosition = endPosition - blockSize;
            long alignedPosition = Math.max(firstFrameOffset, lastBlockPosition);
            // This is the time one block takes, for example 62500 µs for 1000 bytes at 128000
            // bit/s, so the point is timed one block before the end.
            long timeAtEndPosition =
                    positionToTimeUs(firstFrameOffset + blockSize);
            SeekPoint seekPoint =
                    new SeekPoint(Math.max(0L, durationUs - timeAtEndPosition), alignedPosition);
            return new SeekPointPair(seekPoint, seekPoint);
        }

        // Here dataSize holds dataLength, the bytes after firstFrameOffset; this.dataSize, checked
        // further down, is the whole input length.
        long dataSize = this.dataLength;
        long firstFrameOffset = this.firstFrameOffset;
        if (dataSize == -1L && !isOpenEnded) {
            SeekPoint seekPoint = new SeekPoint(0L, firstFrameOffset);
            return new SeekPointPair(seekPoint, seekPoint);
        }
        int bitrate = this.bitrate;
        // This is a byte count, not a block count. timeUs 1030000 at 128000 bit/s gives 16480
        // bytes, which is rounded down to 16000 with blockSize 1000 and capped so that at least
        // one block remains.
        long totalBlockCount = timeUs * bitrate / 8000000L;
        long dataOffsetFromStart = totalBlockCount / blockSize * blockSize;
        if (dataSize != -1L) {
            dataOffsetFromStart = Math.min(dataOffsetFromStart, dataSize - blockSize);
        }
        dataOffsetFromStart = Math.max(dataOffsetFromStart, 0L);
        long seekPosition = firstFrameOffset + dataOffsetFromStart;
        long seekTimeUs = positionToTimeUs(seekPosition);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // When the rounded point lies before the target, a second point one block later brackets
        // it (for example 16100 at 1000000 µs and 17100 at 1062500 µs), unless it would reach the
        // input's end.
        if (dataSize != -1L && seekTimeUs < timeUs) {
            long secondSeekPosition = seekPosition + blockSize;
            if (secondSeekPosition < this.dataSize) {
                return new SeekPointPair(
                        seekPoint,
                        new SeekPoint(
                                positionToTimeUs(secondSeekPosition), secondSeekPosition));
            }
        }
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public long getEndPosition() {
        return endPosition;
    }

    @Override
    public boolean isSeekable() {
        return this.dataLength != -1L || isOpenEnded;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs != -9223372036854775807L ? this.durationUs : this.estimatedDurationUs;
    }

    public ConstantBitrateSeekMap(
            long dataSize,
            long firstFrameOffset,
            int bitrate,
            int blockSize,
            boolean requiresEndOfInputBeforeEoss,
            boolean isVbr,
            long durationUs) {
        this.dataSize = dataSize;
        this.firstFrameOffset = firstFrameOffset;
        // A blockSize of -1 becomes 1, so positions are then aligned to single bytes.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.isOpenEnded = requiresEndOfInputBeforeEoss;
        this.isVbr = isVbr;
        if (dataSize == -1L) {
            this.dataLength = -1L;
            this.estimatedDurationUs = -9223372036854775807L;
        } else {
            this.dataLength = dataSize - firstFrameOffset;
            this.estimatedDurationUs = positionToTimeUs(dataSize);
        }
        this.durationUs = durationUs;
        this.endPosition = dataSize == -1L ? -1L : dataSize;
    }
}
