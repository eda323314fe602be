package com.ixlefen.fakemessages.util.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.vanniktech.emoji.EmojiTextView;

/**
 * EmojiTextView that slants its text like ItalicTextView does (the story list's note bubble).
 */
public class ItalicEmojiTextView extends EmojiTextView {
    public ItalicEmojiTextView(Context context) {
        this(context, null);
    }

    public ItalicEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setTextSkewX(ItalicTextView.ITALIC_SKEW);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(tf, style);
        getPaint().setTextSkewX(ItalicTextView.ITALIC_SKEW);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int extra = (int) Math.ceil(-ItalicTextView.ITALIC_SKEW * getTextSize() / 2);
            int width = getMeasuredWidth() + extra;
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }
}
