/*
 * Holds the suspension state for PageLoader.loadItems. On resumption it stores the result, flags
 * the label, and calls loadItems again with itself so that the method continues from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LabelledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PageLoader pageLoader;

    public LabelledContinuation(PageLoader pageLoader, Continuation continuation4) {
        super(continuation4);
        this.pageLoader = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.pageLoader.loadItems(0, this);
    }
}
