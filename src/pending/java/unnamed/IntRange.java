/*
 * Closed integer range first..last that counts as empty when first is greater than last.
 */
package unnamed;

public final class IntRange
extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0. Otherwise
            // first and last must match, and the step is not compared.
            if (!this.isEmpty() || !((IntRange)object).isEmpty()) {
                IntRange other = (IntRange)object;
                if (this.first != other.first || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            // Every empty range hashes to -1 to stay consistent with equals; for a non-empty
            // range, 2..5 gives 2*31+5 = 67.
            return -1;
        }
        return this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
