/*
 * Holds the suspended state of ItemSyncViewModel.runDelayedSteps: its last result, a step label
 * and the values it keeps between steps. Each invokeSuspend stores the result and calls
 * runDelayedSteps again with this same object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResultContinuation extends ContinuationImplBase implements Continuation {

    public Object result;
    public int label;
    public final ItemSyncViewModel owner;
    public ItemSyncViewModel delegate;
    public ContinuationScope scope;
    public Continuation completion;

    public ResultContinuation(ItemSyncViewModel owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping the lower bits, before re-entering runDelayedSteps.
        this.label |= Integer.MIN_VALUE;
        return owner.runDelayedSteps(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Only stores the value and drops completion; runDelayedSteps is not called from here.
        this.completion = null;
        this.result = obj;
    }
}
