/*
 * Resolves the child views of one layout_messages_received_photo_item tree into final fields once,
 * so a holder can bind a photo row without searching the tree again. inflate creates the tree
 * without attaching it, and the constructor casts its root and performs the lookups. Nothing is
 * held beyond these references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_messages_received_photo_item, under the names and types that
 * MessageViewHolder2 reads.
 */
public final class LayoutMessagesReceivedPhotoItemBinding {
    public final ConstraintLayout root;
    public final CircleImageView contentContainer;
    public final DisabledEmojiEditText divider;
    public final TextView readTextView;
    public final FakeGifView replyGifView;
    /**
     * Six fields are declared as ShapeableImageView: replyImageView, replyMessageContainer,
     * replySubtitleTextView, replyTitleTextView, separatorContainer and tailImageView. Each takes
     * that class's image and shape calls without a cast.
     */
    public final ShapeableImageView replyImageView;
    public final ShapeableImageView replyMessageContainer;
    public final ShapeableImageView replySubtitleTextView;
    public final ShapeableImageView replyTitleTextView;
    /**
     * Alias of root, assigned from the same object rather than looked up.
     */
    public final ConstraintLayout rootView;
    public final ShapeableImageView separatorContainer;
    public final ShapeableImageView tailImageView;
    public final FrameLayout textView;
    public final DisabledEmojiEditText timeTextView;

    public LayoutMessagesReceivedPhotoItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        contentContainer = root.findViewById(R.id.content_container);
        divider = root.findViewById(R.id.divider);
        readTextView = root.findViewById(R.id.read_text_view);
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
     * attachToRoot false makes inflate return the layout's root, which is the view the constructor
     * casts; the caller attaches it later.
     */
    public static LayoutMessagesReceivedPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessagesReceivedPhotoItemBinding(inflater.inflate(R.layout.layout_messages_received_photo_item, parent, false));
    }
}
