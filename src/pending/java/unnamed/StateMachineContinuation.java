/*
 * Continuation for the suspend call PageLoader2.nextId. On resume it stores the result, sets the
 * sign bit of label and calls nextId again with itself, so the call picks up at its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public final PageLoader2 owner;
    public Object result;

    public StateMachineContinuation(PageLoader2 pageLoader2, Continuation continuation) {
        super(continuation);
        this.owner = pageLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.nextId(this);
    }
}
