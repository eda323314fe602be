/*
 * Adapts the platform WindowInsetsAnimation, available from API 30, to the InsetsAnimationBase
 * type. Every override forwards to the wrapped animation, so the reads and the fraction setter act
 * on the platform object's live state.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        // The base constructor receives zero, null and zero; the overridden getters read the
        // wrapped animation instead of those values.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override // unnamed.InsetsAnimationBase
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override // unnamed.InsetsAnimationBase
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override // unnamed.InsetsAnimationBase
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override // unnamed.InsetsAnimationBase
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override // unnamed.InsetsAnimationBase
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }
}
