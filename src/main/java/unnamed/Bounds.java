/*
 * Stores four integer edges and derives two extents as differences of opposite edge pairs.
 */
package unnamed;

public final class Bounds {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public final int width() {
        return this.bottom - this.top;
    }

    public final int height() {
        return this.right - this.left;
    }
}
