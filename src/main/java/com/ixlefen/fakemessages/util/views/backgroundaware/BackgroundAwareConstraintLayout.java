package com.ixlefen.fakemessages.util.views.backgroundaware;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout whose background follows its corner radii: a colour background is drawn as a
 * rounded shape, and a shape background gets the radii too, whichever of the two is set first.
 */
public class BackgroundAwareConstraintLayout extends ConstraintLayout {
    private float[] cornerRadii;

    public BackgroundAwareConstraintLayout(Context context) {
        this(context, null);
    }

    public BackgroundAwareConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Radii as x/y pairs: top-left, top-right, bottom-right, bottom-left. */
    public void setCornerRadii(float[] radii) {
        cornerRadii = radii;
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) background).getColor());
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setCornerRadii(radii);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (cornerRadii == null) {
            super.setBackgroundColor(color);
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(cornerRadii);
        setBackground(drawable);
    }
}
