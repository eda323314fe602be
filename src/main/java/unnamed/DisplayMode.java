/*
 * Two display modes: a single item or a list.
 */
package unnamed;

public enum DisplayMode {
    SINGLE,
    LIST
}
