/*
 * An emoji-disabled edit text that reports each finished layout pass to a TextLayoutListener.
 * onLayout lets the superclass place the text first and then, if a listener is set, calls it with
 * this view. setOnLayoutListener sets or clears the listener, which the public field also holds.
 */
package com.ixlefen.fakemessages.util.views.emoji;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.TextLayoutListener;

public final class LayoutedDisabledEmojiEditText extends DisabledEmojiEditText {

    /**
     * Set through setOnLayoutListener and told after every layout pass, when getLineCount()
     * reflects the current width; the listener rebuilds the bubble's background from it.
     */
    public TextLayoutListener onLayoutListener;

    /**
     * Inflating the view from XML uses this two-argument constructor, so the view can be declared
     * in a layout.
     */
    public LayoutedDisabledEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out the text first, so getLineCount() below reflects the current
        // width. The radius choice depends on that count.
        super.onLayout(changed, left, top, right, bottom);

        // With no listener the view only lays out. Its background is left as it was.
        if (onLayoutListener != null) {
            onLayoutListener.onTextLayout(this);
        }
    }

    /**
     * Passing null turns off the background rebuilding on later layouts. Backgrounds that were
     * already applied stay in place.
     */
    public final void setOnLayoutListener(TextLayoutListener listener) {
        onLayoutListener = listener;
    }
}
