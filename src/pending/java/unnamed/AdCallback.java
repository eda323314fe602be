/*
 * On success the helper's container is shown and its minimum height is cleared, unless the helper
 * was already destroyed. On failure the error's code and message are read under the
 * "BannerAdHelper" tag and the ad is hidden. Both paths return the shared unit value.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import java.util.Objects;

/**
 * Handles banner results for a {@link BannerAdHelper}: kind 0 receives a loaded ad, any other
 * kind a load error.
 */
public final class AdCallback implements ArgFunction {
    public final int kind;
    public final BannerAdHelper owner;

    public AdCallback(BannerAdHelper owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        BannerAdHelper bannerAdHelper = this.owner;
        switch (this.kind) {
        case 0: {
            BannerAd bannerAd = (BannerAd) result;
            // A banner that loads after the helper is destroyed leaves the container untouched.
            if (!bannerAdHelper.destroyed) {
                // A minimum height of 0 removes any space reserved earlier, so the container takes
                // the ad's own height.
                bannerAdHelper.container.setMinimumHeight(0);
                bannerAdHelper.container.setVisibility(View.VISIBLE);
            }
            return UnitValue.instance;
        }
        default: {
            LoadAdError loadAdError = (LoadAdError) result;
            AdHelper adHelper = SharedPools.pool;
            adHelper.tag("BannerAdHelper");

            LoadAdError.ErrorCode code = loadAdError.getCode();
            loadAdError.getMessage();
            Objects.toString(code);
            TypedDelegate.logError();
            // Every load failure ends with the ad hidden, whatever the error code.
            bannerAdHelper.hideAd();
            return UnitValue.instance;
        }
        }
    }
}
