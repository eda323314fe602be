/*
 * Continuation for a suspended collect: on resume it stores the result, sets the top bit of label,
 * calls collect again with itself and returns whatever collect returns.
 */
package unnamed;

public final class FlowCollectReturnContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final CollectableFlow flow;

   public FlowCollectReturnContinuation(CollectableFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
