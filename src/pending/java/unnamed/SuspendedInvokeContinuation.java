/*
 * Continuation for a suspended MessageEditorViewModel.addTextMessage call. Each resume records the
 * delivered value and calls addTextMessage again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Integer L$1;
    public Integer L$2;
    public boolean Z$0;
    public int label;
    public final MessageEditorViewModel repository;
    public Object result;

    public SuspendedInvokeContinuation(MessageEditorViewModel repository, Continuation continuation4) {
        super(continuation4);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next call as a resume.
        this.label |= Integer.MIN_VALUE;
        // The null, false and null arguments come with this continuation as the last argument, and
        // the call's result is returned as is.
        return this.repository.addTextMessage(null, false, null, this);
    }
}
