/*
 * Immutable pair of a cancelled flag and an optional cause. Two shared instances without a cause
 * are built at class load, and both stay null when FeatureFlags.GENERATE_CANCELLATION_CAUSES is
 * set, so callers must not rely on them being present.
 */
package unnamed;

public final class Cancellation {
   public static Cancellation CANCELLED;
   public static Cancellation UNCANCELLED;
   public final boolean cancelled;
   /**
    * May be null, and always is for the shared instances.
    */
   public final Throwable cause;

   static {
      // Shared causeless instances exist only when causes are not generated.
      if (FeatureFlags.GENERATE_CANCELLATION_CAUSES) {
         CANCELLED = null;
         UNCANCELLED = null;
      } else {
         CANCELLED = new Cancellation(false, (Throwable)null);
         UNCANCELLED = new Cancellation(true, (Throwable)null);
      }
   }

   public Cancellation(boolean cancelled, Throwable cause) {
      this.cancelled = cancelled;
      this.cause = cause;
   }
}
