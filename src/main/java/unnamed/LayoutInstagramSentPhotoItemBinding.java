/*
 * Collects the views of one sent-photo row in fields, looked up once from the root, so binding
 * needs no tree searches. inflate builds the row from its layout and feeds the root to the
 * constructor.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_instagram_sent_photo_item, under the names and types that
 * InstagramReactionViewHolder reads.
 */
public final class LayoutInstagramSentPhotoItemBinding {
    public final LinearLayout root;
    public final TextView attachmentLabel;
    public final View clickableView;
    public final FakeGifView gifView;
    public final ShapeableImageView imageView;
    public final DisabledEmojiEditText reactionTextView;
    public final TextView statusTextView;
    public final TextView timeView;

    public LayoutInstagramSentPhotoItemBinding(View root) {
        // Unlike the received rows, this root must be a LinearLayout; otherwise the cast throws
        // ClassCastException.
        this.root = (LinearLayout) root;
        // A missing id leaves its field null. An id on a view of another class throws
        // ClassCastException on assignment.
        attachmentLabel = root.findViewById(R.id.attachment_label);
        clickableView = root.findViewById(R.id.clickable_view);
        gifView = root.findViewById(R.id.gif_view);
        // imageView needs a ShapeableImageView, so a plain ImageView under this id fails the cast.
        imageView = root.findViewById(R.id.image_view);
        reactionTextView = root.findViewById(R.id.reaction_text_view);
        statusTextView = root.findViewById(R.id.status_text_view);
        timeView = root.findViewById(R.id.time_view);
    }

    public static LayoutInstagramSentPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent lends layout params, and the RecyclerView attaches the
        // view itself.
        return new LayoutInstagramSentPhotoItemBinding(inflater.inflate(R.layout.layout_instagram_sent_photo_item, parent, false));
    }
}
