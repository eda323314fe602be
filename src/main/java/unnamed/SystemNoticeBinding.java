/*
 * Inflates the Snapchat notice layout and wraps its root and text view, throwing at once when the
 * text view is missing instead of returning a half-filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of Snapchat's system notice: one line of text.
 */
public final class SystemNoticeBinding {
    public final LinearLayout root;
    public final DisabledEmojiEditText textView;

    public SystemNoticeBinding(LinearLayout root, DisabledEmojiEditText textView) {
        this.root = root;
        this.textView = textView;
    }

    public static SystemNoticeBinding inflateSnapchatSystem(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent for its layout params but not attached; the caller adds the
        // root.
        View view = inflater.inflate(R.layout.layout_snapchat_system_message_item, parent, false);
        DisabledEmojiEditText textView = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.text_view, view);
        if (textView == null) {
            // The message carries the id's resource name so the layout lacking it can be found.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.text_view));
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return new SystemNoticeBinding((LinearLayout) view, textView);
    }
}
