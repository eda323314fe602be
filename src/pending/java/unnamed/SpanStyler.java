/*
 * Callback interface that applies a style to a Spannable, given a context, a numeric value and
 * options.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;

public interface SpanStyler {
    void applyStyle(Context context, Spannable spannable, float value, SpanStyleOptions options);
}
