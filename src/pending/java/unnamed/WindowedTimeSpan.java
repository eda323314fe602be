/*
 * A TimeSpan that also carries fixed start and end times for a window.
 */
package unnamed;

public final class WindowedTimeSpan extends TimeSpan {

  public final long startTime;
  public final long endTime;

  public WindowedTimeSpan(Clock clock, long start, long elapsed, long startTime, long endTime) {
    super(clock, start, elapsed);
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public TimeSpan resetCopy() {
      long p1 = startTime;
      long p2 = endTime;
      // The copy keeps the clock, start and window bounds but resets the elapsed time to 0.
      return new WindowedTimeSpan(clock, start, 0L, p1, p2);
  }
}
