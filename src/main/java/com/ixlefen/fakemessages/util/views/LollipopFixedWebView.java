/*
 * A WebView built on a context derived from an empty Configuration, not the caller's, with -1
 * passed as the default style attribute.
 */
package com.ixlefen.fakemessages.util.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context.createConfigurationContext(new Configuration()), attrs, -1);
    }
}
