/*
 * Finds each view of the received-text row layout once, by id, and keeps it in a final field, so a
 * view holder can bind without repeated lookups. findViewById gives null for an id the layout
 * lacks, and nothing here checks for that, so such a field stays null. inflate is the usual entry
 * point: it inflates the layout and passes the root to the constructor.
 */
package unnamed;

import android.widget.LinearLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

/**
 * The views of layout_messenger_received_text_item, under the names and types that
 * MessengerReplyViewHolder2 reads.
 */
public final class MessageRowBinding {
    public final FrameLayout root;
    public final View divider;
    public final FrameLayout flContainer;
    public final View flReply;
    public final ImageView ivLeftAvatar;
    public final ShapeableImageView ivLeftAvatar2;
    public final ShapeableImageView ivReply;
    public final FakeGifView ivReplyGif;
    public final LinearLayout llMain;
    public final LayoutedDisabledEmojiEditText mt;
    public final View mtCustomer;
    public final DisabledEmojiEditText mtReply;
    public final DisabledEmojiEditText tvBoldHeader;
    public final TextView tvDateTime;
    public final DisabledEmojiEditText tvMessageReaction;

    public MessageRowBinding(View root) {
        // The root must be a FrameLayout; a root of any other class throws ClassCastException
        // here.
        this.root = (FrameLayout) root;
        divider = root.findViewById(R.id.divider);
        flContainer = root.findViewById(R.id.fl_container);
        flReply = root.findViewById(R.id.fl_reply);
        ivLeftAvatar = root.findViewById(R.id.iv_left_avatar);
        ivLeftAvatar2 = root.findViewById(R.id.iv_left_avatar2);
        ivReply = root.findViewById(R.id.iv_reply);
        ivReplyGif = root.findViewById(R.id.iv_reply_gif);
        llMain = root.findViewById(R.id.ll_main);
        mt = root.findViewById(R.id.mt);
        mtCustomer = root.findViewById(R.id.mt_customer);
        mtReply = root.findViewById(R.id.mt_reply);
        tvBoldHeader = root.findViewById(R.id.tv_bold_header);
        tvDateTime = root.findViewById(R.id.tv_date_time);
        tvMessageReaction = root.findViewById(R.id.tv_message_reaction);
    }

    public static MessageRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies the layout params and the RecyclerView
        // attaches the row itself.
        return new MessageRowBinding(inflater.inflate(R.layout.layout_messenger_received_text_item, parent, false));
    }
}
