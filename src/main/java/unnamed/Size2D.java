/*
 * Mutable width and height pair that defaults to 1 by 1 and prints as, for example, 2.0x3.0.
 */
package unnamed;

public final class Size2D {
    public float width;
    public float height;

    public Size2D() {
        this(1.0f, 1.0f);
    }

    public Size2D(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
