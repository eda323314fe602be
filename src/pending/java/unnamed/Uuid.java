/*
 * Immutable 128-bit identifier stored as two longs. It has value equality, unsigned ordering and
 * the hyphenated hex text form. compareTo looks at the high half first and uses the low half only
 * to break a tie. equals and hashCode both use both halves.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public final long mostSigBits;
    public final long leastSigBits;

    public static final Uuid NIL = new Uuid(0L, 0L);

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    /**
     * A null argument throws NullPointerException, and an argument that is not a Uuid throws
     * ClassCastException from the cast.
     */
    public final int compareTo(Object o) {
        Uuid other = (Uuid) o;
        if (other == null) {
            throw new NullPointerException();
        } else {
            long thisMostSignificantBits = this.mostSigBits;
            long otherMostSignificantBits = other.mostSigBits;
            if (thisMostSignificantBits != otherMostSignificantBits) {
                // XOR with Long.MIN_VALUE flips the sign bit, so a signed compare behaves as an
                // unsigned one. For example, 0x8000000000000000 becomes 0 and 0 becomes
                // Long.MIN_VALUE, so the first value sorts above the second instead of below it.
                return Long.compare(
                        thisMostSignificantBits ^ Long.MIN_VALUE,
                        otherMostSignificantBits ^ Long.MIN_VALUE);
            } else {
                long thisLeastSignificantBits = this.leastSigBits;
                long otherLeastSignificantBits = other.leastSigBits;
                return Long.compare(
                        thisLeastSignificantBits ^ Long.MIN_VALUE,
                        otherLeastSignificantBits ^ Long.MIN_VALUE);
            }
        }
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Uuid)) return false;

        Uuid other = (Uuid) o;

        long otherMostSigBits = other.mostSigBits;
        return mostSigBits == otherMostSigBits && leastSigBits == other.leastSigBits;
    }

    public final int hashCode() {
        // Folding both halves together gives equal Uuids equal hashes; swapping the two halves
        // gives the same hash.
        long bits = mostSigBits ^ leastSigBits;
        return Long.hashCode(bits);
    }

    public final String toString() {
        // The position steps of 8, 4, 4 and 4, plus four dashes, leave 12 characters for the last
        // group, which fills all 36 bytes.
        byte[] bytes = new byte[36];
        int position = 0;
        // each byte takes two hex characters
        ScopeProvider.writeHex(mostSigBits, bytes, position, 0, 4);
        position += 8;
        bytes[position++] = '-';
        ScopeProvider.writeHex(mostSigBits, bytes, position, 4, 6);
        position += 4;
        bytes[position++] = '-';
        ScopeProvider.writeHex(mostSigBits, bytes, position, 6, 8);
        position += 4;
        bytes[position++] = '-';
        ScopeProvider.writeHex(leastSigBits, bytes, position, 0, 2);
        position += 4;
        bytes[position++] = '-';
        ScopeProvider.writeHex(leastSigBits, bytes, position, 2, 8);
        return new String(bytes, CharsetHolder.CHARSET);
    }
}
