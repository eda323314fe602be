/*
 * Executes a request through a Continuation and may throw dramerex.f21.
 */
package unnamed;

public interface RequestExecutor {
    Object execute(Continuation continuation) throws dramerex.f21;
}
