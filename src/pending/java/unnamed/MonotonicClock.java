/*
 * Time source giving elapsed System.nanoTime from a start value captured once at class
 * initialization, so each reading counts nanoseconds from that moment.
 */
package unnamed;

public final class MonotonicClock
implements ClockSource {
    public static final int $stable;
    public static final long startNanos;

    @Override
    public final ClockReading read() {
        long l2 = System.nanoTime() - startNanos;
        return new ClockReading(l2);
    }

    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }

    static {
        $stable = 0;
        startNanos = System.nanoTime();
    }
}
