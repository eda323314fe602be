/*
 * Holds the looked-up views of one chat row. Each static inflate method inflates its layout
 * against the parent and passes the root to the private constructor. The constructor runs
 * findViewById for every id that any of these layouts may contain. The fields are final, so a
 * binding always describes the single view it was built from, and callers must check a field for
 * null before they use it.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of three kinds of row that share this holder: Instagram's sent text (also with the
 * gradient bubble of a custom theme), KakaoTalk's system notice and KakaoTalk's sent photo. Each
 * inflate method fills the views of its layout; the others stay null.
 */
public final class MessageBinding {
    /**
     * rootLayout and root are the same inflated view under two names.
     */
    public final View rootLayout;
    public final View root;
    public final View imagePreviewLayout;
    public final View dateSeparator;
    public final View blurView;
    public final View storyImage;
    public final View storyBlurImage;
    public final View gifView;
    public final View nameText;
    /**
     * Typed fields are cast in the constructor, so a view with a matching id but another class
     * makes construction throw ClassCastException.
     */
    public final DisabledEmojiEditText reactionText;
    public final View messageText;
    public final View replyLabel;
    public final View textReplyLayout;
    public final View imageReplyLayout;
    public final TextView statusText;
    public final DisabledEmojiEditText replyMessageText;
    public final View bubbleLayout;
    public final View replyContainer;
    public final TextView emojiText;
    public final DisabledEmojiEditText textView;
    public final TextView readStatusView;
    public final TextView checkmarkTextView;
    public final TextView timeTextView;
    /**
     * Any layout that has image_view must declare it as a FakeGifView.
     */
    public final FakeGifView imageView;
    public final ShapeableImageView avatarView;
    public final View accessoryView;
    public final View dateSeparatorView;
    public final View clickableView;

    /** Looks up the views of an inflated row; a view that the layout lacks stays null. */
    private MessageBinding(View root) {
        // findViewById searches the root and all of its descendants, so nested views are found as
        // well as direct children.
        this.rootLayout = root;
        this.root = root;
        this.imagePreviewLayout = root.findViewById(R.id.image_preview_layout);
        this.dateSeparator = root.findViewById(R.id.date_separator);
        this.blurView = root.findViewById(R.id.blur_view);
        this.storyImage = root.findViewById(R.id.story_image);
        this.storyBlurImage = root.findViewById(R.id.story_blur_image);
        this.gifView = root.findViewById(R.id.gif_view);
        this.nameText = root.findViewById(R.id.name_text);
        this.reactionText = (DisabledEmojiEditText) root.findViewById(R.id.reaction_text);
        this.messageText = root.findViewById(R.id.message_text);
        this.replyLabel = root.findViewById(R.id.reply_label);
        this.textReplyLayout = root.findViewById(R.id.text_reply_layout);
        this.imageReplyLayout = root.findViewById(R.id.image_reply_layout);
        this.statusText = (TextView) root.findViewById(R.id.status_text);
        this.replyMessageText = (DisabledEmojiEditText) root.findViewById(R.id.reply_message_text);
        this.bubbleLayout = root.findViewById(R.id.bubble_layout);
        this.replyContainer = root.findViewById(R.id.reply_container);
        this.emojiText = (TextView) root.findViewById(R.id.emoji_text);
        this.textView = (DisabledEmojiEditText) root.findViewById(R.id.text_view);
        this.readStatusView = (TextView) root.findViewById(R.id.read_status_view);
        this.checkmarkTextView = (TextView) root.findViewById(R.id.checkmark_text_view);
        this.timeTextView = (TextView) root.findViewById(R.id.time_text_view);
        this.imageView = (FakeGifView) root.findViewById(R.id.image_view);
        this.avatarView = (ShapeableImageView) root.findViewById(R.id.avatar_view);
        this.accessoryView = root.findViewById(R.id.accessory_view);
        this.dateSeparatorView = root.findViewById(R.id.date_separator_view);
        this.clickableView = root.findViewById(R.id.clickable_view);
    }

    /** A suggestion's read-only row (SuggestionsAdapter): textView is its text_view, looked up as above. */
    public MessageBinding(View root, DisabledEmojiEditText textView) {
        this(root);
    }

    /** Instagram's sent text. */
    public static MessageBinding inflateInstagramSent(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the row gets layout params from the parent but is left for the
        // RecyclerView to add.
        return new MessageBinding(inflater.inflate(R.layout.layout_instagram_sent_text_item, parent, false));
    }

    /** Instagram's sent text in the gradient bubble of a custom theme (the same views). */
    public static MessageBinding inflateInstagramGradientSent(LayoutInflater inflater, ViewGroup parent) {
        // It uses the same layout and the same lookups as inflateInstagramSent, so the two
        // bindings are built identically.
        return new MessageBinding(inflater.inflate(R.layout.layout_instagram_sent_text_item, parent, false));
    }

    /** KakaoTalk's system notice. */
    public static MessageBinding inflateKakaoSystem(LayoutInflater inflater, ViewGroup parent) {
        // Ids that this layout lacks leave their fields null.
        return new MessageBinding(inflater.inflate(R.layout.layout_kakao_system_message_item, parent, false));
    }

    /** KakaoTalk's sent photo. */
    public static MessageBinding inflateKakaoMediaSent(LayoutInflater inflater, ViewGroup parent) {
        // Only the layout resource differs from the other inflate methods; the lookup pass is the
        // same.
        return new MessageBinding(inflater.inflate(R.layout.layout_kakao_sent_photo_item, parent, false));
    }
}
