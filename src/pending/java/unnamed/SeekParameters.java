/*
 * Describes how far a seek may move from the requested time, as tolerances in microseconds before
 * and after, and resolves a seek to one of two sync points. EXACT has no tolerance and returns the
 * position unchanged; PREVIOUS_SYNC allows any distance before and none after. Both tolerances
 * must be non-negative, or construction throws IllegalArgumentException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.math.LongMath;

public final class SeekParameters
{
    public static final SeekParameters PREVIOUS_SYNC;
    public static final SeekParameters EXACT;
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;
    
    static {
        final SeekParameters exact = new SeekParameters(0L, 0L);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        PREVIOUS_SYNC = new SeekParameters(Long.MAX_VALUE, 0L);
        new SeekParameters(0L, Long.MAX_VALUE);
        EXACT = exact;
    }
    
    public SeekParameters(final long toleranceBeforeUs, final long toleranceAfterUs) {
        Preconditions.checkArgument(toleranceBeforeUs >= 0L);
        Preconditions.checkArgument(toleranceAfterUs >= 0L);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
    
    /**
     * Both sync points in range: the closer wins, ties going to the first. One in range: that one.
     * Neither: the window start. Example: position 100, tolerances 50 and 50, syncs 40 and 120;
     * only 120 lies in [50,150], so 120.
     */
    public final long resolveSeekPosition(final long positionUs, final long firstSyncUs, final long secondSyncUs) {
        final long toleranceBeforeUs = this.toleranceBeforeUs;
        final long toleranceAfterUs = this.toleranceAfterUs;
        if (toleranceBeforeUs == 0L && toleranceAfterUs == 0L) {
            return positionUs;
        }
        // Reading this field makes sure MediaUtil is initialized.
        final String deviceInfo = MediaUtil.DEVICE_INFO;
        // saturatedSubtract clamps at Long.MIN_VALUE instead of wrapping.
        long minPositionUs = LongMath.saturatedSubtract(positionUs, toleranceBeforeUs);
        // An overflowing subtraction falls back to the lowest possible position.
        if ((minPositionUs == Long.MIN_VALUE && positionUs - toleranceBeforeUs != Long.MIN_VALUE)
                || (minPositionUs == Long.MAX_VALUE && positionUs - toleranceBeforeUs != Long.MAX_VALUE)) {
            minPositionUs = Long.MIN_VALUE;
        }
        final long maxPositionUs = MediaUtil.saturatedAdd(positionUs, toleranceAfterUs);
        final boolean firstSyncInRange = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        final boolean secondSyncInRange = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        if (firstSyncInRange && secondSyncInRange) {
            if (Math.abs(firstSyncUs - positionUs) > Math.abs(secondSyncUs - positionUs)) {
                return secondSyncUs;
            }
        }
        else if (!firstSyncInRange) {
            if (secondSyncInRange) {
                return secondSyncUs;
            }
            // E.g. position 100 and 30 before, with no sync point in range, gives 70.
            return minPositionUs;
        }
        return firstSyncUs;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SeekParameters.class != o.getClass()) {
            return false;
        }
        final SeekParameters seekParameters = (SeekParameters)o;
        return this.toleranceBeforeUs == seekParameters.toleranceBeforeUs && this.toleranceAfterUs == seekParameters.toleranceAfterUs;
    }
    
    @Override
    public final int hashCode() {
        // Each tolerance is cut to its low 32 bits first; equal objects still hash alike.
        return (int)this.toleranceBeforeUs * 31 + (int)this.toleranceAfterUs;
    }
}
