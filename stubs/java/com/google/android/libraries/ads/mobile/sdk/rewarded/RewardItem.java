// Stand-in for the Google Mobile Ads SDK (no registry serves it): loads nothing; every load reports
// "no fill" through the caller's failure callback, so the app shows no ad and runs on.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
