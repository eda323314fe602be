/*
 * Holds the state of a suspended flow.collect call; when resumed, it stores the result, flags
 * labelBits and calls flow.collect again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

 public final class FlowCollectContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ErrorScope collector;
   public int index;
   public Object result;

   public int labelBits;

   public final FlowSource flow;


   public FlowCollectContinuation3(FlowSource flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored so the re-entered collect call can read the resumed value.
      this.result = result;
      // The sign bit is set before flow.collect is re-entered with this continuation.
      this.labelBits |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
