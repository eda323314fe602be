// Stand-in for the GIPHY SDK's GPHMediaView (com.giphy.sdk.ui.views.GPHMediaView): a GifView
// whose long press hands its media to a callback. Only the members the app's callers use.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import kotlin.jvm.functions.Function1;

public class GPHMediaView extends GifView {
    /** Companion constant read by the callers before a long press. */
    public static final int G = 0;

    /** Long-press callback, given the media view. */
    public Function1 F;

    public GPHMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
