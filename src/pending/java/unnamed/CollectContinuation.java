/*
 * Holds the resume state of a suspended collect call: invokeSuspend saves the result, sets the
 * sign bit of label and calls collect again, passing null and this same frame.
 */
package unnamed;

public final class CollectContinuation extends SuspendFrameImpl {

  public Object result;
  public int label;
  public FlowEmitter flow;
  public final Flow collector;

  public CollectContinuation(Flow collector, SuspendFrame completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.collector.collect(null, this);
  }
}
