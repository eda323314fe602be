/*
 * Continuation for MessageEditorViewModel.insertTextMessage. It keeps that call's locals and its
 * label between suspensions. On resume it stores the result and calls insertTextMessage again with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flagOne;
    public boolean flagTwo;
    public final MessageEditorViewModel owner;
    public Object result;
    public int resultFlags;
    public String name;
    public Message2 state;
    public int label;

    public SuspendContinuation5(MessageEditorViewModel messageEditorViewModel, Continuation completion) {
        super(completion);
        this.owner = messageEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells insertTextMessage that this is a resumption, not a fresh call.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.insertTextMessage(0, null, false, false, this);
    }
}
