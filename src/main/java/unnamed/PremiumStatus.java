/*
 * isPremium is true only for PREMIUM, so UNKNOWN counts as not premium, the same as FREE.
 */
package unnamed;

/**
 * Whether the user owns the ad-free purchase: PREMIUM with a purchase, FREE with none, UNKNOWN
 * before the purchase list has loaded and with no cached premium flag.
 */
public enum PremiumStatus {
    PREMIUM,
    FREE,
    UNKNOWN;

    public boolean isPremium() {
        return this == PREMIUM;
    }
}
