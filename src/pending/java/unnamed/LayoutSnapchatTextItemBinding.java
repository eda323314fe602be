package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_snapchat_text_item, under the names and types that MessageViewHolder4 reads.
 */
public final class LayoutSnapchatTextItemBinding {
    public final LinearLayout root;
    public final DisabledEmojiEditText avatarView;
    public final LinearLayout backgroundView;
    public final View baseUser;
    public final DisabledEmojiEditText imageView;
    public final View message;
    public final View messageApp;
    public final View messageStyle;
    public final TextView nameTextView;
    public final View replyBaseUser;
    public final View replyMessage;
    public final TextView subtitleTextView;
    public final DisabledEmojiEditText tailImageView;
    public final DisabledEmojiEditText textContainer;
    public final TextView timeTextView;

    public LayoutSnapchatTextItemBinding(View root) {
        this.root = (LinearLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        backgroundView = root.findViewById(R.id.background_view);
        baseUser = root.findViewById(R.id.base_user);
        imageView = root.findViewById(R.id.image_view);
        message = root.findViewById(R.id.message);
        messageApp = root.findViewById(R.id.message_app);
        messageStyle = root.findViewById(R.id.message_style);
        nameTextView = root.findViewById(R.id.name_text_view);
        replyBaseUser = root.findViewById(R.id.reply_base_user);
        replyMessage = root.findViewById(R.id.reply_message);
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        textContainer = root.findViewById(R.id.text_container);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    public static LayoutSnapchatTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutSnapchatTextItemBinding(inflater.inflate(R.layout.layout_snapchat_text_item, parent, false));
    }
}
