/*
 * Stores a time window and a value range. At construction it computes interpolatedValue by mapping
 * endTime proportionally from the range 0..rangeEnd onto valueStart..valueEnd, then stepping it
 * back by the offset and a twentieth.
 */
package unnamed;

public final class ScrollProgressTracker {
    public final long startTime;
    public final long endTime;
    public long currentTime;
    public long rangeEnd;
    public long valueStart;
    public long valueEnd;
    public final long startOffset;
    public long interpolatedValue;

    public ScrollProgressTracker(long startTime, long endTime, long rangeEnd, long valueStart, long valueEnd, long startOffset) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = 0L;
        this.rangeEnd = rangeEnd;
        this.valueStart = valueStart;
        this.valueEnd = valueEnd;
        this.startOffset = startOffset;
        // interpolatedValue is computed once here from endTime; later writes to rangeEnd or the
        // value fields do not recompute it.
        this.interpolatedValue = interpolate(endTime, 0L, rangeEnd, valueStart, valueEnd, startOffset);
    }

    public static long interpolate(long target, long rangeStart, long rangeEnd, long valueStart, long valueEnd, long offset) {
        long next = valueStart + 1;
        // A value span or range span of one unit or less returns valueStart directly, which also
        // keeps the division below from dividing by zero.
        if (next >= valueEnd || rangeStart + 1 >= rangeEnd) {
            return valueStart;
        }
        // Proportional estimate within the value range, stepped back by a twentieth.
        long estimate = (long) ((target - rangeStart) * ((float) (valueEnd - valueStart) / (rangeEnd - rangeStart)));
        return Dispatcher.constrain(estimate + valueStart - offset - estimate / 20L, valueStart, valueEnd - 1);
    }
}
