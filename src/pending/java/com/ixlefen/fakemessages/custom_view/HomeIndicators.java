/*
 * Shows a home indicator image and a swipe-up label that starts hidden, and tints the indicator
 * white or with the label colour on request.
 */
package com.ixlefen.fakemessages.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

import o0.ImageTint;

import z.ResourceUtils;

import y.ColorUtils;

public final class HomeIndicators extends ConstraintLayout {

    public final ImageView indicatorImageView;
    public final TextView swipeUpTextView;

    public HomeIndicators(final Context context, final AttributeSet set) {
        super(context, set);
        inflate(context, R.layout.layout_home_indicators, this);
        final View viewById = findViewById(R.id.indicator_image_view);
        indicatorImageView = (ImageView)viewById;
        final View viewById2 = findViewById(R.id.swipe_up_text_view);
        swipeUpTextView = (TextView)viewById2;
        // 4 is View.INVISIBLE, so the label keeps its place in the layout while hidden.
        swipeUpTextView.setVisibility(4);
    }

    /**
     * True gives white, the same as applyWhiteTint; false gives the label colour. Each call wraps
     * one colour in a single-state ColorStateList and applies it through ImageTint.setTint.
     */
    public final void updateIndicatorColor(final boolean useWhite) {
        final ImageView indicatorImageView = this.indicatorImageView;
        if (useWhite) {
            final Context context = this.getContext();
            final Object instance = ColorUtils.INSTANCE;
            ImageTint.setTint(indicatorImageView, ColorStateList.valueOf(ResourceUtils.getColor(context, R.color.white)));
        }
        else {
            final Context context2 = this.getContext();
            final Object instance2 = ColorUtils.INSTANCE;
            ImageTint.setTint(indicatorImageView, ColorStateList.valueOf(ResourceUtils.getColor(context2, R.color.label)));
        }
    }

    /**
     * Same as updateIndicatorColor(true); the swipe-up label is left as it is.
     */
    public final void applyWhiteTint() {
        final Context context = this.getContext();
        final Object instance = ColorUtils.INSTANCE;
        final ColorStateList valueOf = ColorStateList.valueOf(ResourceUtils.getColor(context, R.color.white));
        ImageTint.setTint(indicatorImageView, valueOf);
    }
}
