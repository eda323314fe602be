/*
 * Coroutine scope that treats a child cancelled with ChildCancelledException as handled, and
 * passes any other child failure to cancelImpl.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class FatalErrorFilter extends ScopeCoroutine {
    @Override
    public final boolean childCancelled(Throwable th) {
        if (th instanceof ChildCancelledException) return true;
        return cancelImpl(th);
    }

    public FatalErrorFilter(Continuation continuation2, CoroutineContext contextChain) {
        super(continuation2, contextChain);
    }
}
