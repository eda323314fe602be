/*
 * Bundles the separator row's inflated root with its two dividers and its label. The static
 * inflater builds the row detached from the parent and looks up each child by id in turn. It
 * returns a binding only when all three are found; otherwise it stops at the first missing one and
 * throws, naming that id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;
import com.ixlefen.fakemessages.R;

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

    /** Inflates Messenger's unread-messages separator. */
    public static MessengerBinding inflateMessengerUnreadSeparator(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the row detached; the parent only supplies layout parameters, and
        // the caller attaches the view later.
        View view = inflater.inflate(R.layout.layout_messenger_unread_separator_item, parent, false);
        // id is reassigned before each lookup, so the exception below always names the view that
        // was missing and not an earlier one.
        int id = R.id.left_divider;
        MaterialDivider left = (MaterialDivider) ViewFinder.findChildViewById(id, view);
        if (left != null) {
            id = R.id.right_divider;
            MaterialDivider right = (MaterialDivider) ViewFinder.findChildViewById(id, view);
            if (right != null) {
                id = R.id.text_view;
                TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
                if (textView != null) {
                    // The inflated root is cast to LinearLayout, so the layout's root must be a
                    // LinearLayout or this cast throws.
                    return new MessengerBinding((LinearLayout) view, left, right, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
