/*
 * Immutable record of a timeline, a period index within it, and a positionUs value.
 */
package unnamed;

public final class PeriodEntry {
   public final Timeline timeline;
   public final int periodIndex;
   public final long positionUs;

   public PeriodEntry(Timeline timeline, int periodIndex, long positionUs) {
      this.timeline = timeline;
      this.periodIndex = periodIndex;
      this.positionUs = positionUs;
   }
}
