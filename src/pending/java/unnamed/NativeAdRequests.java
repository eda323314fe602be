/*
 * Converts an icon ad request into a native ad request for the same ad unit, limited to the native
 * type. It copies the image-loading, AdChoices placement and persistence settings.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.iconad.IconAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

public abstract class NativeAdRequests {
    public static NativeAdRequest toNativeAdRequest(IconAdRequest iconAdRequest) {
        NativeAdRequest.Builder builder = new NativeAdRequest.Builder(iconAdRequest.getAdUnitId(), SingleListFactory.listOf(NativeAd.NativeAdType.NATIVE));
        // Image downloading and persistence are changed on the builder only when the source
        // enables them; otherwise the builder defaults stay.
        if (iconAdRequest.isImageLoadingDisabled()) {
            builder.disableImageDownloading();
        }
        builder.setAdChoicesPlacement(iconAdRequest.getAdChoicesPlacement());
        if (iconAdRequest.getAdPersistenceEnabled()) {
            builder.setAdPersistenceEnabled();
        }
        return builder.build();
    }
}
