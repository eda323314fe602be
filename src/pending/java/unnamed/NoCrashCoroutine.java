/*
 * A ScopeCoroutine that answers every job exception with false, reporting it as not handled by
 * this coroutine.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class NoCrashCoroutine extends ScopeCoroutine {
   public NoCrashCoroutine(Continuation context, CoroutineContext continuation) {
      super(context, continuation);
   }

   @Override
   public final boolean handleJobException(Throwable cause) {
      return false;
   }
}
