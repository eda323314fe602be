/*
 * Holds the suspended state of FakeStoryViewModel.applyDefaultStyle. On resumption it stores the
 * result, sets the high bit of label, and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FakeStoryViewModel owner;

    public SuspendContinuation10(FakeStoryViewModel fakeStoryViewModel, Continuation continuation4) {
        super(continuation4);
        owner = fakeStoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.applyDefaultStyle(this);
    }
}
