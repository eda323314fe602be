/*
 * One holder shape serves several row layouts and one screen. Every constructor call runs the same
 * lookups against whatever root it is given, so each caller reads only the fields its own layout
 * defines and must treat the rest as null. The inflate methods create a row detached from parent,
 * while bind wraps a view that already exists without inflating. Since all fields are filled in
 * one pass, adding a view to any of these layouts only needs its id added here, and the other
 * layouts simply get null for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of three rows that share this holder: Telegram's sent text, LINE's received text and
 * KakaoTalk's received text (each with its reply quote and date separator). Each inflate method
 * fills the views of its layout; the others stay null. The notification preview
 * (PreviewNotificationActivity) binds its screen here too, for its notifications list (recyclerView).
 */
public final class LineMessageBinding {
    /**
     * Both this field and root hold the constructor's argument, so either name reaches the same
     * view. Unlike the other bindings, root here is a plain View with no cast, so any root type is
     * accepted.
     */
    public final View rootLayout;
    public final View root;
    public final View bubbleLayout;
    public final View clickableView;
    public final View container;
    public final View contentText;
    public final View failedIcon;
    public final View replyGif;
    public final ShapeableImageView replyImage;
    public final View replyLayout;
    public final View replyName;
    public final View replyText;
    public final View separatorLayout;
    public final TextView separatorText;
    public final View tailView;
    public final View timeText;
    public final ImageView avatarImage;
    public final TextView bottomText;
    public final DisabledEmojiEditText messageText;
    public final ImageView replyAvatarImage;
    public final View replyDivider;
    public final FakeGifView replyGifView;
    public final TextView replyMessageText;
    public final TextView replyNameText;
    public final ImageView tailImage;
    public final DisabledEmojiEditText userNameText;
    public final View avatarCardView;
    public final ImageView avatarImageView;
    public final DisabledEmojiEditText messageTextView;
    public final DisabledEmojiEditText nameTextView;
    /**
     * Pairs such as replyImage and replyImageView, or timeText and timeTextView, are separate ids.
     * Each is filled only when a layout declares that id, so a caller must read the one its own
     * layout uses.
     */
    public final ShapeableImageView replyImageView;
    public final TextView replyMessageTextView;
    public final TextView replyTitleTextView;
    public final TextView separatorTextView;
    public final ImageView tailImageView;
    public final TextView timeTextView;
    /**
     * The notification list's view. Like every field here, it is null for a root that lacks the
     * id, as the row layouts may.
     */
    public final View recyclerView;

    /** Looks up the views of an inflated row; a view that the layout lacks stays null. */
    private LineMessageBinding(View root) {
        this.rootLayout = root;
        this.root = root;
        this.bubbleLayout = root.findViewById(R.id.bubble_layout);
        this.clickableView = root.findViewById(R.id.clickable_view);
        this.container = root.findViewById(R.id.container);
        this.contentText = root.findViewById(R.id.content_text);
        this.failedIcon = root.findViewById(R.id.failed_icon);
        this.replyGif = root.findViewById(R.id.reply_gif);
        // Narrowly typed fields are cast here. A view of another type under that id throws
        // ClassCastException during construction, while a missing id passes because casting null
        // succeeds.
        this.replyImage = (ShapeableImageView) root.findViewById(R.id.reply_image);
        this.replyLayout = root.findViewById(R.id.reply_layout);
        this.replyName = root.findViewById(R.id.reply_name);
        this.replyText = root.findViewById(R.id.reply_text);
        this.separatorLayout = root.findViewById(R.id.separator_layout);
        this.separatorText = (TextView) root.findViewById(R.id.separator_text);
        this.tailView = root.findViewById(R.id.tail_view);
        this.timeText = root.findViewById(R.id.time_text);
        this.avatarImage = (ImageView) root.findViewById(R.id.avatar_image);
        this.bottomText = (TextView) root.findViewById(R.id.bottom_text);
        this.messageText = (DisabledEmojiEditText) root.findViewById(R.id.message_text);
        this.replyAvatarImage = (ImageView) root.findViewById(R.id.reply_avatar_image);
        this.replyDivider = root.findViewById(R.id.reply_divider);
        this.replyGifView = (FakeGifView) root.findViewById(R.id.reply_gif_view);
        this.replyMessageText = (TextView) root.findViewById(R.id.reply_message_text);
        this.replyNameText = (TextView) root.findViewById(R.id.reply_name_text);
        this.tailImage = (ImageView) root.findViewById(R.id.tail_image);
        this.userNameText = (DisabledEmojiEditText) root.findViewById(R.id.user_name_text);
        this.avatarCardView = root.findViewById(R.id.avatar_card_view);
        this.avatarImageView = (ImageView) root.findViewById(R.id.avatar_image_view);
        this.messageTextView = (DisabledEmojiEditText) root.findViewById(R.id.message_text_view);
        this.nameTextView = (DisabledEmojiEditText) root.findViewById(R.id.name_text_view);
        this.replyImageView = (ShapeableImageView) root.findViewById(R.id.reply_image_view);
        this.replyMessageTextView = (TextView) root.findViewById(R.id.reply_message_text_view);
        this.replyTitleTextView = (TextView) root.findViewById(R.id.reply_title_text_view);
        this.separatorTextView = (TextView) root.findViewById(R.id.separator_text_view);
        this.tailImageView = (ImageView) root.findViewById(R.id.tail_image_view);
        this.timeTextView = (TextView) root.findViewById(R.id.time_text_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    /** The notification preview screen (activity_preview_notification). */
    public static LineMessageBinding bind(View root) {
        // This wraps an already inflated screen rather than inflating one, so the caller keeps
        // ownership of the view and its attachment. The same lookups run, leaving row-only fields
        // null.
        return new LineMessageBinding(root);
    }

    /** Telegram's sent text. */
    public static LineMessageBinding inflateTelegramSent(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the new row unattached: parent only supplies its layout params, and the list
        // adds the row when it shows it.
        return new LineMessageBinding(inflater.inflate(R.layout.layout_telegram_sent_text_item, parent, false));
    }

    /** LINE's received text. */
    public static LineMessageBinding inflateLineReceived(LayoutInflater inflater, ViewGroup parent) {
        return new LineMessageBinding(inflater.inflate(R.layout.layout_line_received_text_item, parent, false));
    }

    /** KakaoTalk's received text. */
    public static LineMessageBinding inflateKakaoReceived(LayoutInflater inflater, ViewGroup parent) {
        return new LineMessageBinding(inflater.inflate(R.layout.layout_kakao_received_text_item, parent, false));
    }
}
