/*
 * Marker value whose instances are interchangeable. Any two instances are equal, and each hashes
 * to 16337 because the bits of 0.0f are zero, so equals and hashCode stay consistent.
 */
package unnamed;

public final class ZeroScaleMarker {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            ZeroScaleMarker other = (ZeroScaleMarker) obj;
            return Float.compare(0.0f,0.0f) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int result = 16337;
        result += Float.floatToIntBits(0.0f);
        return result;
    }

}
