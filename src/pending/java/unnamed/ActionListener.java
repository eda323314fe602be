/*
 * Subtype of CoroutineCallback that adds no members of its own.
 */
package unnamed;

public interface ActionListener extends CoroutineCallback {
}
