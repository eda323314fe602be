/*
 * Field-less value type: every instance equals every other, and hashCode and toString always
 * report the fixed interval 180000 and limit 3.
 */
package unnamed;

public final class RewardedInterstitialConfig {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RewardedInterstitialConfig;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(3) + (Long.hashCode(180000L) * 31);
    }

    @Override
    public final String toString() {
        return "RewardedInterstitialConfig(minIntervalMillis=180000, maxOffersPerSession=3)";
    }
}
