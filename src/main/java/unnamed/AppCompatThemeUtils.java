/*
 * Helpers that read colors from the current theme for AppCompat widgets. getDisabledColor first
 * asks for a color state list and takes its disabled-state color. Failing that, it fades the plain
 * theme color by the theme's disabled alpha. Both theme lookups reuse one shared one-slot
 * attribute array and one TypedValue per thread, and each typed array is recycled in a finally
 * block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

public abstract class AppCompatThemeUtils {
    /**
     * A negative entry in an Android state set means that state is absent; this set selects the
     * look used when the view is not enabled.
     */
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * One-slot buffer that both theme lookups use to pass a single attribute; it is static and
     * shared, so each call overwrites it before reading.
     */
    public static final int[] TEMP_ATTR_ARRAY = new int[1];
    /**
     * Keeps one TypedValue per thread so getDisabledColor does not allocate a new one on each
     * call.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Only logs an error and never throws when the theme lacks the AppCompat attribute; the typed
     * array is recycled even if the check throws.
     */
    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            // index of an attribute that only AppCompat themes define
            if (!obtainStyledAttributes.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * A stateful list gives its disabled entry, falling back to its default color. Otherwise the
     * alpha is scaled: for example, a theme color with alpha 255 and a disabled alpha of 0.5 gives
     * round(127.5) = 128 as the new alpha.
     */
    public static int getDisabledColor(Context context, int attr) {
        ColorStateList themeAttrColorStateList = getThemeAttrColorStateList(context, attr);
        if (themeAttrColorStateList != null && themeAttrColorStateList.isStateful()) {
            return themeAttrColorStateList.getColorForState(DISABLED_STATE_SET, themeAttrColorStateList.getDefaultColor());
        }
        ThreadLocal<TypedValue> threadLocal = typedValueCache;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Resolves the attribute that is then read as a float and used as the disabled alpha.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float disabledAlpha = typedValue.getFloat();
        int themeAttrColor = getThemeAttrColor(context, attr);
        return ColorUtils.setAlphaComponent(themeAttrColor, Math.round(Color.alpha(themeAttrColor) * disabledAlpha));
    }

    public static int getThemeAttrColor(Context context, int attr) {
        int[] attrs = TEMP_ATTR_ARRAY;
        attrs[0] = attr;
        TintTypedArray tintTypedArray = TintTypedArray.obtainStyledAttributes(context, null, attrs);
        try {
            // Returns 0, a fully transparent color, when the attribute has no color value.
            return tintTypedArray.getColor(0, 0);
        } finally {
            tintTypedArray.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        int[] attrs = TEMP_ATTR_ARRAY;
        attrs[0] = attr;
        TintTypedArray tintTypedArray = TintTypedArray.obtainStyledAttributes(context, null, attrs);
        try {
            // Returns null when the attribute has no color; getDisabledColor then falls through to
            // the alpha path.
            return tintTypedArray.getColorStateList(0);
        } finally {
            tintTypedArray.recycle();
        }
    }
}
