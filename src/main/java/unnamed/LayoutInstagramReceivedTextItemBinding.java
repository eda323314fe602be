/*
 * Looks up every view of a received-text row once, when built, and holds them in fields, so a
 * holder binding a recycled row reads fields instead of searching the view tree. inflate creates
 * the row from its layout without attaching it to the parent. The constructor accepts any root,
 * and the lookups reach the whole subtree under it.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import eightbitlab.com.blurview.BlurView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_instagram_received_text_item, under the names and types that
 * InstagramMessageViewHolder4 reads.
 */
public final class LayoutInstagramReceivedTextItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarView;
    public final FrameLayout blurContainer;
    public final BlurView blurView;
    public final View clickableView;
    public final FakeGifView gifView;
    public final View imageContainer;
    public final DisabledEmojiEditText messageText;
    public final DisabledEmojiEditText nameTextView;
    public final ShapeableImageView primaryImageView;
    public final DisabledEmojiEditText reactionView;
    public final TextView replyHeaderText;
    public final View replyLayout;
    public final DisabledEmojiEditText replyText;
    public final ShapeableImageView secondaryImageView;
    public final TextView storyMessageText;
    public final View textContainer;
    public final DisabledEmojiEditText textView;
    public final TextView timeTextView;

    public LayoutInstagramReceivedTextItemBinding(View root) {
        // Fails with ClassCastException unless the root is a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        // An id missing from the layout leaves its field null without error. Each assignment casts
        // the found view to the field's type, so an id on a view of another class throws
        // ClassCastException here.
        avatarView = root.findViewById(R.id.avatar_view);
        blurContainer = root.findViewById(R.id.blur_container);
        // BlurView comes from the blurview library, so the view under this id must be that class.
        blurView = root.findViewById(R.id.blur_view);
        clickableView = root.findViewById(R.id.clickable_view);
        gifView = root.findViewById(R.id.gif_view);
        imageContainer = root.findViewById(R.id.image_container);
        messageText = root.findViewById(R.id.message_text);
        nameTextView = root.findViewById(R.id.name_text_view);
        primaryImageView = root.findViewById(R.id.primary_image_view);
        reactionView = root.findViewById(R.id.reaction_view);
        replyHeaderText = root.findViewById(R.id.reply_header_text);
        // If an id appears more than once in the tree, findViewById returns the first match in a
        // depth-first search.
        replyLayout = root.findViewById(R.id.reply_layout);
        replyText = root.findViewById(R.id.reply_text);
        secondaryImageView = root.findViewById(R.id.secondary_image_view);
        storyMessageText = root.findViewById(R.id.story_message_text);
        textContainer = root.findViewById(R.id.text_container);
        textView = root.findViewById(R.id.text_view);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    public static LayoutInstagramReceivedTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the row when it needs it.
        return new LayoutInstagramReceivedTextItemBinding(inflater.inflate(R.layout.layout_instagram_received_text_item, parent, false));
    }
}
