/*
 * Callback for squeezeback ad display events, adding show, hide and show-failure hooks to the
 * common ad callback; every default here does nothing.
 */
package com.google.android.libraries.ads.mobile.sdk.squeezeback;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

public interface SqueezebackAdEventCallback extends AdEventCallback {

    default void onAdFailedToShow(FullScreenContentError fullScreenContentError) {
    }

    default void onAdHidden() {
    }

    default void onAdShown() {
    }
}
