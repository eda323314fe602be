/*
 * Inflates the twitter_more_button layout into this frame and lets callers recolour the buttons
 * inside its container with one background tint.
 */
package com.ixlefen.fakemessages.screens.message_preview.views.twitter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixlefen.fakemessages.R;

public final class TwitterMoreButton extends FrameLayout {
    public TwitterMoreButton(final Context context, final AttributeSet set) {
        super(context, set);
        inflate(context, R.layout.twitter_more_button, this);
    }

    /**
     * Sets the background tint of each direct child of the container only; nested views deeper
     * down are not tinted.
     */
    public final void tintButtons(final int color) {
        // The lookup searches the views inflated in the constructor, so the layout must hold a
        // LinearLayout with the container id.
        final LinearLayout linearLayout = findViewById(R.id.container);
        // A single ColorStateList holds the colour for every state and is shared by all the
        // children.
        final ColorStateList value = ColorStateList.valueOf(color);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            final View child = linearLayout.getChildAt(i);
            child.setBackgroundTintList(value);
        }
    }
}
