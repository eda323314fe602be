package com.ixlefen.fakemessages.screens.x.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The placeholder that the X profile shows in place of the tweet list when the user has no
 * tweets (TwitterProfileBinding.noTweetsView).
 */
public final class NoTweetsView extends FrameLayout {

    public NoTweetsView(Context context) {
        super(context);
    }

    public NoTweetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
