package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.backgroundaware.BackgroundAwareConstraintLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_messenger_gradient_sent_text_item, under the names and types that
 * MessengerReplyViewHolder reads.
 */
public final class LayoutMessengerGradientSentTextItemBinding {
    public final BackgroundAwareConstraintLayout root;
    public final View backgroundView;
    public final DisabledEmojiEditText bottomTextView;
    public final View cardView;
    public final View clickableView;
    public final View dateSeparatorItem;
    public final View fontSpec;
    public final FakeGifView gifView;
    public final ShapeableImageView imageView;
    public final View message;
    public final TextView nameTextView;
    public final View replyLayout;
    public final View selfUser;
    public final ImageView statusImageView;
    public final ImageView tailImageView;
    public final View targetUser;
    public final TextView timeTextView;
    public final LayoutedDisabledEmojiEditText titleTextView;

    public LayoutMessengerGradientSentTextItemBinding(View root) {
        this.root = (BackgroundAwareConstraintLayout) root;
        backgroundView = root.findViewById(R.id.background_view);
        bottomTextView = root.findViewById(R.id.bottom_text_view);
        cardView = root.findViewById(R.id.card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        dateSeparatorItem = root.findViewById(R.id.date_separator_item);
        fontSpec = root.findViewById(R.id.font_spec);
        gifView = root.findViewById(R.id.gif_view);
        imageView = root.findViewById(R.id.image_view);
        message = root.findViewById(R.id.message);
        nameTextView = root.findViewById(R.id.name_text_view);
        replyLayout = root.findViewById(R.id.reply_layout);
        selfUser = root.findViewById(R.id.self_user);
        statusImageView = root.findViewById(R.id.status_image_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        targetUser = root.findViewById(R.id.target_user);
        timeTextView = root.findViewById(R.id.time_text_view);
        titleTextView = root.findViewById(R.id.title_text_view);
    }

    public static LayoutMessengerGradientSentTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerGradientSentTextItemBinding(inflater.inflate(R.layout.layout_messenger_gradient_sent_text_item, parent, false));
    }
}
