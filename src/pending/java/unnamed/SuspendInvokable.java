/*
 * Adds no members, so it is CoroutineCallback under a distinct type.
 */
package unnamed;

public interface SuspendInvokable extends CoroutineCallback {
}
