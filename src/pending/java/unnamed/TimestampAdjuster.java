/*
 * Maps incoming sample timestamps onto an output timeline by adding one offset, which is fixed by
 * the first sample after reset. Long.MIN_VALUE + 1 marks an unset value throughout and passes
 * through each adjust method unchanged. The two wraparound methods first unwrap 33-bit values
 * against the last sample, then pass them on to adjustTimestamp.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    public long firstTimestamp;
    public long lastSampleTimestamp;
    public long timestampOffset;
    public final ThreadLocal pendingThreadValue = new ThreadLocal();

    public TimestampAdjuster(long j) {
        reset(j);
    }

    public final synchronized long adjustTimestamp(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        boolean initialized;
        synchronized (this) {
            initialized = this.timestampOffset != -9223372036854775807L;
        }
        // The first sample after reset fixes offset = base - j. The base is firstTimestamp or,
        // when that is Long.MAX_VALUE - 1, the calling thread's pendingThreadValue, which must be
        // set or checkNotNull throws. Example: first 1000 and j 400 give offset 600, so 400 maps
        // to 1000 and 500 maps to 1100.
        if (!initialized) {
            long first = this.firstTimestamp;
            this.timestampOffset = (first == 9223372036854775806L
                    ? Preconditions.checkNotNull((Long) this.pendingThreadValue.get()).longValue()
                    : first) - j;
            // Wakes any thread waiting on this object's monitor now that the offset is known.
            notifyAll();
        }
        this.lastSampleTimestamp = j;
        return j + this.timestampOffset;
    }

    // Picks the 33-bit wraparound closest to the last sample.
    public final synchronized long adjustTimestampNearest(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long jP = this.lastSampleTimestamp;
        if (jP != -9223372036854775807L) {
            long lastPts = MediaUtil.scaleValue(jP, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding half a wrap before dividing rounds the rescaled last sample to the nearest
            // wrap count. Example: last 2^33 + 10 and j 2^33 - 5 give wrapCount 1; previous (2^33
            // - 5) is 15 away and the other candidate is far, so previous wins. Ties keep the
            // later wrap.
            long wrapCount = (4294967296L + lastPts) / 8589934592L;
            long previous = (wrapCount - 1L) * 8589934592L + j;
            j = wrapCount * 8589934592L + j;
            if (Math.abs(previous - lastPts) < Math.abs(j - lastPts)) {
                j = previous;
            }
        }
        return adjustTimestamp(MediaUtil.scaleValue(j, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long adjustTimestampCeil(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long jP = this.lastSampleTimestamp;
        if (jP != -9223372036854775807L) {
            long jP2 = MediaUtil.scaleValue(jP, 90000L, 1000000L, RoundingMode.DOWN);
            long j2 = (jP2 / 8589934592L) * 8589934592L;
            long j3 = j2 + j;
            long j4 = j + ((jP2 / 8589934592L) + 1) * 8589934592L;
            // Chooses the first wrap that does not fall below the last sample. Example: last 2^33
            // + 10 and j 5 give 2^33 + 5, which is smaller, so 2^34 + 5 is used.
            j = j3 >= jP2 ? j3 : j4;
        }
        return adjustTimestamp(MediaUtil.scaleValue(j, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getFirstTimestamp() {
        long j;
        j = this.firstTimestamp;
        // Both sentinel first timestamps are reported as unset.
        if (j == Long.MAX_VALUE || j == 9223372036854775806L) {
            j = -9223372036854775807L;
        }
        return j;
    }

    public final synchronized void reset(long j) {
        this.firstTimestamp = j;
        // Long.MAX_VALUE gives a zero offset, so outputs equal inputs; any other value leaves the
        // offset unset until the next adjustTimestamp.
        this.timestampOffset = j == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastSampleTimestamp = -9223372036854775807L;
    }
}
