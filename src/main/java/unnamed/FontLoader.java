/*
 * A static wrapper over ResourcesCompat.getFont; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads one of the app's bundled fonts (res/font) by resource id.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
