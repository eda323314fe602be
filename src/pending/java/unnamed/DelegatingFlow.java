/*
 * Wraps another Flow2: collect wraps the caller's function in a SuspendMapCopier before passing it
 * to the delegate, while getData passes straight through.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class DelegatingFlow implements Flow2 {
   public final Flow2 delegate;

   public DelegatingFlow(Flow2 flow2) {
      this.delegate = flow2;
   }

   @Override
   public final Object collect(Function2 objectBiFunction, Continuation continuation4) {
      SuspendMapCopier transformer = new SuspendMapCopier(objectBiFunction, null, 0);
      return this.delegate.collect(transformer, continuation4);
   }

   @Override
   public final ValueCollector getData() {
      return this.delegate.getData();
   }
}
