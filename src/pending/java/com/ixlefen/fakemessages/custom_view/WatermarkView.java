package com.ixlefen.fakemessages.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.w_2;
import com.ixlefen.fakemessages.R;

import j6.ViewUtils;

import n9.WatermarkBinding;

import sa.StyleableAttrs;

import xf.IntProgression;
import xf.IntRange;

public final class WatermarkView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    public final WatermarkBinding binding;
    public int textColor;
    public float textSize;

    public WatermarkView(final Context context, final AttributeSet set) {
        super(context, set);
        inflate(context, R.layout.watermark_layout, this);
        final int watermark_text_view = R.id.watermark_text_view;
        final TextView textView = (TextView) ViewUtils.findRequiredView(R.id.watermark_text_view, this);
        if (textView != null) {
            this.binding = new WatermarkBinding(8, this, textView);
            // Without XML attributes the defaults are the secondaryLabel colour and size 14.
            if (set == null) {
                textColor = context.getColor(R.color.secondaryLabel);
                textSize = 14.0f;
            }
            else {
                final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrs.WatermarkView);
                try {
                    // Index 0 and 1 follow the order of the WatermarkView styleable; a missing
                    // attribute falls back to the same defaults.
                    this.textColor = obtainStyledAttributes.getColor(0, context.getColor(R.color.secondaryLabel));
                    this.textSize = obtainStyledAttributes.getFloat(1, 14.0f);
                }
                finally {
                    // Recycled in finally so the TypedArray is returned even if reading an
                    // attribute throws.
                    obtainStyledAttributes.recycle();
                }
            }
            final String string = context.getString(R.string.watermark);
            final int length = string.length();
            final SpannableString text = new SpannableString(string);
            final IntProgression range = new IntRange(0, length);
            // Underlines the whole string; IntRange(0, length).last equals length, and flag 17 is
            // SPAN_INCLUSIVE_EXCLUSIVE.
            text.setSpan(new UnderlineSpan(), 0, range.last, 17);
            final TextView textView2 = this.getTextView();
            textView2.setText((CharSequence)text);
            textView2.setTextColor(this.textColor);
            // Size is passed as a float in the TextView's default unit, scaled sp.
            textView2.setTextSize(this.textSize);
            this.setOnClickListener(new w_2(this, 8));
            return;
        }
        // Thrown only when the layout lacks watermark_text_view, naming that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(watermark_text_view)));
    }

    private final TextView getTextView() {
        final TextView watermarkTextView = (TextView) this.binding.watermarkTextView;
        return watermarkTextView;
    }

    /**
     * Stores the value too so the field reflects what is shown.
     */
    public final void setTextColor(final int textColor) {
        this.textColor = textColor;
        this.getTextView().setTextColor(this.textColor);
    }

    public final void setTextSize(final float textSize) {
        this.textSize = textSize;
        this.getTextView().setTextSize(this.textSize);
    }
}
