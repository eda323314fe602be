/*
 * Stores a post's reaction and mirrors it onto the first child's selected state; a null reaction
 * unselects it.
 */
package com.ixlefen.fakemessages.screens.fb.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.ReactionSet;

/**
 * The Like / Comment / Share row under a Facebook post. Its first child is the Like button, shown
 * selected while the post has a reaction.
 */
public final class FBPostActionView extends LinearLayout {

    /** The post's reaction, or null when it has none. */
    public ReactionSet reaction;

    public FBPostActionView(Context context) {
        super(context);
    }

    /**
     * Layouts inflate the view through this constructor.
     */
    public FBPostActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setReactionStatus(ReactionSet reaction) {
        this.reaction = reaction;
        View likeButton = getChildAt(0);
        // This guards a row with no children yet; the reaction is stored either way, so a later
        // redraw can still read it.
        if (likeButton != null) {
            likeButton.setSelected(reaction != null);
        }
    }
}
