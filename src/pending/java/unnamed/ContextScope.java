/*
 * A coroutine scope over a fixed context that works with try-with-resources: closing it cancels
 * the job stored in that context, if there is one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements AutoCloseable, CoroutineScope {
   public final CoroutineContext context;

   public ContextScope(CoroutineContext context) {
      // Fails at once with a NullPointerException on a null context.
      context.getClass();
      this.context = context;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void close() {
      JobHandle job = (JobHandle)this.context.get(JobKey.INSTANCE);
      if (job != null) {
         job.cancel(null);
      }
   }
}
