/*
 * Pins tagged descendants by shifting them with a translation, not by moving them in the view
 * tree. After each layout it collects every view whose tag is STICKY_TAG under the single scroll
 * child. On every layout and scroll it moves each one down by however far its content top has gone
 * past the scroll position, and lifts it above its siblings while it is pinned.
 */
package com.ixlefen.fakemessages.util.views.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView whose descendants tagged "sticky" stay pinned to its top once scrolled past
 * (the profile screen's tab row stays visible while the content scrolls under it).
 */
public class StickyScrollView extends NestedScrollView {
    public static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The list is rebuilt from scratch on each layout, so views that were added, removed or
        // retagged are picked up on the next pass and none is listed twice.
        stickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        updateStickyViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews();
    }

    private void findStickyViews(View view) {
        // Once a view is tagged, its children are not searched, so a sticky view nested inside
        // another sticky view is not pinned on its own.
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    /** Moves each sticky view down by how far its top has scrolled above this view's top. */
    private void updateStickyViews() {
        int scrollY = getScrollY();
        for (View view : stickyViews) {
            int top = topInContent(view);
            // Example: a view whose top sits 300 px into the content is moved down 150 px at
            // scrollY 450, so it stays at the visible top; at scrollY 200 the translation is 0 and
            // it scrolls normally.
            view.setTranslationY(Math.max(0, scrollY - top));
            ViewCompat.setTranslationZ(view, scrollY > top ? 1f : 0f);
        }
    }

    private int topInContent(View view) {
        int top = view.getTop();
        // getTop is relative to the direct parent, so the tops of all ancestors up to this scroll
        // view are added, which gives a content position comparable with getScrollY.
        for (View parent = (View) view.getParent(); parent != null && parent != this; parent = (View) parent.getParent()) {
            top += parent.getTop();
        }
        return top;
    }
}
