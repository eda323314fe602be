/*
 * Placeholder process with id -1 and the name "Empty Process" that returns the shared
 * ProcessTracker.emptyEntry for any name and time range.
 */
package unnamed;

public final class EmptyProcess extends ChartAxisCache {
   public final ProcessTracker owner;

   public EmptyProcess(ProcessTracker owner) {
      super(owner, -1, "Empty Process");
      this.owner = owner;
   }

   @Override
   public final TraceEntry getOrCreateEntry(String name, long start, long end) {
      this.owner.getClass();
      return ProcessTracker.emptyEntry;
   }
}
