package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

/** Views of an unread-messages separator row: two dividers around a label. */
public final class MessengerBinding {
    public final LinearLayout root;
    public final MaterialDivider dividerTop;
    public final MaterialDivider dividerBottom;
    public final TextView textView;

    public MessengerBinding(LinearLayout root, MaterialDivider dividerTop, MaterialDivider dividerBottom, TextView textView) {
        this.root = root;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.textView = textView;
    }
}
