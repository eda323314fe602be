/*
 * A read-only text view with emoji support that still takes clicks, long presses and context
 * clicks, and that can optionally size its width to the widest line of laid-out text. The
 * constructor turns off key input and removes the background and the top and bottom padding. It
 * also reads one boolean attribute, which onMeasure later checks. The remaining methods set
 * padding from pixels or from dimension resources, set lines, text, color and emoji size, and read
 * the text back. Most of them are aliases that forward to a few core setters.
 */
package com.ixlefen.fakemessages.util.views.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixlefen.fakemessages.R;
import com.vanniktech.emoji.EmojiEditText;

import unnamed.UiUtils;

public class DisabledEmojiEditText extends EmojiEditText {
    /**
     * Set only in the constructor. When true, onMeasure replaces the measured width with the width
     * of the text's own lines.
     */
    public final boolean wrapContentWidth;

    public DisabledEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContextClickable(true);
        setLongClickable(true);
        setClickable(true);
        // With no key listener the view takes no keyboard input, but it stays clickable and
        // long-clickable from the calls above.
        setKeyListener(null);
        setBackgroundColor(0);
        setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        boolean z = false;
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DisabledEmojiEditText);
            try {
                // Index 0 of the styleable array, defaulting to false when the attribute is absent
                // or no attributes were passed.
                z = obtainStyledAttributes.getBoolean(0, false);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        this.wrapContentWidth = z;
    }

    @Override // android.view.View
    public final void onMeasure(int w, int h2) {
        // The normal measure pass runs first so the layout is available. Only the width is then
        // overridden, and the height stays as the superclass measured it.
        super.onMeasure(w, h2);
        boolean z = this.wrapContentWidth;
        if (z) {
            Layout layout = getLayout();
            int lineCount = layout.getLineCount();
            Drawable[] compoundDrawables = getCompoundDrawables();
            int i = 0;
            for (Drawable drawable : compoundDrawables) {
                // Every non-null compound drawable adds its intrinsic width plus one compound
                // padding. The total is added to the first line only.
                i += drawable != null ? drawable.getIntrinsicWidth() + getCompoundDrawablePadding() : 0;
            }
            float f = 0.0f;
            for (int i2 = 0; i2 < lineCount; i2++) {
                float lineWidth = layout.getLineWidth(i2);
                if (i2 == 0) {
                    lineWidth += i;
                }
                // Example: with lines of 80.3 and 100.0 px and two 24 px drawables with 4 px
                // padding, the extra is 56. The first line becomes 136.3, the maximum is 136.3,
                // and the measured width is 137 plus the left and right padding.
                f = Float.max(lineWidth, f);
            }
            setMeasuredDimension(((int) ((float) Math.ceil(f))) + getPaddingRight() + getPaddingLeft(), getMeasuredHeight());
        }
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener l) {
        // A disabled view does not deliver clicks, so the view is enabled before the listener is
        // set.
        setEnabled(true);
        super.setOnClickListener(l);
    }

    public final void setupMultiLines(int maxLine) {
        setSingleLine(false);
        // This follows setSingleLine(false), which resets the line limit itself. Calling it in the
        // other order would lose maxLine.
        setMaxLines(maxLine);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public final void clearPadding() {
        super.setPadding(0, 0, 0, 0);
    }

    public final void setPaddingPixels(int i, int i2, int i3, int i4) {
        super.setPadding(i, i2, i3, i4);
    }

    public final void setPaddingFromResources(int i, int i2, int i3, int i4) {
        // Each argument is a dimension resource id. getDimension gives pixels as a float, and the
        // cast drops the fraction.
        super.setPadding((int) getContext().getResources().getDimension(i), (int) getContext().getResources().getDimension(i2), (int) getContext().getResources().getDimension(i3), (int) getContext().getResources().getDimension(i4));
    }

    public final void setText(String text) {
        super.setText(text);
    }

    public final String getTextAsString() {
        Editable text = super.getText();
        if (text != null) {
            return text.toString();
        }
        // Null when the view holds no Editable.
        return null;
    }

    // The names below are the ones this version's callers use for the members above.

    public final void setPaddings(int left, int top, int right, int bottom) {
        setPaddingPixels(left, top, right, bottom);
    }

    public final void setPaddingPx(int left, int top, int right, int bottom) {
        setPaddingPixels(left, top, right, bottom);
    }

    public final void setContentPadding(int left, int top, int right, int bottom) {
        setPaddingPixels(left, top, right, bottom);
    }

    public final void setInnerPadding(int left, int top, int right, int bottom) {
        setPaddingPixels(left, top, right, bottom);
    }

    public final void setHorizontalVerticalPaddings(int horizontal, int vertical) {
        // The horizontal value goes to left and right, and the vertical value goes to top and
        // bottom.
        setPaddingPixels(horizontal, vertical, horizontal, vertical);
    }

    public final void setPaddingRes(int left, int top, int right, int bottom) {
        setPaddingFromResources(left, top, right, bottom);
    }

    public final void setPaddingDimens(int left, int top, int right, int bottom) {
        setPaddingFromResources(left, top, right, bottom);
    }

    public final void setBubblePadding(int left, int top, int right, int bottom) {
        setPaddingFromResources(left, top, right, bottom);
    }

    public final void removePaddings() {
        clearPadding();
    }

    public final String getPlainText() {
        return getTextAsString();
    }

    public final void setTextColorFromResource(int colorRes) {
        setTextColor(getContext().getColor(colorRes));
    }

    public final void applyTextSize(int emojiSize, boolean shouldInvalidate) {
        setEmojiSize(emojiSize, shouldInvalidate);
    }

    public final void updateEmojiSize(int emojiSize) {
        setEmojiSize(emojiSize, false);
    }

    public final void setTextAndVisibility(String value, boolean isVisible) {
        UiUtils.setTextAndVisibility(this, value, isVisible);
    }
}
