/*
 * Continuation for ChatImageUploader.nextSequence. invokeSuspend stores the resumed value and sets
 * label's sign bit, the usual Kotlin flag for a resumed call, then calls nextSequence again with
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChatImageUploader this$0;

    public SuspendStateMachine3(ChatImageUploader owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.nextSequence(this);
    }
}
