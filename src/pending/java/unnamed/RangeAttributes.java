/*
 * Collects the attributes of one text range: start, end, flags and colour, plus indexed groups of
 * four positions, all drawn from a single source. setRange writes one group and, through
 * checkSource, binds the object to the first source it is given. equals and hashCode compare only
 * the ints and the positions and ignore the source, which copy shares by reference.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class RangeAttributes {
    public FontFetchResult source = RangeDefaults.NO_SOURCE;
    /**
     * Each of the four ints below uses -1 to mean not set.
     */
    public int start = -1;
    public int end = -1;
    public int flags = -1;
    public int color = -1;
    public int[] ranges = RangeDefaults.EMPTY_RANGES;

    public final void setRange(int index, FontFetchResult rangeSource, int first, int second, int third, int fourth) {
        // All four positions must be zero or more. The index itself is not checked, and a negative
        // index gives a negative offset, so the write fails with ArrayIndexOutOfBoundsException.
        if (first < 0 || second < 0 || third < 0 || fourth < 0) {
            MixedFunctionAdapter.throwIllegalArgument("Attribute range positions must be non-negative");
            return;
        }
        checkSource(rangeSource);
        // each index occupies four consecutive slots
        int length = (index + 1) * 4;
        int offset = length - 4;
        int oldLength = this.ranges.length;
        // Example: index 2 gives a length of 12 and an offset of 8. An array of 4 slots grows to
        // 12, and slots 4 to 11 are filled with -1. Slots 8 to 11 are then overwritten, so group 1
        // stays all -1.
        if (oldLength < length) {
            int[] grown = Arrays.copyOf(this.ranges, length);
            this.ranges = grown;
            Arrays.fill(grown, oldLength, grown.length, -1);
        }
        int[] iArr = this.ranges;
        iArr[offset] = first;
        iArr[length - 3] = second;
        iArr[length - 2] = third;
        iArr[length - 1] = fourth;
    }

    public final RangeAttributes copy() {
        RangeAttributes rangeAttributes = new RangeAttributes();
        rangeAttributes.source = this.source;
        rangeAttributes.start = this.start;
        rangeAttributes.end = this.end;
        rangeAttributes.flags = this.flags;
        rangeAttributes.color = this.color;
        int[] iArr = this.ranges;
        int[] empty = RangeDefaults.EMPTY_RANGES;
        // The shared empty array is reused as is. Any other array is cloned, so later setRange
        // writes on the copy do not reach the original.
        rangeAttributes.ranges = iArr.length == 0 ? empty : (int[]) iArr.clone();
        return rangeAttributes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RangeAttributes.class == obj.getClass()) {
            RangeAttributes rangeAttributes = (RangeAttributes) obj;
            if (this.start == rangeAttributes.start && this.end == rangeAttributes.end && this.flags == rangeAttributes.flags && this.color == rangeAttributes.color && Arrays.equals(this.ranges, rangeAttributes.ranges)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.ranges) + (Objects.hash(Integer.valueOf(this.start), Integer.valueOf(this.end), Integer.valueOf(this.flags), Integer.valueOf(this.color)) * 31);
    }

    public final void checkSource(FontFetchResult newSource) {
        FontFetchResult current = this.source;
        FontFetchResult noSource = RangeDefaults.NO_SOURCE;
        // The first real source replaces NO_SOURCE. After that, only the very same instance,
        // compared by identity, is accepted.
        if (current == noSource) {
            this.source = newSource;
            return;
        }
        if (current == newSource) {
            return;
        }
        MixedFunctionAdapter.throwIllegalArgument("Source ranges must come from the same parse");
    }
}
