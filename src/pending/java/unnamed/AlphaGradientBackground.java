/*
 * Builds a bottom-to-top gradient background from one color, keeping its RGB and easing its alpha
 * through 100 steps. A static table holds the ease-in-out curve, applyColor fills the color array
 * from it and pushes the drawable to the animation state and, when bound, to the root view.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class AlphaGradientBackground extends SlideAnimator {
    /**
     * Entry i is the eased value of (99 - i) / 99, so entry 0 is 1 and entry 99 is 0.
     */
    public static final float[] ALPHA_CURVE = new float[100];
    public final GradientDrawable background;
    public final int[] colors;
    /**
     * Set true in the constructor, so setSide never recolors this instance.
     */
    public final boolean colorLocked;
    public int currentColor;
    public final float scaleFactor;

    public AlphaGradientBackground(int i) {
        super(8);
        this.scaleFactor = 1.2f;
        this.background = new GradientDrawable();
        this.colors = new int[100];
        this.currentColor = 0;
        this.background.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        this.colorLocked = true;
        applyColor(i);
    }

    @Override // unnamed.SlideAnimator
    public final void setSide(int i) {
        if (!this.colorLocked) {
            applyColor(i);
        }
    }

    @Override // unnamed.SlideAnimator
    public final int getOffset(int i) {
        // Scales by 1.2 and truncates: 10 gives 12, 7 gives 8.
        return (int) (this.scaleFactor * i);
    }

    public final void applyColor(int i) {
        int[] iArr;
        // currentColor starts at 0, so a constructor color of 0 skips this block and the drawable
        // gets no colors.
        if (this.currentColor != i) {
            this.currentColor = i;
            int i2 = 0;
            while (true) {
                iArr = this.colors;
                if (i2 >= iArr.length) {
                    break;
                }
                // For a color with alpha 200, the first entry keeps alpha 200 and the last reaches
                // 0, with the same RGB throughout.
                iArr[i2] = Color.argb((int) (ALPHA_CURVE[i2] * Color.alpha(i)), Color.red(i), Color.green(i), Color.blue(i));
                i2++;
            }
            GradientDrawable gradientDrawable = this.background;
            gradientDrawable.setColors(iArr);
            AnimationState state = this.state;
            state.background = gradientDrawable;
            ItemBinding itemBinding = state.binding;
            // With no binding yet, the drawable is only kept in the state for later use.
            if (itemBinding != null) {
                ((View) itemBinding.root).setBackground(gradientDrawable);
            }
        }
    }

    static {
        PathInterpolator pathInterpolator = new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f);
        int length = ALPHA_CURVE.length - 1;
        for (int i = length; i >= 0; i--) {
            ALPHA_CURVE[i] = pathInterpolator.getInterpolation((float) (length - i) / length);
        }
    }
}
