/*
 * A FrameLayout that its parent lays out as usual until showContext records an item, makes the
 * layer visible and raises it above its siblings. Nothing here hides the layer again or clears the
 * item.
 */
package com.ixlefen.fakemessages.screens.messages_creator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The layer of the messages creator's screen (MessageItemBinding's screen variant) that shows the
 * context of a message, for example the one being edited.
 */
public final class MessageContextLayout extends FrameLayout {

    /**
     * The message whose context is shown; null until showContext runs.
     */
    public Object item;

    public MessageContextLayout(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one that layout inflation calls.
     */
    public MessageContextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the layer for the item, above its siblings (posted from ActionRunnable3, kind 27).
     */
    public static void showContext(MessageContextLayout layout, Object item) {
        layout.item = item;
        layout.setVisibility(View.VISIBLE);
        layout.bringToFront();
    }
}
