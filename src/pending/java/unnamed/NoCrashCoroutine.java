package unnamed;

/**
 * Returning false means a failing child does not report its exception upward through this
 * coroutine.
 */
public final class NoCrashCoroutine extends ScopeCoroutine {
   public NoCrashCoroutine(Continuation2 context, ContextChain continuation) {
      super(context, continuation);
   }

   @Override
   public final boolean handleJobException(Throwable cause) {
      return false;
   }
}
