/*
 * Checked exception with no members of its own, so callers must declare or catch it.
 */
package unnamed;

public final class PermissionDeniedException extends Exception {
}
