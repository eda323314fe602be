/*
 * Holds the suspension state of an emitSource call. invokeSuspend stores the resumed result, sets
 * the sign bit of Label, and calls emitSource again with this object. The set bit lets emitSource
 * tell a resumption apart from a first call, so it continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ContinuationOwner owner;
   public Object Result;
   public int Label;
   public final SourceEmitter emitter;

   public SuspendContinuation6(SourceEmitter emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.Result = result;
      this.Label |= Integer.MIN_VALUE;
      return this.emitter.emitSource(this);
   }
}
