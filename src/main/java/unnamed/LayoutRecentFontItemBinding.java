/*
 * Keeps the root and the two text views of one recent-font row, all supplied by the caller, since
 * there is no inflate method and no lookup here.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout_recent_font_item. */
public final class LayoutRecentFontItemBinding {
    public final LinearLayout root;
    public final TextView exampleTextView;
    public final TextView familyTextView;

    public LayoutRecentFontItemBinding(LinearLayout root, TextView exampleTextView, TextView familyTextView) {
        this.root = root;
        this.exampleTextView = exampleTextView;
        this.familyTextView = familyTextView;
    }
}
