/*
 * Implementers only expose their count view; the default setTitle then writes the text and shows
 * or hides that view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A chat header with a count of unread messages beside its back button (WhatsApp, Messenger,
 * Messages).
 */
public interface HeaderHost {

    /** The view that shows the unread count, or null when the header has none. */
    default TextView getUnreadMessagesTextView() {
        return null;
    }

    /** Shows the text beside the back button; a null or empty one hides the view. */
    default void setTitle(String title) {
        TextView view = getUnreadMessagesTextView();
        // Headers that keep the default null view make this call do nothing.
        if (view == null) {
            return;
        }
        view.setText(title);
        view.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
