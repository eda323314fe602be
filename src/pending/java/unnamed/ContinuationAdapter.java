/*
 * Continuation that forwards resumption to a CoroutineFrame and reports that same frame as its
 * caller frame. It keeps a separate context of its own that getContext returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationAdapter implements Continuation, CallerFrame {

    public final CoroutineFrame delegate;
    public final CoroutineContext2 context;

    public ContinuationAdapter(CoroutineFrame delegate, CoroutineContext2 context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return delegate;
    }

    @Override
    public final CoroutineContext2 getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object obj) {
        delegate.resumeWith(obj);
    }

}
