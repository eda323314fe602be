// Stand-in for the Google Mobile Ads SDK (no registry serves it): loads nothing; every load reports
// "no fill" through the caller's failure callback, so the app shows no ad and runs on.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdEventCallback {
    default void onAdClicked() {
    }

    default void onAdImpression() {
    }

    default void onAdPaid(AdValue value) {
    }

    default void onAdShowedFullScreenContent() {
    }

    default void onAdDismissedFullScreenContent() {
    }

    default void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
    }
}
