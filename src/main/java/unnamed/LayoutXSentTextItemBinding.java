/*
 * Gathers the views of one sent text row: message, date, sent marker, avatar, subtitle, action
 * icon and the reply quote with its two containers. inflate creates the row detached from parent,
 * and the constructor resolves every id once. The holder then reads the fields on each bind.
 */
package unnamed;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

/**
 * The views of layout_x_sent_text_item, under the names and types that TwitterMessageViewHolder3
 * reads.
 */
public final class LayoutXSentTextItemBinding {
    public final ConstraintLayout root;
    /**
     * The view under this id is held as a LinearLayout, so a layout that declares another view
     * type there makes the constructor throw ClassCastException.
     */
    public final LinearLayout appCompatImageView2;
    public final ShapeableImageView avatarImageView;
    public final TextView contentDateTextView;
    public final DisabledEmojiEditText messageReplyContentTextView;
    public final TextView messageSentTextView;
    public final LayoutedDisabledEmojiEditText messageTextView;
    public final DisabledEmojiEditText replyUserTextView;
    public final ConstraintLayout rootView;
    public final DisabledEmojiEditText subtitleTextView;
    public final ImageView actionImageView;
    public final LinearLayout replyContainerLayout;
    public final LinearLayout replyTextContainerLayout;

    public LayoutXSentTextItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        appCompatImageView2 = root.findViewById(R.id.app_compat_image_view2);
        avatarImageView = root.findViewById(R.id.avatar_image_view);
        contentDateTextView = root.findViewById(R.id.content_date_text_view);
        messageReplyContentTextView = root.findViewById(R.id.message_reply_content_text_view);
        messageSentTextView = root.findViewById(R.id.message_sent_text_view);
        messageTextView = root.findViewById(R.id.message_text_view);
        replyUserTextView = root.findViewById(R.id.reply_user_text_view);
        // This is not a lookup. rootView is the very same ConstraintLayout as root, so both names
        // reach one view, and changes made through either show in the other.
        rootView = this.root;
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        actionImageView = root.findViewById(R.id.action_image_view);
        replyContainerLayout = root.findViewById(R.id.reply_container_layout);
        replyTextContainerLayout = root.findViewById(R.id.reply_text_container_layout);
    }

    public static LayoutXSentTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached; the list adds the row itself.
        return new LayoutXSentTextItemBinding(inflater.inflate(R.layout.layout_x_sent_text_item, parent, false));
    }
}
