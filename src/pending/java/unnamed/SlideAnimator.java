/*
 * Slides and fades a bound view in from one of four sides. It keeps the last applied translation
 * and alpha in an AnimationState and pushes a value to the view only when it changes. The side is
 * fixed at construction and must be 1, 2, 4 or 8. applyTranslation turns a progress value into an
 * offset scaled by the state's width or height. Subclasses supply setSide and getOffset.
 */
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;

public abstract class SlideAnimator {
    public final AnimationState state;
    public Interpolator2 enterInterpolator;
    public Interpolator2 exitInterpolator;
    public SideCallback callback;
    public final int side;

    static {
        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
        new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    }

    public SlideAnimator(int side) {
        AnimationState animationState = new AnimationState();
        // Width and height start at -1, and applyTranslation scales by these stored values; the
        // state also starts hidden, with no listener, no translation and full alpha.
        animationState.width = -1;
        animationState.height = -1;
        animationState.interpolator = Interpolator2.DEFAULT;
        animationState.visible = false;
        animationState.listener = null;
        animationState.translationX = 0.0f;
        animationState.translationY = 0.0f;
        animationState.alpha = 1.0f;
        this.state = animationState;
        this.enterInterpolator = Interpolator2.DEFAULT;
        this.exitInterpolator = Interpolator2.DEFAULT;
        this.callback = null;
        // Only 1, 2, 4 or 8 is accepted; any other value, such as 3, fails with a message naming
        // it, and construction never completes.
        if (side == 1 || side == 2 || side == 4 || side == 8) {
            this.side = side;
            return;
        }
        ExceptionUtils.fail(MixedUtils.joinIntWithString(side, "Unexpected side: "));
        throw null;
    }

    /**
     * Progress 1 gives offset 0, the rest position, and progress 0 gives the full width or height.
     * Side 1 moves along negative X, 2 along negative Y, 4 along positive X and 8 along positive
     * Y. For example, side 4 with width 200 at progress 0.25 gives (1 - 0.25) * 200 = 150.
     */
    public final void applyTranslation(float progress) {
        AnimationState animationState = this.state;
        int i = this.side;
        if (i == 1) {
            progress = (-(1.0f - progress)) * ((float) animationState.width);
            // The check skips view updates when nothing changed; the stored value is updated even
            // when no binding is attached.
            if (animationState.translationX != progress) {
                animationState.translationX = progress;
                ItemBinding itemBinding = animationState.binding;
                if (itemBinding != null) {
                    ((View) itemBinding.root).setTranslationX(progress);
                }
            }
        } else if (i != 2) {
            // Side 8 is the last case; other values are rejected by the constructor, so they never
            // reach this point.
            if (i != 4) {
                if (i == 8) {
                    progress = (1.0f - progress) * ((float) animationState.height);
                    if (animationState.translationY != progress) {
                        animationState.translationY = progress;
                        ItemBinding binding4 = animationState.binding;
                        if (binding4 != null) {
                            ((View) binding4.root).setTranslationY(progress);
                        }
                    }
                }
            } else {
                progress = (1.0f - progress) * ((float) animationState.width);
                if (animationState.translationX != progress) {
                    animationState.translationX = progress;
                    ItemBinding binding2 = animationState.binding;
                    if (binding2 != null) {
                        ((View) binding2.root).setTranslationX(progress);
                    }
                }
            }
        } else {
            progress = (-(1.0f - progress)) * ((float) animationState.height);
            if (animationState.translationY != progress) {
                animationState.translationY = progress;
                ItemBinding binding3 = animationState.binding;
                if (binding3 != null) {
                    ((View) binding3.root).setTranslationY(progress);
                }
            }
        }
    }

    public abstract void setSide(int i);

    /**
     * The value is used as the alpha unchanged, with no clamping, and it reaches the view only
     * when it differs from the stored alpha.
     */
    public final void applyAlpha(float p1) {
        AnimationState animationState = this.state;
        float f2 = 1.0f * p1;
        if (animationState.alpha != f2) {
            animationState.alpha = f2;
            ItemBinding itemBinding = animationState.binding;
            if (itemBinding != null) {
                ((View) itemBinding.root).setAlpha(f2);
            }
        }
    }

    public abstract int getOffset(int side);
}
