/*
 * Abstract base with no members of its own; it marks its subclasses as BaseMarkerInterface.
 */
package unnamed;

public abstract class BaseDelegate implements BaseMarkerInterface {
}
