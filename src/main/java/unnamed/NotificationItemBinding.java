/*
 * Holds the row's views as public final fields, each stored as passed. NotificationViewHolder
 * takes root as its item view. It wires clickableView and the four buttons to one shared click
 * handler.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * A notification row of the lock screen's settings (layout_notification_settings_item): the
 * notification as it shows (app icon, title, subtitle, message, time, the cards behind it for a
 * stack), its number and its buttons (move up or down, present, delete).
 */
public final class NotificationItemBinding {
    public final LinearLayout root;
    public final ShapeableImageView appIconView;
    /**
     * clickableView is separate from root, so only taps on this view open the editor, while each
     * button gets its own click.
     */
    public final View clickableView;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final ImageButton deleteButton;
    public final ImageButton downButton;
    public final DisabledEmojiEditText messageTextView;
    public final ImageButton presentingButton;
    public final ShapeableImageView smallAppIconView;
    public final DisabledEmojiEditText subtitleTextView;
    /**
     * The click handler never reads this number; it works out the list index from the adapter
     * position instead.
     */
    public final TextView indexTextView;
    public final TextView timeTextView;
    public final DisabledEmojiEditText titleTextView;
    /**
     * upButton and downButton share one handler, which tells moveItem whether the up button was
     * the one tapped.
     */
    public final ImageButton upButton;

    /**
     * Several arguments share a type: five ImageButtons, three emoji text views and two shapeable
     * image views. Swapped arguments still compile, so callers must keep this order.
     */
    public NotificationItemBinding(LinearLayout root, ShapeableImageView appIconView, View clickableView,
            MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard,
            ImageButton deleteButton, ImageButton downButton, DisabledEmojiEditText messageTextView,
            ImageButton presentingButton, ShapeableImageView smallAppIconView, DisabledEmojiEditText subtitleTextView,
            TextView indexTextView, TextView timeTextView, DisabledEmojiEditText titleTextView, ImageButton upButton) {
        this.root = root;
        this.appIconView = appIconView;
        this.clickableView = clickableView;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.deleteButton = deleteButton;
        this.downButton = downButton;
        this.messageTextView = messageTextView;
        this.presentingButton = presentingButton;
        this.smallAppIconView = smallAppIconView;
        this.subtitleTextView = subtitleTextView;
        this.indexTextView = indexTextView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
        this.upButton = upButton;
    }
}
