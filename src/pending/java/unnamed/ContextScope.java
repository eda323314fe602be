package unnamed;

/**
 * Closing the scope cancels its job, if the context holds one; a context without a job makes close
 * a no-op.
 */
public final class ContextScope implements AutoCloseable, CoroutineScope {
   public final ContextChain context;

   public ContextScope(ContextChain context) {
      // Fails fast with a NullPointerException on a null context.
      context.getClass();
      this.context = context;
   }

   @Override
   public final ContextChain getContext() {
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
