/*
 * Exposes an associated Task and whether the object is currently active.
 */
package unnamed;

public interface Activatable {
    Task getTask();

    boolean isActive();
}
