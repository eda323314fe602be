/*
 * Suspension state for PageLoader2.refreshAll. On resume it keeps the delivered result, sets the
 * sign bit of label, and calls refreshAll again with itself as the continuation.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public int index;
    public final PageLoader2 source;
    public Object result;
    public int label;

    public ListContinuation(PageLoader2 state, Continuation continuation) {
        super(continuation);
        this.source = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.source.refreshAll(0, this);
    }
}
