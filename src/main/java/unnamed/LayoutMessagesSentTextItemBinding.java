/*
 * Resolves the child views of one layout_messages_sent_text_item tree into final fields once, so a
 * holder can bind the row, including its reply preview, without searching the tree again. inflate
 * creates the tree unattached, and the constructor casts its root and looks up every id.
 */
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

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_messages_sent_text_item, under the names and types that
 * MessageSentViewHolder reads.
 */
public final class LayoutMessagesSentTextItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentContainer;
    public final ImageView divider;
    public final TextView readTextView;
    public final ImageView readTimeTextView;
    public final FrameLayout replyGifView;
    public final ShapeableImageView replyImageView;
    public final LinearLayout replyMessageContainer;
    public final DisabledEmojiEditText replySubtitleTextView;
    public final ImageView replyTitleTextView;
    /**
     * Alias of root, copied from it rather than looked up, so both names always refer to the same
     * view.
     */
    public final ConstraintLayout rootView;
    public final DisabledEmojiEditText separatorContainer;
    public final ConstraintLayout tailImageView;
    public final TextView textView;
    public final MaterialCardView timeTextView;

    /**
     * The lookups are independent of each other, so their order does not matter. A view under an
     * id whose class differs from its field's declared type throws ClassCastException, and a
     * missing id yields null.
     */
    public LayoutMessagesSentTextItemBinding(View root) {
        this.root = (ConstraintLayout) root;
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
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * The parent is used only for the root's layout parameters; adding the view to a parent is
     * left to the caller.
     */
    public static LayoutMessagesSentTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessagesSentTextItemBinding(inflater.inflate(R.layout.layout_messages_sent_text_item, parent, false));
    }
}
