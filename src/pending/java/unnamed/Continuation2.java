package unnamed;

/**
 * Continuation2: a continuation that can be resumed with a result.
 */
public interface Continuation2 {

    /**
     * Returns the context of this continuation.
     */
    ContextChain getContext();

    /**
     * Resumes the continuation with the given result.
     */
    void resumeWith(Object result);
}
