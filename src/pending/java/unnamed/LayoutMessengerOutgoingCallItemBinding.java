package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_messenger_outgoing_call_item, under the names and types that
 * MessengerReactionViewHolder reads.
 */
public final class LayoutMessengerOutgoingCallItemBinding {
    public final ConstraintLayout root;
    public final FrameLayout bubbleLayout;
    public final ImageView callIcon;
    public final View contentView;
    public final TextView messageDayLabel;
    public final DisabledEmojiEditText reactionMessageText;
    public final ConstraintLayout rootLayout;
    public final DisabledEmojiEditText subtitleText;
    public final TextView titleText;

    public LayoutMessengerOutgoingCallItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        bubbleLayout = root.findViewById(R.id.bubble_layout);
        callIcon = root.findViewById(R.id.call_icon);
        contentView = root.findViewById(R.id.content_view);
        messageDayLabel = root.findViewById(R.id.message_day_label);
        reactionMessageText = root.findViewById(R.id.reaction_message_text);
        rootLayout = this.root;
        subtitleText = root.findViewById(R.id.subtitle_text);
        titleText = root.findViewById(R.id.title_text);
    }

    public static LayoutMessengerOutgoingCallItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerOutgoingCallItemBinding(inflater.inflate(R.layout.layout_messenger_outgoing_call_item, parent, false));
    }
}
