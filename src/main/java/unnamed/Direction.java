/*
 * Declares two traversal orders, TOP_DOWN and BOTTOM_UP, as plain constants with no fields.
 */
package unnamed;

public enum Direction {
    TOP_DOWN, BOTTOM_UP
}
