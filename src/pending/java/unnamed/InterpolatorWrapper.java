/*
 * Interpolator that reads the controller's interpolator field on every call, so a replaced
 * interpolator takes effect at once.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator {
    public final AnimationController source;

    public InterpolatorWrapper(AnimationController controller) {
        this.source = controller;
    }

    @Override 
    public final float getInterpolation(float f) {
        return this.source.interpolator.getInterpolation(f);
    }
}
