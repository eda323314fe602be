/*
 * Fixes the alignment to centre so callers pass only a drawable, whose bounds must already be set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An inline icon centred on the text line; the drawable carries its own bounds. */
public final class IconSpan extends ImageSpan {
    public IconSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_CENTER);
    }
}
