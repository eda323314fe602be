/*
 * Suspension state for ChatState2.await, holding the resume label and the result passed back in.
 * On resumption it stores the result, sets the label's sign bit and calls await again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ChatState2 owner;

    public AwaitContinuation(ChatState2 chatState2, Continuation $completion) {
        super($completion);
        this.owner = chatState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
