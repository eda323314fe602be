/*
 * Mutable width and height pair, both starting at 0.
 */
package unnamed;

public final class Dimensions {
    public int width = 0;
    public int height = 0;
}
