/*
 * Holds a cycle count, a regular price string and a PriceCycle period, with value-based equality
 * and hashing and a toString labelled IntroThenRegular.
 */
package unnamed;

public final class IntroThenRegularOffer {
    public final int cycles;
    public final String regularPrice;
    public final PriceCycle period;

    public IntroThenRegularOffer(int cycles, String regularPrice, PriceCycle period) {
        this.cycles = cycles;
        this.regularPrice = regularPrice;
        this.period = period;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof IntroThenRegularOffer)) {
            return false;
        }

        IntroThenRegularOffer ob = (IntroThenRegularOffer) o;
        if (cycles != ob.cycles) {
            return false;
        }

        // Compares the price strings by content, so regularPrice must be non-null here.
        if (!regularPrice.equals(ob.regularPrice)) {
            return false;
        }

        // Compares the periods by reference, so two distinct PriceCycle objects count as unequal
        // even if their contents match.
        return period == ob.period;

    }

    @Override
    public final int hashCode() {
        // Combines the cycle hash multiplied by 31 with the price through DateLabelUtils.combine,
        // then adds the period's hash, or 0 when the period is null.
        int result = DateLabelUtils.combine(Integer.hashCode(cycles) * 31, 31, regularPrice);
        PriceCycle cycle = period;
        result += cycle == null ? 0 : cycle.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "IntroThenRegular(cycles=" + cycles + ", regularPrice=" + regularPrice + ", period=" + period + ')';
    }
}
