/*
 * A nested scroll view whose size-change handling catches and logs any exception from the
 * superclass instead of letting it propagate. Its three-argument constructor ignores the given
 * style attribute and always uses the platform scroll view style.
 */
package com.ixlefen.fakemessages.util.views.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class FixFocusErrorNestedScrollView extends NestedScrollView {
    public FixFocusErrorNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, android.R.attr.scrollViewStyle);
    }

    public FixFocusErrorNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // androidx.core.widget.NestedScrollView
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
