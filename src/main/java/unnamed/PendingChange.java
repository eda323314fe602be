/*
 * Enumerates three states: none, adding and removing.
 */
package unnamed;

public enum PendingChange {
    NONE,
    ADDING,
    REMOVING;

    PendingChange() {
    }
}
