/*
 * Holds the views of one received text row, so its holder can fill the name, message, time, date,
 * reaction and reply quote without repeated lookups. inflate creates the row detached from its
 * parent. The constructor resolves each id once and keeps the result, so a recycled row reuses the
 * same fields on every bind.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

/**
 * The views of layout_x_received_text_item, under the names and types that TwitterMessageRow
 * reads.
 */
public final class LayoutXReceivedTextItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarView;
    public final TextView dateView;
    public final LayoutedDisabledEmojiEditText messageView;
    public final TextView nameView;
    public final ImageView reactionIcon;
    public final ShapeableImageView replyAvatarView;
    public final View replyBubble;
    public final View replyContainer;
    public final TextView replyTextView;
    public final DisabledEmojiEditText timeView;

    public LayoutXReceivedTextItemBinding(View root) {
        // This throws ClassCastException if the layout root is not a ConstraintLayout. Each
        // findViewById result is cast to its field's type on assignment, so a view of another type
        // under the same id also throws here. A missing id gives null instead.
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        dateView = root.findViewById(R.id.date_view);
        messageView = root.findViewById(R.id.message_view);
        nameView = root.findViewById(R.id.name_view);
        reactionIcon = root.findViewById(R.id.reaction_icon);
        replyAvatarView = root.findViewById(R.id.reply_avatar_view);
        replyBubble = root.findViewById(R.id.reply_bubble);
        replyContainer = root.findViewById(R.id.reply_container);
        replyTextView = root.findViewById(R.id.reply_text_view);
        timeView = root.findViewById(R.id.time_view);
    }

    public static LayoutXReceivedTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is created unattached; parent only lends its layout params.
        return new LayoutXReceivedTextItemBinding(inflater.inflate(R.layout.layout_x_received_text_item, parent, false));
    }
}
