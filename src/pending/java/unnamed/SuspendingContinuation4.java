/*
 * Continuation object for resuming MessageEditorViewModel.loadStoryUsers.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MessageEditorViewModel child;
    public int labelBits;
    public final MessageEditorViewModel owner;
    public Object result;

    public SuspendingContinuation4(MessageEditorViewModel messageEditor, Continuation completion) {
        super(completion);
        this.owner = messageEditor;
    }

    @Override // unnamed.Continuation4
    public final Object invokeSuspend(Object asd) {
        result = asd;
        // Sets the sign bit of labelBits, then calls loadStoryUsers again with this continuation,
        // so the call can resume from the stored result and label.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadStoryUsers(this);
    }
}
