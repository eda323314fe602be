// Stand-in for the Google Mobile Ads SDK (no registry serves it): loads nothing; every load reports
// "no fill" through the caller's failure callback, so the app shows no ad and runs on.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner: the given width in dp, 50 dp high. */
    public static AdSize getLargeAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 dp high here; the SDK picks the height from the device's screen.
        return new AdSize(width, 50);
    }

    /** Inline adaptive banner: the given width, at most maxHeight dp high (50 when none given). */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight > 0 ? Math.min(50, maxHeight) : 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
