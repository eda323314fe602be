/*
 * Carries the views of one sent text row that its caller has already found. The constructor
 * performs no lookups or casts and stores each argument as given, so the caller must find each
 * view and pass it in the declared order.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.util.views.backgroundaware.BackgroundAwareConstraintLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_messenger_gradient_sent_text_item that MessageListAdapter looks up (view
 * type 80, a Messenger sent text in a custom theme), under the names that MessengerReplyViewHolder
 * reads: tailImageView is the reply header, nameTextView the quoted text and titleTextView the
 * message.
 */
public final class LayoutMessengerGradientSentTextItemBinding {
    /**
     * Root typed as BackgroundAwareConstraintLayout, so holders can call that class's own methods
     * on the row without a cast.
     */
    public final BackgroundAwareConstraintLayout root;
    public final View clickableView;
    public final View backgroundView;
    public final DisabledEmojiEditText bottomTextView;
    public final FrameLayout replyLayout;
    public final FakeGifView gifView;
    public final ShapeableImageView imageView;
    public final FrameLayout cardView;
    public final DisabledEmojiEditText nameTextView;
    public final DisabledEmojiEditText tailImageView;
    public final ShapeableImageView statusImageView;
    public final LayoutedDisabledEmojiEditText titleTextView;
    public final TextView timeTextView;

    /**
     * Thirteen parameters, several sharing a type: three DisabledEmojiEditText, two FrameLayout,
     * two ShapeableImageView and two View. Swapping two of the same type still compiles but puts
     * views under each other's names, and no argument is checked for null.
     */
    public LayoutMessengerGradientSentTextItemBinding(BackgroundAwareConstraintLayout root,
            View clickableView, View backgroundView, DisabledEmojiEditText bottomTextView,
            FrameLayout replyLayout, FakeGifView gifView, ShapeableImageView imageView,
            FrameLayout cardView, DisabledEmojiEditText nameTextView,
            DisabledEmojiEditText tailImageView, ShapeableImageView statusImageView,
            LayoutedDisabledEmojiEditText titleTextView, TextView timeTextView) {
        this.root = root;
        this.clickableView = clickableView;
        this.backgroundView = backgroundView;
        this.bottomTextView = bottomTextView;
        this.replyLayout = replyLayout;
        this.gifView = gifView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.nameTextView = nameTextView;
        this.tailImageView = tailImageView;
        this.statusImageView = statusImageView;
        this.titleTextView = titleTextView;
        this.timeTextView = timeTextView;
    }
}
