/*
 * Applies a font variation string to a TextView by building a new typeface and passing it to a
 * listener. It remembers the typeface it passed on, so it can notice when the paint's typeface was
 * changed elsewhere.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

public final class FontVariationSettings {

    public final TextView view;
    public final VariationListener listener;
    public String variation;
    public Typeface typeface;
    public Typeface appliedTypeface;

    public FontVariationSettings(TextView view, VariationListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public final boolean applyVariation(String variation) {
        Typeface base = this.typeface;
        Typeface currentTypeface = this.view.getPaint().getTypeface();
        // If the paint no longer holds the last applied typeface, the paint's current typeface
        // becomes the base instead of the stored one.
        if (this.appliedTypeface != currentTypeface) {
            Log.w(
                    "FontVarSettings",
                    "getPaint().getTypeface() changed unexpectedly. App code should not modify the"
                            + " result of getPaint().");
            base = currentTypeface;
        }
        Context context = this.view.getContext();
        int fontWeightAdjustment;
        if (Build.VERSION.SDK_INT < 31) {
            fontWeightAdjustment = 0;
        } else {
            fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
            // Integer.MAX_VALUE marks an undefined adjustment and, like API levels below 31, means
            // no adjustment.
            if (fontWeightAdjustment == Integer.MAX_VALUE) {
                fontWeightAdjustment = 0;
            }
        }
        Typeface result = VariationTypefaces.create(base, variation, fontWeightAdjustment);
        if (result != null) {
            this.appliedTypeface = result;
            this.listener.accept(result);
            this.variation = variation;
            return true;
        } else {
            // On null nothing is stored or reported, so the previous variation and applied
            // typeface stay.
            return false;
        }
    }
}
