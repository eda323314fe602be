/*
 * Keeps a pointer position along with the raw input, and swaps the axes when inverted is set.
 * update() records the raw values and sets hasValue, and it treats Integer.MIN_VALUE as "no
 * value", leaving that coordinate unchanged.
 */
package unnamed;

public final class PointerState {
    public int x;
    public int y;
    public int rawX;
    public int rawY;
    public int prevX;
    public int prevY;
    public boolean inverted;
    public boolean hasValue;

    public final void update(int x, int y) {
        rawX = x;
        rawY = y;
        hasValue = true;
        if (inverted) {
            if (y != Integer.MIN_VALUE) {
                this.x = y;
            }

            if (x != Integer.MIN_VALUE) {
                this.y = x;
            }
        } else {
            if (x != Integer.MIN_VALUE) {
                this.x = x;
            }

            if (y != Integer.MIN_VALUE) {
                this.y = y;
            }
        }
    }
}
