package com.ixlefen.fakemessages.util.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that slants its text like italic whatever font it is given, and widens itself by the
 * slant so the last glyph is not clipped (WhatsApp's "Forwarded" label, the chat list tag).
 */
public class ItalicTextView extends AppCompatTextView {
    /** Text skew of a synthetic italic, as TextView uses. */
    static final float ITALIC_SKEW = -0.25f;

    public ItalicTextView(Context context) {
        this(context, null);
    }

    public ItalicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setTextSkewX(ITALIC_SKEW);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(tf, style);
        // TextView resets the skew for the new style.
        getPaint().setTextSkewX(ITALIC_SKEW);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int extra = (int) Math.ceil(-ITALIC_SKEW * getTextSize() / 2);
            int width = getMeasuredWidth() + extra;
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }
}
