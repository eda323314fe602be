/*
 * Maps NativeAd.NativeAdType ordinals to case numbers: CUSTOM_NATIVE to 1, NATIVE to 2, and any
 * other type to 0.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

public abstract class NativeAdTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$NativeAdType;

    static {
        // Constants are looked up by ordinal, and NoSuchFieldError is caught, so the table still
        // loads if a listed constant is absent at run time.
        int[] iArr = new int[NativeAd.NativeAdType.values().length];
        try {
            iArr[NativeAd.NativeAdType.CUSTOM_NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NativeAd.NativeAdType.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$NativeAdType = iArr;
    }
}
