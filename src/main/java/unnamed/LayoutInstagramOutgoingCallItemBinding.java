/*
 * Holds the views of one outgoing call row, which are passed in already found, so a view holder
 * binds them through fields. The constructor only assigns them: it does no lookups, casts or null
 * checks.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_instagram_outgoing_call_item that MessageListAdapter looks up (view type
 * 89), under the names that InstagramMessageViewHolder2 reads: the status line, call icon,
 * reaction, call time, bubble, date separator and call title.
 */
public final class LayoutInstagramOutgoingCallItemBinding {
    public final LinearLayout root;
    public final TextView seenView;
    public final ImageView iconView;
    public final DisabledEmojiEditText reaction;
    public final DisabledEmojiEditText messageView;
    public final FrameLayout bubbleView;
    public final TextView dateTextView;
    public final TextView userNameView;

    /**
     * The parameter order must match the caller's arguments. Several share a type, such as the
     * three TextViews and two DisabledEmojiEditTexts, so a swap still compiles.
     */
    public LayoutInstagramOutgoingCallItemBinding(LinearLayout root, TextView seenView,
            ImageView iconView, DisabledEmojiEditText reaction, DisabledEmojiEditText messageView,
            FrameLayout bubbleView, TextView dateTextView, TextView userNameView) {
        // Unlike the incoming call binding, there is no separate rootView here; root is the row's
        // LinearLayout itself.
        this.root = root;
        this.seenView = seenView;
        this.iconView = iconView;
        this.reaction = reaction;
        this.messageView = messageView;
        this.bubbleView = bubbleView;
        this.dateTextView = dateTextView;
        this.userNameView = userNameView;
    }
}
