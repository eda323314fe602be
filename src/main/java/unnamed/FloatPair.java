package unnamed;

/**
 * Two floats packed into one long, compared by exact bit pattern.
 */
public final class FloatPair {
    // Packs the raw bits of the first float into the high half and the second into the low half
    public static long pack(float f, float f2) {
        long j = (long) Float.floatToRawIntBits(f);
        long j2 = (long) Float.floatToRawIntBits(f2);
        // The mask stops the second float's sign bit from extending across the high 32 bits.
        return (j << 32) | (j2 & 4294967295L);
    }

    public static String format(long j) {
        float first = Float.intBitsToFloat((int) (j >> 32));
        float second = Float.intBitsToFloat((int) (j & 4294967295L));
        return "(" + first + ", " + second + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares raw bits, so 0.0 and -0.0 differ, while identical NaN bit patterns are equal.
        return (obj instanceof FloatPair) && this.bits == ((FloatPair) obj).bits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        return format(this.bits);
    }

    public FloatPair(long j) {
        this.bits = j;
    }

    public final long bits;
}
