/*
 * Immutable pair of ints compared by value; the constructor stores zero in both fields whatever
 * ColorGenerator it receives.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class IntPair {
    public static final int DEFAULT;
    public final int first;
    public final int second;

    static {
        DEFAULT = 0;
        Preconditions.checkArgument(true);
        Dispatcher.intToKey(0);
        Dispatcher.intToKey(1);
        Dispatcher.intToKey(2);
        Dispatcher.intToKey(3);
    }

    public IntPair(ColorGenerator colors) {
        this.first = 0;
        this.second = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null or non-IntPair argument becomes null and compares unequal.
            IntPair other = (IntPair) (!(obj instanceof IntPair) ? null : obj);
            if (other != null && this.first == other.first && this.second == other.second) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With both fields at zero, the hash is (16337 * 31) * 31 = 15699857.
        return ((16337 + this.first) * 31 + this.second) * 31;
    }
}
