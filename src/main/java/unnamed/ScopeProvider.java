/*
 * Static helpers with no state. writeHex turns a range of a long's bytes into hex text. prepare
 * and interpolate treat progress lists as points on a circle of length 1: prepare rejects lists
 * that cannot be walked that way, and interpolate maps x linearly from its segment onto the
 * matching segment of the other list.
 */
package unnamed;

/**
 * The kind of a serial descriptor (SerialDescriptor.getKind; SharedInstances are two of them),
 * the hex writer Uuid.toString uses, and the progress mapping of the path morph (FloatPairSeries,
 * PathMorph; androidx.graphics.shapes' validateProgress and linearMap).
 */
public abstract class ScopeProvider {

    /**
     * Writes bytes startIndex until endIndex of value (byte 0 is the most significant) into dst
     * from dstOffset as two lowercase hex digits each.
     */
    public static void writeHex(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        int dstIndex = dstOffset;
        // reversedIndex counts bytes from the low end. For example, startIndex 6 and endIndex 8
        // visits 1 then 0, so 0xABCD becomes "abcd". dst needs two bytes per source byte, starting
        // at dstOffset.
        for (int reversedIndex = 7 - startIndex; reversedIndex >= 8 - endIndex; reversedIndex--) {
            // Masking with 0xFF drops the sign bits that the arithmetic shift copies in for a
            // negative value.
            int b = (int) ((value >> (reversedIndex << 3)) & 0xFF);
            dst[dstIndex++] = (byte) Character.forDigit(b >> 4, 16);
            dst[dstIndex++] = (byte) Character.forDigit(b & 0xF, 16);
        }
    }

    /**
     * Checks a progress list: every value in [0, 1), no two values closer than 1e-4 (around the
     * circle), and at most one wrap from a larger value to a smaller one.
     */
    public static void prepare(androidx.collection.FloatList p) {
        // prev starts at the last value, so the first value is compared across the circle's end. A
        // one-element list fails the repeat check, because its value meets itself.
        float prev = p.last();
        int wraps = 0;
        for (int i = 0; i < p.getSize(); i++) {
            float curr = p.get(i);
            // The check is written as a negation so that NaN is rejected too.
            if (!(curr >= 0f && curr < 1f)) {
                throw new IllegalArgumentException("FloatMapping - Progress outside of range: " + p);
            }
            float distance = Math.abs(curr - prev);
            // The shorter way round is what counts. 0.99995 and 0.00001 are only 0.00006 apart
            // across 1, so they count as a repeat.
            if (!(Math.min(distance, 1f - distance) > 1e-4f)) {
                throw new IllegalArgumentException("FloatMapping - Progress repeats a value: " + p);
            }
            if (curr < prev) {
                wraps++;
                if (wraps > 1) {
                    throw new IllegalArgumentException("FloatMapping - Progress wraps more than once: " + p);
                }
            }
            prev = curr;
        }
    }

    /**
     * Maps progress x through the piecewise-linear, wrapping mapping from xValues to yValues
     * (swap the lists to map back).
     */
    public static float interpolate(androidx.collection.FloatList xValues, androidx.collection.FloatList yValues, float x) {
        if (!(x >= 0f && x <= 1f)) {
            throw new IllegalArgumentException("Invalid progress: " + x);
        }
        int size = xValues.getSize();
        int start = -1;
        for (int i = 0; i < size; i++) {
            float from = xValues.get(i);
            float to = xValues.get((i + 1) % size);
            // A segment whose end is below its start wraps past 1. With xValues [0.1, 0.6], x 0.9
            // lands in segment 1, which runs from 0.6 round to 0.1. An empty list matches nothing
            // and throws below.
            if (to >= from ? (x >= from && x <= to) : (x >= from || x <= to)) {
                start = i;
                break;
            }
        }
        if (start < 0) {
            throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
        }
        int end = (start + 1) % size;
        float segmentSizeX = positiveModulo(xValues.get(end) - xValues.get(start), 1f);
        float segmentSizeY = positiveModulo(yValues.get(end) - yValues.get(start), 1f);
        // A segment narrower than 0.001 maps to its midpoint, which avoids dividing by almost
        // zero. Traced with yValues [0.0, 0.5]: x 0.9 gives 0.3/0.5 = 0.6, and the result is 0.5 +
        // 0.5*0.6 = 0.8.
        float positionInSegment = segmentSizeX < 0.001f ? 0.5f : positiveModulo(x - xValues.get(start), 1f) / segmentSizeX;
        return positiveModulo(yValues.get(start) + segmentSizeY * positionInSegment, 1f);
    }

    private static float positiveModulo(float num, float mod) {
        // Java's % keeps the dividend's sign, so -0.5 % 1 is -0.5. Adding mod and taking % again
        // gives 0.5.
        return (num % mod + mod) % mod;
    }
}
