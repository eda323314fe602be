/*
 * Immutable wrapper for a pixel count: two instances are equal exactly when their counts match,
 * the hash code is the count itself, and toString hands the count with "Pixels(px=" and ")" to
 * MixedUtils.
 */
package unnamed;

public final class PixelsValue implements DimensionValue {
    public final int pixels;

    public PixelsValue(int pixels) {
        this.pixels = pixels;
    }

    public boolean equals(Object p0) {
        int i2;
        if (this != p0) {
            if (p0 instanceof PixelsValue) {
                i2 = ((PixelsValue) p0).pixels;
            } else {
                return false;
            }
            if (this.pixels != i2) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.pixels;
    }

    public String toString() {
        return MixedUtils.joinIntWithTwoStrings(pixels,"Pixels(px=",")");
    }
}
