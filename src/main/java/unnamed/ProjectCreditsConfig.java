/*
 * Value type with no fields, so every instance equals every other.
 */
package unnamed;

public final class ProjectCreditsConfig {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProjectCreditsConfig;
    }

    /**
     * The hash feeds the same constants that toString names (7, 1, 7, 1, 30, 9999, 5) into
     * DateLabelUtils.combineHash, so no instance state affects it.
     */
    public final int hashCode() {
        return Integer.hashCode(5) + DateLabelUtils.combineHash(9999, DateLabelUtils.combineHash(30, DateLabelUtils.combineHash(1, DateLabelUtils.combineHash(7, DateLabelUtils.combineHash(1, Integer.hashCode(7) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "ProjectCreditsConfig(initialCredits=7, dailyGrant=1, dailyGrantCeiling=7, rewardPerAd=1, maxEarnedCredits=30, maxCredits=9999, preloadThreshold=5)";
    }
}
