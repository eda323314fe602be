/*
 * Builds its content in the constructor. It sets up a horizontal row with R.dimen.dp8 padding on
 * every side and inflates layout_pinned_message into it. It then keeps the icon and text views in
 * binding for the code that fills the bar.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlefen.fakemessages.R;

/**
 * The bar above PreviewFragment's list that shows the story's pinned (deleted) message
 * (PreviewCallback fills it).
 */
public final class PinnedMessageView extends LinearLayout {
    public final Binding binding;

    public static final class Binding {
        public final View iconView;
        public final View textView;

        public Binding(View iconView, View textView) {
            this.iconView = iconView;
            this.textView = textView;
        }
    }

    public PinnedMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp8);
        setPadding(padding, padding, padding, padding);
        // Inflating with this row as the root attaches the layout's views as children of the row.
        // That is why findViewById on the row finds them on the next line.
        LayoutInflater.from(context).inflate(R.layout.layout_pinned_message, this);
        // Binding holds plain Views, so users cast them to the types they need. A missing id
        // leaves its field null.
        binding = new Binding(findViewById(R.id.icon_view), findViewById(R.id.text_view));
    }
}
