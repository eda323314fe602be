/*
 * Value class for an introductory price, made of a formatted price string and a cycle count;
 * equals, hashCode and toString all use both fields.
 */
package unnamed;

public final class IntroPrice implements PriceInfo {
    public final String formattedPrice;
    public final int cycles;

    public IntroPrice(String formattedPrice, int cycles) {
        this.formattedPrice = formattedPrice;
        this.cycles = cycles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntroPrice)) {
            return false;
        } else {
            IntroPrice other = (IntroPrice)o;
            return this.formattedPrice.equals(other.formattedPrice) && this.cycles == other.cycles;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the string hash plus the hash of cycles, matching equals;
        // formattedPrice must not be null, since both methods call it directly.
        return Integer.hashCode(this.cycles) + this.formattedPrice.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "IntroPrice(formattedPrice=" + this.formattedPrice + ", cycles=" + this.cycles + ")";
    }
}
