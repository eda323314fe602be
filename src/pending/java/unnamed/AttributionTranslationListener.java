/*
 * On each frame of a ValueAnimator, moves one of the SearchFragment's attribution views sideways
 * to the animated value. Type 0 moves the attribution view, and any other type moves the video
 * attribution view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AttributionTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final SearchFragment fragment;

    public AttributionTranslationListener(SearchFragment searchFragment, int i) {
        this.type = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0:
                SearchFragment searchFragment = this.fragment;
                View attributionView$giphy_ui_2_5_3_release = searchFragment.getAttributionView$giphy_ui_2_5_3_release();
                // The view is fetched again on every update; if it is null, that frame is skipped
                // instead of failing.
                if (attributionView$giphy_ui_2_5_3_release != null) {
                    Object animatedValue = animator.getAnimatedValue();
                    // The animator must produce Float values; any other type fails this cast with
                    // ClassCastException.
                    attributionView$giphy_ui_2_5_3_release.setTranslationX(((Float) animatedValue).floatValue());
                    return;
                }
                return;
            default:
                SearchFragment searchFragment2 = this.fragment;
                // Same steps as case 0, but applied to the video attribution view.
                View videoAttributionView$giphy_ui_2_5_3_release = searchFragment2.getVideoAttributionView$giphy_ui_2_5_3_release();
                if (videoAttributionView$giphy_ui_2_5_3_release != null) {
                    Object animatedValue2 = animator.getAnimatedValue();
                    videoAttributionView$giphy_ui_2_5_3_release.setTranslationX(((Float) animatedValue2).floatValue());
                    return;
                }
                return;
        }
    }
}
