/*
 * Picks an insets animation implementation by API level, the platform animation from API 30 and a
 * compatibility dispatcher below it, and installs an insets animation callback on a view the same
 * way.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.ixlefen.fakemessages.R;

public final class InsetsAnimationHelper {
    public TimedAnimationValue impl;

    public InsetsAnimationHelper(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 the platform animation is built and wrapped; below that a dispatcher
            // with the same mask, interpolator and duration is used.
            impl = new InsetsAnimationWrapper(PreferenceStore2.createInsetsAnimation(typeMask, interpolator, durationMillis));
        } else {
            impl = new InsetsAnimationDispatcher(typeMask, interpolator, durationMillis);
        }
    }

    public static void setCallback(View view, TreeVisitor treeVisitor) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(new InsetsAnimationCallback30(treeVisitor));
            return;
        }
        PathInterpolator interpolator = InsetsAnimationDispatcher.emphasizedInterpolator;
        InsetsAnimationListener listener = new InsetsAnimationListener(view, treeVisitor);
        // Below API 30 the listener is stored as a view tag, and it becomes the apply-insets
        // listener only when neither a compat dispatch tag nor an apply-listener tag is set, so an
        // existing one is not replaced.
        view.setTag(R.id.tag_window_insets_animation_callback, listener);
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
