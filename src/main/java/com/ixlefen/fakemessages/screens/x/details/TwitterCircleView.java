package com.ixlefen.fakemessages.screens.x.details;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The Twitter Circle notice of a post on the details screen: a line of styled text that a posted
 * task (DispatchRunnable2, kind 21) fills once the text is built.
 */
public final class TwitterCircleView extends AppCompatTextView {

    public TwitterCircleView(Context context) {
        super(context);
    }

    public TwitterCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void applyText(TwitterCircleView view, Spanned text) {
        view.setText(text);
    }
}
