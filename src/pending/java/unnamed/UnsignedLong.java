/*
 * Wraps a long whose 64 bits are read as an unsigned number. Ordering and printing treat it as
 * unsigned, while equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {

    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    // Flipping the sign bit makes a signed comparison order the values as unsigned.
    @Override
    public final int compareTo(Object other) {
        // For example, -1 (2^64 - 1 unsigned) becomes Long.MAX_VALUE after the flip, and 0 becomes
        // Long.MIN_VALUE, so -1 sorts above 0.
        return Comparisons.compareLongs(this.value ^ 0x8000000000000000L, ((UnsignedLong) other).value ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long l = this.value;
        if (l >= 0) {
            CursorUtil.checkRadix(10);
            String text = Long.toString(l, 10);
            return text;
        }
        // Above Long.MAX_VALUE: split off the last decimal digit and print both parts.
        long quotient = ((l >>> 1) / 10) << 1;
        long remainder = l - (quotient * 10);
        // For -1, that is 18446744073709551615, the quotient starts at 1844674407370955160 with
        // remainder 15, which this step turns into 1844674407370955161 and 5.
        if (remainder >= 10) {
            remainder -= 10;
            quotient++;
        }
        CursorUtil.checkRadix(10);
        String quotientText = Long.toString(quotient, 10);
        CursorUtil.checkRadix(10);
        String remainderText = Long.toString(remainder, 10);
        // Plain concatenation works because the remainder is now one digit, 0 to 9, and the
        // quotient is non-negative.
        return quotientText.concat(remainderText);
    }
}
