/*
 * Continuation frame for ViewBinder.runSuspending, keeping two saved locals, the result and a
 * label; on resume it sets the label's sign bit and re-enters runSuspending with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public SuspendReceiver L$0;
  public SuspendArgument L$1;
  public Object result;
  public int label;

  public ResumeContinuation(Continuation continuation2) {
      super(continuation2);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return ViewBinder.runSuspending(null, this);
  }
}
