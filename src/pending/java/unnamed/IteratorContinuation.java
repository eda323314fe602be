/*
 * Holds the suspended state of ItemQueueProcessor.processItems: the iterator in L$0, the state
 * label and the last resumed result. invokeSuspend stores the resumed value, sets the label's sign
 * bit and calls processItems again with this object, so it can continue from the recorded label.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator L$0;
    public Object result;
    public int label;
    public final ItemQueueProcessor this$0;

    public IteratorContinuation(ItemQueueProcessor itemQueueProcessor, Continuation $completion) {
        super($completion);
        this.this$0 = itemQueueProcessor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processItems(null, this);
    }
}
