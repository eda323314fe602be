/*
 * Forwards its two longs, string and cache unchanged to DelayedTask2.
 */
package unnamed;

public final class TimedSegment extends DelayedTask2 {
    public TimedSegment(long j, long j2, String str, ChartAxisCache cache) {
        super(j, j2, str, cache);
    }
}
