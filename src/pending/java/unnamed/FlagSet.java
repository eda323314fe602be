/*
 * Wraps a FlagStorage and reports whether any of the given bit positions is set; hasAnyFlag
 * returns false when no positions are passed. Equality compares the wrapped storage, while the
 * hash comes from its bit set.
 */
package unnamed;

public final class FlagSet {
    public final FlagStorage flags;

    public FlagSet(FlagStorage flags) {
        this.flags = flags;
    }

    public final boolean hasAnyFlag(int... flagsToCheck) {
        for (int flag : flagsToCheck) {
            if (flags.bits.get(flag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlagSet)) return false;
        FlagSet other = (FlagSet) o;
        return flags.equals(other.flags);
    }

    @Override
    public final int hashCode() {
        return flags.bits.hashCode();
    }
}
