/*
 * Converts mobile ads SDK request objects into the inputs that mediation adapters of the older API
 * take: a per-adapter extras Bundle, a flat string Bundle from JSON, NativeAdOptions, a banner
 * size and a content rating. Each method is a standalone static conversion with no shared state.
 * jsonToBundle drops the max_ad_content_rating key, while getMaxAdContentRating reads that key
 * first and falls back to the request configuration.
 */
package unnamed;

import android.os.Bundle;

import dramerex.hl;
import dramerex.iz0;
import dramerex.l2;
import dramerex.pv1;
import dramerex.s2;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest;
import com.google.gson.JsonObject;

public abstract class AdRequestMapper
{
    public static final Bundle getMediationExtras(final BaseRequest baseRequest, final MediationExtrasReceiver mediationExtrasReceiver) {
        // Extras are keyed by the receiver's runtime class name, so each adapter class sees only
        // its own bundle.
        final Bundle bundle = (Bundle)baseRequest.getAdSourceExtrasBundles().get(mediationExtrasReceiver.getClass().getName());
        Bundle bundle2;
        // A missing entry yields a fresh empty Bundle, so this method never returns null.
        if (bundle == null) {
            bundle2 = new Bundle();
        }
        else {
            bundle2 = bundle;
        }
        return bundle2;
    }
    
    /**
     * Copies each top-level JSON key whose value reads as a string into a Bundle; numbers and
     * booleans are stored as their string forms.
     */
    public static final Bundle jsonToBundle(final JsonObject jsonObject) {
        final Bundle bundle = new Bundle();
        for (final String s : jsonObject.keySet()) {
            // Values that getAsString rejects, such as nested objects and nulls
            // (UnsupportedOperationException) or arrays (IllegalStateException), are skipped rather
            // than aborting the whole copy.
            try {
                final pv1 json = pv1.a;
                bundle.putString(s, jsonObject.get(s).getAsString());
            }
            catch (IllegalStateException | UnsupportedOperationException ex) {}
        }
        // Removed after the copy, so the rating never reaches the adapter extras even when the
        // JSON has it.
        bundle.remove("max_ad_content_rating");
        return bundle;
    }
    
    public static final NativeAdOptions toNativeAdOptions(final NativeRequest nativeRequest) {
        // getClass() acts only as a null check: a null request throws NullPointerException before
        // any work.
        nativeRequest.getClass();
        final NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        final NativeAd.NativeMediaAspectRatio mediaAspectRatio = nativeRequest.getMediaAspectRatio();
        VideoOptions gmaVideoOptions = null;
        int gestureDirection = 0;
        int aspectRatio;
        // Maps the aspect ratio enum to NativeAdOptions integer codes in the order shown, e.g.
        // LANDSCAPE becomes 2.
        switch (mediaAspectRatio) {
            case UNKNOWN:
                aspectRatio = 0;
                break;
            case ANY:
                aspectRatio = 1;
                break;
            case LANDSCAPE:
                aspectRatio = 2;
                break;
            case PORTRAIT:
                aspectRatio = 3;
                break;
            case SQUARE:
                aspectRatio = 4;
                break;
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
        builder.setMediaAspectRatio(aspectRatio);
        final AdChoicesPlacement adChoicesPlacement = nativeRequest.getAdChoicesPlacement();
        int placement;
        // AdChoices corners map to 0–3 clockwise from the top left: TOP_LEFT, TOP_RIGHT,
        // BOTTOM_RIGHT, BOTTOM_LEFT.
        switch (adChoicesPlacement) {
            case TOP_LEFT:
                placement = 0;
                break;
            case TOP_RIGHT:
                placement = 1;
                break;
            case BOTTOM_RIGHT:
                placement = 2;
                break;
            case BOTTOM_LEFT:
                placement = 3;
                break;
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
        builder.setAdChoicesPlacement(placement);
        final NativeAd.SwipeGestureDirection customClickGestureDirection = nativeRequest.getCustomClickGestureDirection();
        int directionIndex;
        if (customClickGestureDirection == null) {
            directionIndex = -1;
        }
        else {
            // The lookup table turns the direction's ordinal into the index tested below.
            directionIndex = SwipeDirectionSwitchMap.$SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$SwipeGestureDirection[customClickGestureDirection.ordinal()];
        }
        // Each direction maps to a single bit flag; no direction leaves 0.
        if (directionIndex == 1) {
            gestureDirection = 1;
        }
        else if (directionIndex == 2) {
            gestureDirection = 2;
        }
        else if (directionIndex == 3) {
            gestureDirection = 4;
        }
        else if (directionIndex == 4) {
            gestureDirection = 8;
        }
        // Called even when the flag is 0, so the tap setting from the request is always passed on.
        builder.enableCustomClickGestureDirection(gestureDirection, nativeRequest.getCustomClickGestureAllowTaps());
        builder.setRequestCustomMuteThisAd(nativeRequest.getCustomMuteThisAdRequested());
        final com.google.android.libraries.ads.mobile.sdk.common.VideoOptions videoOptions = nativeRequest.getVideoOptions();
        // Only these three video settings are copied; without request video options the builder
        // keeps its defaults.
        if (videoOptions != null) {
            gmaVideoOptions = new VideoOptions.Builder().setStartMuted(videoOptions.getStartMuted())
                    .setClickToExpandRequested(videoOptions.getClickToExpandRequested())
                    .setCustomControlsRequested(videoOptions.getCustomControlsRequested()).build();
        }
        if (gmaVideoOptions != null) {
            builder.setVideoOptions(gmaVideoOptions);
        }
        return builder.build();
    }
    
    /**
     * When the config flag (default true) is on, an inline adaptive size is kept, otherwise the
     * first entry of l2.g, if any, replaces it; with the flag off or no entry the input size,
     * possibly null, is returned.
     */
    public static final AdSize resolveBannerSize(final AdSize adSize, final l2 l2, final iz0 iz0) {
        l2.getClass();
        iz0.getClass();
        if ((Boolean)iz0.a("gads:use_ad_config_ad_size_for_banner_mediation:enabled", Boolean.TRUE, hl.a$10)) {
            if (adSize != null && adSize.isInlineAdaptiveBanner()) {
                return adSize;
            }
            // Only the first entry's two fields are used, as width and height of the new AdSize.
            final s2 s2 = (s2)ListUtils.firstOrNull(l2.g);
            if (s2 != null) {
                return new AdSize(s2.a, s2.b);
            }
        }
        return adSize;
    }
    
    /**
     * Example: JSON without the key yields the rating string from the request configuration.
     */
    public static final String getMaxAdContentRating(final JsonObject jsonObject, final RequestConfiguration requestConfiguration) {
        jsonObject.getClass();
        if (jsonObject.has("max_ad_content_rating")) {
            final pv1 json = pv1.a;
            final String asString = jsonObject.get("max_ad_content_rating").getAsString();
            asString.getClass();
            return asString;
        }
        return requestConfiguration.getMaxAdContentRating().getValue();
    }
}
