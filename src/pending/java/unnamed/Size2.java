/*
 * Value type for a width and height pair whose equality, hash and text form all depend on both
 * integers.
 */
package unnamed;

public final class Size2 {

    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof Size2)) {
            return false;
        }
        Size2 that = (Size2) other;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so width 2 and height 3 hash to 2 * 31 + 3 =
        // 65, while width 3 and height 2 give 95.
        int result = Integer.hashCode(this.width);
        result = result * 31;
        result = result + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public final String toString() {
        return MixedUtils.joinIntPairWithThreeStrings(this.width, this.height, "Size(width=", ", height=", ")");
    }
}
