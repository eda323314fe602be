package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.util.views.ItalicTextView
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * The views of one chat in the chats list (layout_chat_item): avatar, title, last message,
 * time, unread badge and the status icons.
 */
class ChatItemBinding(
    val avatarView: ShapeableImageView,
    val clickableView: View,
    val disappearingMessageView: ImageView,
    val dividerView: MaterialDivider,
    val tertiaryView: ImageView,
    val statusView: ImageView,
    val subtitleTextView: DisabledEmojiEditText,
    val nameTextView: ItalicTextView,
    val timeTextView: TextView,
    val titleTextView: DisabledEmojiEditText,
    val cardView: DisabledEmojiEditText,
    val footerView: FrameLayout,
)
