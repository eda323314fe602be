// Stand-in for the GIPHY SDK's GPHVideoPlayerView (com.giphy.sdk.ui.views.GPHVideoPlayerView): an
// empty frame where the SDK plays clips; no player here.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHVideoPlayerView extends FrameLayout {
    /** Companion constant read by the callers before a relayout. */
    public static final int m = 0;

    public GPHVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
