/*
 * Manages one target view's alpha and layer for both a transition and an Animator. When an
 * animation starts on a view with overlapping content and no layer, the view gets a hardware
 * layer, which is removed again when the animation ends. Pausing a transition stores the view's
 * current transition alpha in a tag, and resuming clears it. Cancelling, or ending without a stop,
 * puts the transition alpha back to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ixlefen.fakemessages.R;

public final class AlphaTransitionListener extends AnimatorListenerAdapter implements TransitionEventListener {
    public final View target;
    /**
     * Set only when onAnimationStart installed the hardware layer, so onAnimationEnd removes only
     * a layer this listener added.
     */
    public boolean layerChanged = false;

    public AlphaTransitionListener(View target) {
        this.target = target;
    }

    @Override
    public final void onTransitionCancel(Timeline transition) {
    }

    @Override
    public final void onTransitionEnd(Timeline transition) {
    }

    @Override
    public final void onTransitionPause(Timeline transition) {
        View target = this.target;
        // A view that is not VISIBLE records 0 rather than its transition alpha.
        target.setTag(R.id.transition_pause_alpha, Float.valueOf(target.getVisibility() == View.VISIBLE ? ViewAlphaAccess.IMPL.getTransitionAlpha(target) : 0.0F));
    }

    @Override
    public final void onTransitionResume(Timeline transition) {
        this.target.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionStart(Timeline transition) {
    }

    @Override
    public final void onTransitionStart(Timeline transition, boolean pause) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A plain end is treated as not stopped, so the alpha is reset to 1.
        this.onAnimationEnd(animation, false);
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean stop) {
        View target = this.target;
        if (this.layerChanged) {
            target.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        if (!stop) {
            TextUtils2 viewAlpha = ViewAlphaAccess.IMPL;
            viewAlpha.setTransitionAlpha(target, 1.0f);
            viewAlpha.getClass();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ViewAlphaAccess.IMPL.setTransitionAlpha(this.target, 1.0f);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View target = this.target;
        // A view that already has a layer keeps it, and views without overlapping rendering never
        // get one.
        if (target.hasOverlappingRendering() && target.getLayerType() == View.LAYER_TYPE_NONE) {
            this.layerChanged = true;
            target.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
}
