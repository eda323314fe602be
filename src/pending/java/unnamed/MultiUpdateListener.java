/*
 * One animator update listener that picks an animation step from an integer type code and casts
 * the stored target and payload to the types that code expects. Codes 0 to 2 pass the animator to
 * static helpers of Material components, code 3 drives a shape drawable's interpolation down while
 * keeping it as a view's background, and any other code invalidates a parent view. A target or
 * payload of the wrong type for its code fails with a ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class MultiUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;
    public final Object payload;

    public MultiUpdateListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes the type at 3, so the target must be a View and the payload a MaterialShapeDrawable.
     */
    public MultiUpdateListener(View target, MaterialShapeDrawable payload) {
        this.type = 3;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        final int type = this.type;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (type) {
            case 0:
                AppBarLayout.a((AppBarLayout) target, (MaterialShapeDrawable) payload, animation);
                break;
            case 1:
                DeterminateDrawable.a((DeterminateDrawable) target, (BaseProgressIndicatorSpec) payload, animation);
                break;
            case 2:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) target, (Rect) payload, animation);
                break;
            case 3: {
                final var drawable = (MaterialShapeDrawable) payload;
                final var view = (View) target;
                final var fraction = animation.getAnimatedFraction();
                // Interpolation runs against the animation: fraction 0 gives 1, fraction 0.25
                // gives 0.75, and fraction 1 gives 0. The background and full alpha are set again
                // on every frame.
                drawable.setInterpolation(1f - fraction);
                view.setBackground(drawable);
                view.setAlpha(1f);
                break;
            }
            // Any type outside 0 to 3 treats the target as an ImageLoadCallback and redraws the
            // parent of its owner's view.
            default:
                ((View) ((ViewHost) ((ImageLoadCallback) target).owner).view.getParent()).invalidate();
                break;
        }
    }
}
