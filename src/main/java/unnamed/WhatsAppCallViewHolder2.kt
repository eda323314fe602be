/*
 * Shows an outgoing WhatsApp call as a chat row: a call icon and title, optional text, a forwarded
 * marker, a tail and the time, all taken from the message. The styling hooks set text sizes from
 * the user's customization and tint the bubble and tail. Two bubble shapes are supported, each
 * with its own corner radius and tail drawable. The row's vertical margins depend on how many of
 * its corners join neighbouring rows. Taps are passed to the listener along with the item view
 * and, for the clickable area, the bubble card. The constructor applies the bubble style, wires
 * the clicks and applies the layout style, in that order.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.CallType
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.vanniktech.emoji.EmojiEditText

/**
 * listener may be null; every click handler below then does nothing.
 */
class WhatsAppCallViewHolder2(val b: LayoutWhatsappOutgoingCallItemBinding, val listener: ViewCallbacks?, chatScreenListener: ChatScreenListener) :
    RecyclerView.ViewHolder(b.rootLayout), ChatBubbleStyle, FontCustomizable, TextStyleable, ResultCallback2 {

    init {
        applyBubbleStyle()
        // The clickable area and the reaction view are the two views that onClick and onLongClick
        // below tell apart.
        setupClickListeners(b.clickableView, b.reactionTextView as DisabledEmojiEditText, null)
        // Called after applyBubbleStyle so the style is applied to views that are already set up.
        applyLayoutStyle()
        (b.pinnedImageView as ImageView).visibility = View.GONE
    }

    override fun getContext(): Context = itemView.context
    /**
     * The subtitle and time make up the first text group; the title and separator make up the
     * second.
     */
    override fun getListTextViewLv1(): List<TextView>
        = listOf(
            b.subtitleTextView as DisabledEmojiEditText,
            b.timeTextView as TextView
        )

    override fun getListTextViewLv2(): List<TextView>
        = listOf(b.titleTextView, b.separatorTextView)

    /**
     * The reaction view takes the normal font although it is in neither text group; the title and
     * separator are semibold.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf(
                b.subtitleTextView as DisabledEmojiEditText,
                b.timeTextView as TextView,
                b.reactionTextView as DisabledEmojiEditText
            ),
            TextStyle.SEMIBOLD to listOf(b.titleTextView, b.separatorTextView)
        )

    /**
     * Fixed answers for this row: outgoing, WhatsApp and editable. The bubble card is the anchor,
     * and there is no avatar or image view.
     */
    override fun getMessageApp(): MessageApp
        = MessageApp.WHATSAPP
    override fun isOutgoing(): Boolean
        = true
    override fun getTextView(): DisabledEmojiEditText
        = b.reactionTextView as DisabledEmojiEditText
    override fun isEditable(): Boolean
        = true
    override fun getAnchorView(): View?
        = b.bubbleCardView as MaterialCardView
    override val avatarView: ImageView?
        get() = null
    override fun getTimeView(): TextView?
        = b.timeTextView as TextView
    override fun getImageView(): ImageView?
        = null

    /**
     * A tap on the clickable area passes the item and the bubble card to layoutViews. A tap on the
     * reaction view passes only the item to attachView. Taps on any other view are ignored.
     */
    override fun onClick(view: View) {
        val b = this.b
        if (view == b.clickableView) {
            val messageActionListener = listener
            if (messageActionListener != null) {
                val view2 = itemView
                messageActionListener.layoutViews(view2, b.bubbleCardView as MaterialCardView)
            }
        } else if (view == b.reactionTextView) {
            val messageActionListener = listener
            if (messageActionListener != null) {
                val view2 = itemView
                messageActionListener.attachView(view2)
            }
        }
    }

    /**
     * Only the clickable area reports a long press, but true is returned for every view. The press
     * is therefore consumed even when the listener is null.
     */
    override fun onLongClick(view: View): Boolean {
        val b = this.b
        if (view == b.clickableView) {
            val messageActionListener = listener
            if (messageActionListener != null) {
                val view2 = itemView
                messageActionListener.updateViews(view2, b.bubbleCardView as MaterialCardView)
            }
        }
        return true
    }

    /**
     * Text scale results have no effect here; sizes come from bindMessageData's customization.
     */
    override fun onResult(textScale: TextScale) {
    }

    /**
     * The separator container is shown only for a non-null separator and hidden otherwise. The
     * early return keeps the hide step from running after a label has been set.
     */
    override fun bindSender(dateSeparator: DateSeparatorItem?, bubbleDecoration: FontSpec?) {
        val b = this.b
        val frameLayout = b.separatorContainer as FrameLayout
        if (dateSeparator != null) {
            frameLayout.visibility = View.VISIBLE
            val date = dateSeparator.date
            val type = dateSeparator.type
            when (type) {
                DateTimeSeparatorType.TODAY -> {
                    HashUtils.setTextFromResource(this.itemView, R.string.today, b.separatorTextView)
                }

                DateTimeSeparatorType.YESTERDAY -> {
                    HashUtils.setTextFromResource(this.itemView, R.string.yesterday, b.separatorTextView)
                }

                DateTimeSeparatorType.OTHER -> {
                    // For an earlier year the label includes the year, for example "dd MMM yyyy";
                    // a same-year or a later date gets the weekday form without a year.
                    val currentDate = DateUtils.now()
                    if (DateUtils.isSameYear(currentDate, date)) {
                        b.separatorTextView.setText(DateUtils.formatDate("EEE, dd MMM", date))
                    } else if (DateUtils.isEarlierYear(date, currentDate)) {
                        b.separatorTextView.setText(DateUtils.formatDate("dd MMM yyyy", date))
                    } else {
                        b.separatorTextView.setText(DateUtils.formatDate("EEE, dd MMM", date))
                    }
                }
            }
            return
        }
        frameLayout.visibility = View.GONE
    }

    override fun applyTextColor(bubbleColors: TextStyle2?) {
        // Only the call title is recoloured; without bubble colours it falls back to
        // R.color.label.
        val textColor = if (bubbleColors != null) bubbleColors.textColor else getColor2(R.color.label)
        b.titleTextView.setTextColor(textColor)
    }

    override fun applyBackgroundColor(bubbleColors: TextStyle2?) {
        // The bubble and its tail get the same tint so they read as one shape;
        // bubbleBackgroundColor is the fallback.
        val colorStateList = bubbleColors?.colorStateList ?: ColorStateList.valueOf(bubbleBackgroundColor)
        val b = this.b
        (b.bubbleCardView as MaterialCardView).setBackgroundTintList(colorStateList)
        (b.tailImageView as ImageView).setImageTintList(colorStateList)
    }

    /**
     * Gives the bubble 8dp corners and a right-pointing tail that sits flush at the start edge.
     * The shadow's bottom margin is 7dp against the tail's 8dp, so the shadow shows 1dp lower.
     */
    override fun onLegacyStyleApplied() {
        val b = this.b
        (b.bubbleShadowCardView as MaterialCardView).radius = getDimension2(R.dimen.dp8)
        (b.bubbleCardView as MaterialCardView).radius = getDimension2(R.dimen.dp8)
        (b.tailShadowImageView as ImageView).setImageResource(R.drawable.ic_whatsapp_tail_right)
        // The margins only take effect once the changed params are set back on the view.
        val layoutParams = (b.tailShadowImageView as ImageView).layoutParams as MarginLayoutParams
        layoutParams.marginStart = 0
        layoutParams.bottomMargin = LayoutInflaterUtils.getDimensionPixelSize(R.dimen.dp7, itemView)
        (b.tailShadowImageView as ImageView).setLayoutParams(layoutParams)
        (b.tailImageView as ImageView).setImageResource(R.drawable.ic_whatsapp_tail_right)
        val layoutParams2 = (b.tailImageView as ImageView).layoutParams as MarginLayoutParams
        layoutParams2.marginStart = 0
        layoutParams2.bottomMargin = LayoutInflaterUtils.getDimensionPixelSize(R.dimen.dp8, itemView)
        (b.tailImageView as ImageView).setLayoutParams(layoutParams2)
    }

    /**
     * Gives the bubble 12dp corners and the send tail drawable. Both tail views are pulled 8dp
     * outward by a negative start margin. The shadow's bottom margin is 0 against the tail's 1dp.
     */
    override fun onLayoutReset() {
        val b = this.b
        (b.bubbleShadowCardView as MaterialCardView).radius = getDimension2(R.dimen.dp12)
        (b.bubbleCardView as MaterialCardView).radius = getDimension2(R.dimen.dp12)
        (b.tailShadowImageView as ImageView).setImageResource(R.drawable.ic_whatsapp_send_tail)
        val layoutParams = (b.tailShadowImageView as ImageView).layoutParams as MarginLayoutParams
        layoutParams.marginStart = -LayoutInflaterUtils.getDimensionPixelSize(R.dimen.dp8, itemView)
        layoutParams.bottomMargin = 0
        (b.tailShadowImageView as ImageView).setLayoutParams(layoutParams)
        (b.tailImageView as ImageView).setImageResource(R.drawable.ic_whatsapp_send_tail)
        val layoutParams2 = (b.tailImageView as ImageView).layoutParams as MarginLayoutParams
        layoutParams2.marginStart = -LayoutInflaterUtils.getDimensionPixelSize(R.dimen.dp8, itemView)
        layoutParams2.bottomMargin = LayoutInflaterUtils.getDimensionPixelSize(R.dimen.dp1, itemView)
        (b.tailImageView as ImageView).setLayoutParams(layoutParams2)
    }

    /**
     * Sets vertical margins from how many corners are listed: 4.25dp is the large gap and 0.25dp
     * the small one. With no corners, only the bottom margin is set, to the large gap. With
     * exactly TOP_RIGHT, the bottom is large and the top small. With any other single corner, the
     * reverse. With two or more corners, both are small, so the bubble nearly touches its
     * neighbours.
     */
    override fun bindContent(list: List<Corner>, shouldDrawLeftTail: Boolean, shouldDrawRightTail: Boolean) {
        val b = this.b
        val largeMargin = dpToPx(4.25f)
        val smallMargin = dpToPx(0.25f)
        val dimension = (b.containerView as ConstraintLayout).layoutParams as MarginLayoutParams

        when (list.size) {
            0 -> {
                dimension.bottomMargin = largeMargin
            }

            1 -> {
                val corner = list.first()
                when (corner) {
                    Corner.TOP_RIGHT -> {
                        dimension.bottomMargin = largeMargin
                        dimension.topMargin = smallMargin
                    }

                    else -> {
                        dimension.topMargin = largeMargin
                        dimension.bottomMargin = smallMargin
                    }
                }
            }

            else -> {
                dimension.topMargin = smallMargin
                dimension.bottomMargin = smallMargin
            }
        }

        (b.containerView as ConstraintLayout).layoutParams = dimension
    }

    override fun bindMessageData(message: Message2, messageStyle: TwitterUser?, showTail: Boolean, customization: MessageStyle2?) {
        val b = this.b
        // Without customization, sizes and the icon are left as they were.
        if (customization != null) {
            val messageApp = MessageApp.WHATSAPP
            // Each size is the app's default in sp plus the user's offset, converted to pixels.
            // For example, a textSize of 2 makes the message text 1.5sp above the default.
            val messageTextSize = SizeUtils.spToPx(messageApp.defaultTextSize() - 0.5f + customization.textSize)
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel values are applied directly.
            b.titleTextView.setTextSize(0, messageTextSize)
            (b.subtitleTextView as DisabledEmojiEditText).setTextSize(0, messageTextSize)
            b.separatorTextView.setTextSize(0, SizeUtils.spToPx(messageApp.defaultSeparatorTextSize() + customization.separatorTextSize))
            (b.timeTextView as TextView).setTextSize(0, SizeUtils.spToPx(messageApp.defaultBottomTextSize() + customization.bottomTextSize))
            (b.reactionTextView as DisabledEmojiEditText).setTextSize(0, SizeUtils.spToPx(messageApp.reactionEmojiSize() + customization.textSize))
            (b.reactionTextView as EmojiEditText).setEmojiSize(SizeUtils.spToPx(messageApp.reactionEmojiSize() + customization.textSize).toInt(), false)
            // The icon is a square of 44dp plus textSize; a textSize of 0 gives 44dp.
            val iconSize = dpToPx(customization.textSize + 44f)
            b.iconImageView.getLayoutParams().width = iconSize
            b.iconImageView.getLayoutParams().height = iconSize
            b.iconImageView.setLayoutParams(b.iconImageView.getLayoutParams())
            applyTextStyle(customization.textStyle)
        }
        // The AUDIO and VIDEO branches each set the matching outgoing icon and title string.
        when (message.callType) {
            CallType.AUDIO -> {
                b.iconImageView.setImageResource(R.drawable.ic_audio_call_outgoing)
                b.titleTextView.text = getString(R.string.voice_call)
            }

            CallType.VIDEO -> {
                b.iconImageView.setImageResource(R.drawable.ic_video_call_outgoing)
                b.titleTextView.text = this.getString(R.string.video_call)
            }
        }
        val outgoingText = message.text
        (b.subtitleTextView as DisabledEmojiEditText).setText(outgoingText)
        (b.subtitleTextView as DisabledEmojiEditText).visibility = if (outgoingText.length > 0) View.VISIBLE else View.GONE
        (b.pinnedImageView as ImageView).visibility = if (message.forwarded) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the tail's space, so the bubble stays in place when its
        // tail is hidden.
        val visibility = if (showTail) View.VISIBLE else View.INVISIBLE
        (b.tailShadowImageView as ImageView).visibility = visibility
        (b.tailImageView as ImageView).visibility = visibility
        (b.timeTextView as TextView).text = message.date?.let { DateUtils.formatDate(DateFormats.TIME, it) }
    }

}
