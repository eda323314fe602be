/*
 * Carries the views of one received call row that the caller has already looked up. The
 * constructor only stores each argument, with no casts, lookups or null checks, so a mismatched
 * view passed in surfaces only when a holder uses the field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_messenger_incoming_call_item that MessageListAdapter looks up (view type 92,
 * a Messenger received call), under the names that MessageViewHolder9 reads (the names and order
 * of the first-commit MessageBubbleBinding constructor that the adapter called here); rootView is
 * the root.
 */
public final class LayoutMessengerIncomingCallItemBinding {
    /**
     * Holds the same argument as rootView, so root and rootView are one FrameLayout.
     */
    public final FrameLayout root;
    public final FrameLayout rootView;
    public final CircleImageView contentContainer;
    public final MaterialCardView timeTextView;
    public final View divider;
    public final ConstraintLayout readTimeTextView;
    public final FrameLayout replyGifView;
    public final ImageView replyMessageContainer;
    public final DisabledEmojiEditText replySubtitleTextView;
    public final DisabledEmojiEditText replyTitleTextView;
    public final ShapeableImageView replyImageView;
    public final DisabledEmojiEditText separatorContainer;
    public final LinearLayout tailImageView;
    public final TextView readTextView;
    public final TextView textView;

    /**
     * Fourteen parameters, several of the same type: three DisabledEmojiEditText, two FrameLayout
     * including rootView, and two TextView. Swapping two of one type still compiles and binds
     * views under each other's names, so the order must match the caller's.
     */
    public LayoutMessengerIncomingCallItemBinding(FrameLayout rootView,
            CircleImageView contentContainer, MaterialCardView timeTextView, View divider,
            ConstraintLayout readTimeTextView, FrameLayout replyGifView,
            ImageView replyMessageContainer, DisabledEmojiEditText replySubtitleTextView,
            DisabledEmojiEditText replyTitleTextView, ShapeableImageView replyImageView,
            DisabledEmojiEditText separatorContainer, LinearLayout tailImageView,
            TextView readTextView, TextView textView) {
        // The one rootView argument fills both root fields, so code using the common root name and
        // code using rootView get the same view.
        this.root = rootView;
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.timeTextView = timeTextView;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.replyImageView = replyImageView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.readTextView = readTextView;
        this.textView = textView;
    }
}
