/*
 * Holds the saved state of a suspended CoroutineOwner.runSuspend call. On resumption,
 * invokeSuspend stores the result, flags label and re-enters runSuspend with this object.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendingCollector extends Continuation3 {
  public Object result;
  public int label;
  public ValueCollector collector;

  public final CoroutineOwner owner;

  public FakeFeedEntity currentItem;
  public CoroutineOwner currentNode;
  public Iterator iterator;

  public SuspendingCollector(CoroutineOwner coroutineOwner, Continuation3 continuation) {
    super(continuation);
    this.owner = coroutineOwner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Only the sign bit is set; the lower bits of label stay as they were.
    this.label |= Integer.MIN_VALUE;
    return CoroutineOwner.runSuspend(this.owner, null, this);
  }
}
