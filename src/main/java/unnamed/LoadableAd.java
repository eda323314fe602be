/*
 * Lets ad-slot code reach state, loading, enabling and visibility without knowing the class behind
 * it; every method returns Object, so callers cast the result.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * The face of an ad slot that the shrinker merged onto several classes: its state, the two ways
 * to load it, and its enabled and visible switches.
 */
public interface LoadableAd {
    Object getState();

    Object loadAd(AdRequest request);

    Object loadBaseAd(BaseRequest request);

    Object setEnabled(boolean enabled);

    Object setVisible(boolean visible);
}
