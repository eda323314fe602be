/*
 * Value object holding a day count; equality and hashing use only that count, and toString builds
 * "StartTrial(days=" plus the count plus ")".
 */
package unnamed;

public final class StartTrial {

    public final int days;

    public StartTrial(int days) {
        this.days = days;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a StartTrial,
        // which is final, with the same days.
        if (this != obj) {
            return (obj instanceof StartTrial) && this.days == ((StartTrial) obj).days;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal day counts always give equal hashes.
        return Integer.hashCode(this.days);
    }

    @Override
    public final String toString() {
        return MixedUtils.joinIntWithTwoStrings(this.days, "StartTrial(days=", ")");
    }
}
