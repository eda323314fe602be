/*
 * Holds a fixed ImageSize and returns it straight from resolveSize without using the continuation.
 * Equality, hash code and text form depend only on size, so two resolvers holding equal sizes
 * compare equal.
 */
package unnamed;

public final class RealSizeResolver implements MessageAnimation {
    public final ImageSize size;

    public RealSizeResolver(ImageSize size) {
        this.size = size;
    }

    @Override
    public Object resolveSize(SizeContinuation continuation) {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealSizeResolver)) return false;
        RealSizeResolver that = (RealSizeResolver) o;
        return size.equals(that.size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }

    @Override
    public String toString() {
        return "RealSizeResolver(" + "size=" + size + ")";
    }
}
