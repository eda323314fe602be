/*
 * Callback that receives the loaded typeface for a font item and its target view.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontLoadListener {
    void onFontLoaded(FontItem font, Typeface typeface, String targetView);
}
