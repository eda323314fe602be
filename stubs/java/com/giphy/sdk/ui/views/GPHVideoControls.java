// Stand-in for the GIPHY SDK's GPHVideoControls (com.giphy.sdk.ui.views.GPHVideoControls): the
// controls frame over a clip; no controls here.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHVideoControls extends FrameLayout {
    /** Companion constant read by the callers' touch handler. */
    public static final int c = 0;

    public GPHVideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
