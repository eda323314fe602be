/*
 * Builds a four-by-three number pad in code. The constructor lays out four horizontal rows of
 * fixed-size TextView keys, each non-blank key routes its tap to onKey, and onKey turns the key's
 * label into a listener call. Without a listener, taps are ignored, so setListener can be called
 * at any time after construction.
 */
package com.ixlefen.fakemessages.screens.passcode;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The passcode screen's number pad: rows 1-2-3, 4-5-6, 7-8-9 and an empty key, 0, delete, as
 * round keys that tell the listener which key was tapped.
 */
public class NumberPadKeyboardView extends LinearLayout {
    /** Told of each tapped key. */
    public interface Listener {
        void onNumberClick(int number);

        void onDeleteClick();
    }

    /**
     * The delete key's label; onKey tells delete from the digits by comparing labels, so no digit
     * key can carry this string.
     */
    private static final String DELETE = "\u232B";

    /**
     * Null until setListener runs; it can be replaced or set back to null.
     */
    private Listener listener;

    public NumberPadKeyboardView(Context context) {
        this(context, null);
    }

    public NumberPadKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};
        float density = getResources().getDisplayMetrics().density;
        // Key sizes are given in dp: at density 2.0, 78 dp gives 156 px keys and 10 dp gives 20 px
        // margins, so one row takes 3 × (156 + 2 × 20) = 588 px of width.
        int size = (int) (78 * density);
        int margin = (int) (10 * density);
        for (String[] row : rows) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setGravity(Gravity.CENTER);
                keyView.setText(key);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DELETE.equals(key) ? 24 : 32);
                // Only digit keys get the round fill; the blank key and delete have no background.
                if (!key.isEmpty() && !DELETE.equals(key)) {
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    circle.setColor(0x33808080);
                    keyView.setBackground(circle);
                }
                // The blank key in the last row gets no listener, so it keeps the grid's shape
                // without doing anything when tapped.
                if (!key.isEmpty()) {
                    keyView.setOnClickListener(v -> onKey(key));
                }
                LayoutParams params = new LayoutParams(size, size);
                params.setMargins(margin, margin, margin, margin);
                rowLayout.addView(keyView, params);
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void onKey(String key) {
        if (listener == null) {
            return;
        }
        if (DELETE.equals(key)) {
            listener.onDeleteClick();
        } else {
            // Only the labels "0" to "9" reach this branch, because the blank key has no listener,
            // so parseInt always receives a single digit.
            listener.onNumberClick(Integer.parseInt(key));
        }
    }
}
