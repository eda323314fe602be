/*
 * Seek source that reports an unknown duration of -1 and a priority of Integer.MIN_VALUE + 1, and
 * maps every offset to 0.
 */
package unnamed;

public final class FixedTimeSource extends UnseekableSeekMap implements DurationSource {
    @Override
    public final long getDurationUs() {
        return -1;
    }

    @Override
    public final int getPriority() {
        return -2147483647;
    }

    @Override
    public final long convertOffset(long j) {
        return 0;
    }

    public FixedTimeSource(long durationUs) {
        super(durationUs);
    }
}
