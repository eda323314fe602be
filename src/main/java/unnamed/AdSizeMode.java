/*
 * The banner sizing choice that BannerAdHelper.resolveAdSize switches on.
 */
package unnamed;

/**
 * How a banner slot sizes its ad (BannerAdHelper.resolveAdSize): the fixed 50 dp banner, the
 * large anchored adaptive banner, or the inline adaptive banner capped at the slot's height.
 */
public enum AdSizeMode {
    STANDARD,
    ADAPTIVE,
    INLINE
}
