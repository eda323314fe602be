/*
 * Carries the views of one sent call row that the caller has already found, storing each argument
 * unchanged without lookups, casts or null checks.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_messenger_outgoing_call_item that MessageListAdapter looks up (view type 91,
 * a Messenger sent call), under the names that MessengerReactionViewHolder reads: bubbleLayout is
 * the clickable bubble, contentView the text container and messageDayLabel the date separator;
 * rootLayout is the root.
 */
public final class LayoutMessengerOutgoingCallItemBinding {
    /**
     * Same object as rootLayout; both are filled from the one rootLayout argument.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final View bubbleLayout;
    public final ImageView callIcon;
    public final DisabledEmojiEditText reactionMessageText;
    public final DisabledEmojiEditText subtitleText;
    public final FrameLayout contentView;
    public final TextView messageDayLabel;
    public final TextView titleText;

    /**
     * Eight parameters in a fixed order. The two DisabledEmojiEditText arguments,
     * reactionMessageText and subtitleText, and the two TextView ones, messageDayLabel and
     * titleText, can be swapped without a compile error, so callers must keep this order.
     */
    public LayoutMessengerOutgoingCallItemBinding(ConstraintLayout rootLayout, View bubbleLayout,
            ImageView callIcon, DisabledEmojiEditText reactionMessageText,
            DisabledEmojiEditText subtitleText, FrameLayout contentView, TextView messageDayLabel,
            TextView titleText) {
        this.root = rootLayout;
        this.rootLayout = rootLayout;
        this.bubbleLayout = bubbleLayout;
        this.callIcon = callIcon;
        this.reactionMessageText = reactionMessageText;
        this.subtitleText = subtitleText;
        this.contentView = contentView;
        this.messageDayLabel = messageDayLabel;
        this.titleText = titleText;
    }
}
