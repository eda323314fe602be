/*
 * Continuation object for owner.nextId. invokeSuspend stores the resumed result, sets the sign bit
 * of label so nextId can tell a resumption from a fresh call, and re-enters nextId with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MessageRepository2 owner;

    public Object result;
    public int label;

    public SuspendContinuation4(MessageRepository2 dataSource, Continuation completion) {
        super(completion);
        owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.nextId(this);
    }
}
