/*
 * Cancellation exception that carries the cancelled job; the field is transient, so serialization
 * leaves the job out.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
   public final transient JobHandle job;

   public JobCancelledException(String message, JobCore job) {
      super(message);
      this.job = job;
   }
}
