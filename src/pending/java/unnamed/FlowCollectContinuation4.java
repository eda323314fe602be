/*
 * Continuation for a suspended collect on a Flow: on resume it stores the result, sets the top bit
 * of label, calls collect again with itself and always reports suspended instead of returning
 * collect's value.
 */
package unnamed;

public final class FlowCollectContinuation4 extends Continuation3 {
   public Object result;
   public int label;
   public final Flow flow;

   public FlowCollectContinuation4(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.flow.collect(null, this);
      return CoroutineState.COROUTINE_SUSPENDED;
   }
}
