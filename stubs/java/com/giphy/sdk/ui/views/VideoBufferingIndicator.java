// Stand-in for the GIPHY SDK's VideoBufferingIndicator (com.giphy.sdk.ui.views): a view shown
// while a clip buffers, fading its colour while shown.
package com.giphy.sdk.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoBufferingIndicator extends View {
    /** Whether buffering is still going on (the callers show the view only while it is). */
    public boolean visible;

    /** Fades the view's alpha back and forth while it is shown. */
    public final ValueAnimator colorAnimation = ValueAnimator.ofFloat(1f, 0.4f);

    public VideoBufferingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorAnimation.setDuration(500L);
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
        colorAnimation.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
    }

    /** Sets the indicator's visibility (View.VISIBLE, INVISIBLE or GONE). */
    public static void a(VideoBufferingIndicator indicator, int visibility) {
        indicator.setVisibility(visibility);
    }
}
