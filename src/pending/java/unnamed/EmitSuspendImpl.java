/*
 * Holds the suspended state of SuspendingCollector.emit: when resumed, invokeSuspend stores the
 * result, sets the label's sign bit to mark a resumption, and calls emit again with itself so emit
 * can continue from that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitSuspendImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final SuspendingCollector owner;
  public Object result;
  public int label;

  public EmitSuspendImpl(SuspendingCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
