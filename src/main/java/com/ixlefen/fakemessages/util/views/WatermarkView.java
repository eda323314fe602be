/*
 * Shows an underlined watermark string in a TextView, with colour and size taken from XML
 * attributes or defaults, and optionally the app icon before it. The constructor sets text, colour
 * and size before calling refresh, so the icon is sized to the final line height. setTextColor and
 * setTextSize keep the stored fields and the TextView in step, but the icon only follows a size
 * change when refresh runs again.
 */
package com.ixlefen.fakemessages.util.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.ixlefen.fakemessages.R;

import unnamed.AbstractValueEncoder;

public final class WatermarkView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    public final TextView watermarkTextView;
    private int textColor;
    /**
     * In scaled pixels, as TextView.setTextSize(float) reads it; 14 unless the styleable's second
     * attribute sets another value.
     */
    public float textSize;

    public WatermarkView(final Context context, final AttributeSet set) {
        super(context, set);
        inflate(context, R.layout.watermark_layout, this);
        final int watermark_text_view = R.id.watermark_text_view;
        final TextView textView = (TextView) findViewById(R.id.watermark_text_view);
        if (textView != null) {
            this.watermarkTextView = textView;
            if (set == null) {
                textColor = context.getColor(R.color.secondaryLabel);
                textSize = 14.0f;
            }
            else {
                // Indices 0 and 1 are the colour and size entries of the WatermarkView styleable;
                // recycling in finally releases the array even if a read throws.
                final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.WatermarkView);
                try {
                    this.textColor = obtainStyledAttributes.getColor(0, context.getColor(R.color.secondaryLabel));
                    this.textSize = obtainStyledAttributes.getFloat(1, 14.0f);
                }
                finally {
                    obtainStyledAttributes.recycle();
                }
            }
            final String string = context.getString(R.string.watermark);
            final int length = string.length();
            final SpannableString text = new SpannableString(string);
            // Underlines the whole string; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
            text.setSpan(new UnderlineSpan(), 0, length, 17);
            final TextView textView2 = this.getTextView();
            textView2.setText((CharSequence)text);
            textView2.setTextColor(this.textColor);
            textView2.setTextSize(this.textSize);
            refresh();
            return;
        }
        // Reached only when the layout has no watermark_text_view, so callers never get a view
        // without its text.
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(watermark_text_view)));
    }

    private final TextView getTextView() {
        return this.watermarkTextView;
    }

    public final void setTextColor(final int textColor) {
        this.textColor = textColor;
        this.getTextView().setTextColor(this.textColor);
    }

    public final void setTextSize(final float textSize) {
        this.textSize = textSize;
        this.getTextView().setTextSize(this.textSize);
    }

    public final int getTextColor() {
        return this.textColor;
    }

    /**
     * Shows the app icon before the text, at the text's height, while the
     * "watermark_show_app_icon" preference is on; called again when that preference changes.
     */
    public final void refresh() {
        final SharedPreferences preferences = AbstractValueEncoder.preferences;
        final TextView textView = this.getTextView();
        Drawable icon = null;
        if (preferences != null && preferences.getBoolean("watermark_show_app_icon", false)) {
            icon = this.getContext().getDrawable(R.mipmap.ic_launcher);
            if (icon != null) {
                // The icon is square with its side equal to the line height in pixels, so a 38px
                // line gives a 38x38 icon.
                final int size = Math.round(textView.getLineHeight());
                icon.setBounds(0, 0, size, size);
            }
        }
        // Passing null when the preference is off or the preferences are unset removes an icon set
        // by an earlier refresh.
        textView.setCompoundDrawablesRelative(icon, null, null, null);
        // getTextSize is in pixels, so 14sp at a scale of 2 gives 28px and a 7px gap.
        textView.setCompoundDrawablePadding(Math.round(textView.getTextSize() / 4));
    }
}
