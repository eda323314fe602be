package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_messenger_incoming_call_item, under the names and types that
 * MessageViewHolder9 reads.
 */
public final class LayoutMessengerIncomingCallItemBinding {
    public final FrameLayout root;
    public final CircleImageView contentContainer;
    public final View divider;
    public final TextView readTextView;
    public final ConstraintLayout readTimeTextView;
    public final FrameLayout replyGifView;
    public final ShapeableImageView replyImageView;
    public final ImageView replyMessageContainer;
    public final DisabledEmojiEditText replySubtitleTextView;
    public final DisabledEmojiEditText replyTitleTextView;
    public final FrameLayout rootView;
    public final DisabledEmojiEditText separatorContainer;
    public final LinearLayout tailImageView;
    public final TextView textView;
    public final MaterialCardView timeTextView;

    public LayoutMessengerIncomingCallItemBinding(View root) {
        this.root = (FrameLayout) root;
        contentContainer = root.findViewById(R.id.content_container);
        divider = root.findViewById(R.id.divider);
        readTextView = root.findViewById(R.id.read_text_view);
        readTimeTextView = root.findViewById(R.id.read_time_text_view);
        replyGifView = root.findViewById(R.id.reply_gif_view);
        replyImageView = root.findViewById(R.id.reply_image_view);
        replyMessageContainer = root.findViewById(R.id.reply_message_container);
        replySubtitleTextView = root.findViewById(R.id.reply_subtitle_text_view);
        replyTitleTextView = root.findViewById(R.id.reply_title_text_view);
        rootView = this.root;
        separatorContainer = root.findViewById(R.id.separator_container);
        tailImageView = root.findViewById(R.id.tail_image_view);
        textView = root.findViewById(R.id.text_view);
        timeTextView = root.findViewById(R.id.row_time_text_view);
    }

    public static LayoutMessengerIncomingCallItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerIncomingCallItemBinding(inflater.inflate(R.layout.layout_messenger_incoming_call_item, parent, false));
    }
}
