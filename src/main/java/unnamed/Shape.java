/*
 * Lists the two shapes a value can take: Rect or Circle.
 */
package unnamed;

public enum Shape {
    Rect,
    Circle,
}
