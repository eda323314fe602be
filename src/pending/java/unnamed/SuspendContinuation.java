/*
 * On resume, stores the incoming result, sets the sign bit of label and re-enters
 * MessageEditorViewModel.updateMessageColors with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MessageEditorViewModel owner;
    public Object result;
    public int label;
    public TwitterUser state;
    public int index;


    public SuspendContinuation(MessageEditorViewModel instance, Continuation c) {
        super(c);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateMessageColors(0, null, this);
    }
}
