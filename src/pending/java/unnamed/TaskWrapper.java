/*
 * Scheduler task that runs a Runnable and records its submission time and whether it blocks.
 */
package unnamed;

public final class TaskWrapper extends SchedulerTask {

   public final Runnable runnable;

   public TaskWrapper(Runnable runnable, long nanoTime, boolean blocking) {
      super(nanoTime, blocking);
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      this.runnable.run();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      // Produces text like Task[Name@hex, time, Blocking]. The hex value comes from
      // kotlinx.coroutines DebugStringsKt.getHexAddress.
      sb.append("Task[").append(this.runnable.getClass().getSimpleName()).append('@').append(kotlinx.coroutines.DebugStringsKt.getHexAddress(this.runnable)).append(", ").append(this.submissionTime).append(", ");
      sb.append(this.blocking ? "Blocking" : "Non-blocking").append(']');
      return sb.toString();
   }
}
