package com.ixlefen.fakemessages.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixlefen.fakemessages.R;

import e3.ViewHierarchy;

import java.util.ArrayList;
import java.util.Iterator;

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
        final LinearLayout linearLayout = findViewById(R.id.container);
        final ColorStateList value = ColorStateList.valueOf(color);
        final Iterator<View> iterator = ((ArrayList<View>) ViewHierarchy.getChildren(linearLayout)).iterator();
        while (iterator.hasNext()) {
            iterator.next().setBackgroundTintList(value);
        }
    }
}
