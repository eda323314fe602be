/*
 * Five named scaling modes, with no fields or behavior beyond declaration order.
 */
package unnamed;

public enum ScaleMode {
    NONE,
    SAMPLING,
    RESIZE_INSIDE,
    RESIZE_FIT,
    RESIZE_EXACT,
}
