/*
 * Lets CanonicalPath.process resume after it suspends: invokeSuspend records the resumed value and
 * calls process again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateHolder savedState;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final CanonicalPath owner;

    public SuspendContinuation15(CanonicalPath canonicalPath, Continuation continuation4) {
        super(continuation4);
        this.owner = canonicalPath;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // On resumption process gets null as its first argument, so what it needs must come from
        // this continuation's fields.
        return this.owner.process(null, this);
    }
}
