package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Continuation2: a continuation that can be resumed with a result.
 */
public interface Continuation2 extends kotlin.coroutines.Continuation {

    /**
     * Returns the context of this continuation.
     */
    CoroutineContext getContext();

    /**
     * Resumes the continuation with the given result.
     */
    void resumeWith(Object result);
}
