/*
 * A one-method callback type, so Java lambdas can implement it.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

/**
 * A screen that the ad activity hands itself to: a fills the activity's content.
 */
public interface w06 {
    void a(AdActivity activity);
}
