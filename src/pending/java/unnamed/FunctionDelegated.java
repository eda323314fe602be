package unnamed;

/**
 * Implemented by types that hand out a CoroutineCallback on request.
 */
public interface FunctionDelegated {
    CoroutineCallback getFunctionDelegate();
}
