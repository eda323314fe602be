/*
 * Binds one received WhatsApp-style contact message row in a RecyclerView, from a Message2 and an
 * optional MessageStyle2. bindMessageData first applies the theme text sizes, then fills in the
 * text, starts an image request into bubbleShadowCardView and picks one of two label layouts.
 * bindSender, bindFooter and bindContent set the date header, the name line and the vertical
 * margins. onLegacyStyleApplied and onLayoutReset switch the same bubble and tail views between
 * two shapes. Clicks are routed by view id to the optional listener.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.placeholder
import coil3.request.crossfade

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

class MessageViewHolder3(
    private val binding: LayoutWhatsappReceivedContactItemBinding,
    private val listener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root),
    ChatBubbleStyle,
    FontCustomizable,
    TextStyleable {

    /**
     * Runs once per holder, in this order: configureTextView, then setClickListeners on itemView
     * and replyGifView, then clearBindings. onClick and onLongClick tell those two views apart
     * only by view id.
     */
    init {
        configureTextView()
        setClickListeners(itemView, binding.replyGifView, null)
        clearBindings()
    }

    override fun isOutgoing(): Boolean
        = false

    override fun canReply(): Boolean
        = true

    override fun isEditable(): Boolean
        = true

    override fun getContext(): Context
        = itemView.context

    override fun getMessageApp(): MessageApp
        = MessageApp.WHATSAPP

    override val avatarView: ImageView
        get() = binding.avatarImageView

    override fun getTimeView(): TextView
        = binding.clickableView

    /**
     * This getter always returns null.
     */
    val stickerImageView: ImageView?
        get() = null

    override fun getTextView(): DisabledEmojiEditText
        = binding.replyGifView

    /**
     * Holds the same three view sets as the Lv1, Lv2 and Lv3 lists below: NORMAL matches Lv1,
     * SEMIBOLD matches Lv2 (in a different order) and BOLD matches Lv3. If you change one, change
     * the matching one too.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf<TextView>(binding.clickableView, binding.timeContainer, binding.replyLeadingSeparator),
            TextStyle.SEMIBOLD to listOf<TextView>(binding.textView, binding.replyTitleTextView),
            TextStyle.BOLD to listOf<TextView>(binding.messageTextView)
        )

    override fun getListTextViewLv1(): List<TextView>
        = listOf<TextView>(binding.clickableView, binding.timeContainer, binding.replyLeadingSeparator)

    override fun getListTextViewLv2(): List<TextView>
        = listOf<TextView>(binding.replyTitleTextView, binding.textView)

    override fun getListTextViewLv3(): List<TextView>
        = listOf<TextView>(binding.messageTextView)


    /**
     * A null separator hides replySubtitleTextView and returns without touching textView, so
     * textView keeps its old text. For OTHER, a date in the current year uses "EEE, dd MMM", and a
     * date from an earlier year adds the year. A date in a later year falls to the else branch and
     * gets the short format again.
     */
    override fun bindSender(dateSeparator: DateSeparatorItem?, separatorStyle: FontSpec?) {
        if (dateSeparator == null) {
            binding.replySubtitleTextView.visibility = View.GONE
            return
        }
        binding.replySubtitleTextView.visibility = View.VISIBLE
        val date = dateSeparator.date
        when (dateSeparator.type) {
            DateTimeSeparatorType.TODAY -> setTextResource(itemView, R.string.today, binding.textView)
            DateTimeSeparatorType.YESTERDAY -> setTextResource(itemView, R.string.yesterday, binding.textView)
            DateTimeSeparatorType.OTHER -> {
                val currentDate = DateUtils.now()
                when {
                    DateUtils.isSameYear(currentDate, date) ->
                        binding.textView.text = DateUtils.formatDate("EEE, dd MMM", date)
                    DateUtils.isBefore(date, currentDate) ->
                        binding.textView.text = DateUtils.formatDate("dd MMM yyyy", date)
                    else ->
                        binding.textView.text = DateUtils.formatDate("EEE, dd MMM", date)
                }
            }
        }
    }

    /**
     * Passes the avatar visibility on as the size argument, so the bubble width follows whether
     * the avatar is shown.
     */
    override fun showText(name: String?, visibility: Int, initial: Char?, color: Int?, typeface: Typeface?) {
        super.showText(name, visibility, initial, color, typeface)
        applyAvatarMargin(binding.bubbleCardView, visibility)
    }

    override fun applyAvatarMargin(view: MaterialCardView, size: Int) {
        super.applyAvatarMargin(view, size)
        // The size is only compared with View.GONE. With no avatar the bubble is 288dp wide; with
        // VISIBLE or INVISIBLE it is 258dp, which leaves 30dp for the avatar.
        if (size == View.GONE) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> { width = 288f.dpToPx() }
        } else {
            view.updateLayoutParams { width = 258f.dpToPx() }
        }
    }

    override fun applyBackgroundColor(colors: TextStyle2?) {
        // A null style falls back to bubbleBackgroundColor. The same tint goes on the bubble card
        // and on separatorTextView's image, which holds a tail drawable, so bubble and tail share
        // one color.
        val colorStateList = colors?.colorStateList ?: ColorStateList.valueOf(bubbleBackgroundColor)
        binding.bubbleCardView.backgroundTintList = colorStateList
        binding.separatorTextView.imageTintList = colorStateList
    }

    override fun applyTextColor(colors: TextStyle2?) {
        // If colors or its textColor is null, messageTextView keeps the color it already has.
        colors?.textColor?.let { color ->
            binding.messageTextView.setTextColor(color)
        }
    }

    /**
     * Only the number of corners counts, plus which corner it is when there is just one. Zero
     * corners gives 4.25dp above and below. One TOP_LEFT corner gives 0.25dp on top and 4.25dp
     * below; any other single corner gives the reverse. Two or more corners give 0.25dp on both
     * sides.
     */
    override fun bindContent(corners: List<Corner>, showReplyView: Boolean, showFwView: Boolean) {
        val smallMargin = 0.25f.dpToPx()
        val largeMargin = 4.25f.dpToPx()
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            when (corners.size) {
                0 -> {
                    topMargin = largeMargin
                    bottomMargin = largeMargin
                }
                1 -> {
                    val corner = corners.first()
                    if (corner == Corner.TOP_LEFT) {
                        topMargin = smallMargin
                        bottomMargin = largeMargin
                    } else {
                        topMargin = largeMargin
                        bottomMargin = smallMargin
                    }
                }
                else -> {
                    topMargin = smallMargin
                    bottomMargin = smallMargin
                }
            }
        }
    }

    override fun bindMessageData(
        message: Message2,
        contactData: TwitterUser?,
        showTail: Boolean,
        themeConfig: MessageStyle2?
    ) {
        // With a null themeConfig this whole block is skipped, so the text sizes, the square size
        // and the text style stay as they were last set on this view.
        themeConfig?.let {
            val defaultSizes = MessageApp.WHATSAPP
            // The message text is 1sp larger than the base size plus offset that timeContainer and
            // replyLeadingSeparator use. For example, with offset 2 it is base + 3sp, while those
            // two views get base + 2sp. Each value is converted to pixels because COMPLEX_UNIT_PX
            // is used.
            binding.messageTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultSizes.defaultTextSize() + themeConfig.textSizeOffset + 1f).spToPx()
            )
            binding.replyTitleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultSizes.defaultUserNameTextSize() + themeConfig.userNameTextSizeOffset).toFloat().spToPx()
            )
            // The emoji size is an integer pixel count, so the converted size is truncated by
            // toInt().
            binding.replyTitleTextView.setEmojiSize(
                (defaultSizes.defaultUserNameEmojiTextSize() + themeConfig.userNameTextSizeOffset).toFloat().spToPx().toInt(),
                false
            )
            binding.timeContainer.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultSizes.defaultTextSize() + themeConfig.textSizeOffset).toFloat().spToPx()
            )
            binding.replyLeadingSeparator.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultSizes.defaultTextSize() + themeConfig.textSizeOffset).toFloat().spToPx()
            )
            binding.textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultSizes.defaultSeparatorTextSize() + themeConfig.separatorTextSizeOffset).toFloat().spToPx()
            )
            binding.clickableView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultSizes.defaultBottomTextSize() + themeConfig.bottomTextSizeOffset).toFloat().spToPx()
            )
            binding.replyGifView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultSizes.reactionEmojiSize() + themeConfig.textSizeOffset).toFloat().spToPx()
            )
            binding.replyGifView.setEmojiSize(
                (defaultSizes.reactionEmojiSize() + themeConfig.textSizeOffset).toFloat().spToPx().toInt(),
                false
            )
            // Makes the view square and grows it with the text offset: offset 0 gives 44dp and
            // offset 3 gives 47dp. Height copies width after width has been set.
            binding.bubbleShadowCardView.updateLayoutParams {
                width = (themeConfig.textSizeOffset + 44f).dpToPx()
                height = width
            }
            // The text style is applied last, after all the sizes.
            applyTextStyle(themeConfig.textStyle)
        }

        binding.messageTextView.setText(message.text)
        // Load the sender's avatar, falling back to the default drawable
        val imageView = binding.bubbleShadowCardView
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
        // Only system messages send filePath as the data; for all others the request data is null.
        // The requested size is fixed at 44dp, whatever the offset-based size above.
        request.data(if (message.isSystem) message.filePath else null)
        request.target(imageView)
        request.size(44f.dpToPx())
        request.crossfade(true)
        request.placeholder(R.drawable.ic_avatar)
        imageLoader.enqueue(request.build())
        // showTime picks between two layouts: weight 1 with the contact_message label and the time
        // and separator shown, or weight 2 with the invite_to_whatsapp label and both hidden.
        if (message.showTime) {
            binding.timeContainer.updateLayoutParams<LinearLayout.LayoutParams> { weight = 1f }
            binding.timeContainer.setText(R.string.contact_message)
            binding.timeTextView.visibility = View.VISIBLE
            binding.replyLeadingSeparator.visibility = View.VISIBLE
        } else {
            binding.timeContainer.updateLayoutParams<LinearLayout.LayoutParams> { weight = 2f }
            binding.timeContainer.setText(R.string.invite_to_whatsapp)
            binding.timeTextView.visibility = View.GONE
            binding.replyLeadingSeparator.visibility = View.GONE
        }
        binding.replyImageView.visibility = if (message.isStarredItem) View.VISIBLE else View.GONE
        // A null effectiveDate sets the text to null, which leaves the time view empty.
        binding.clickableView.text = message.effectiveDate?.let { DateUtils.formatDate(DateFormats.TIME_FORMAT, it) }
        // INVISIBLE, not GONE, so the tail keeps its space whether it is drawn or not. The tail
        // image and separatorTextView always share one visibility.
        val tailVisibility = if (showTail) View.VISIBLE else View.INVISIBLE
        binding.tailImageView.visibility = tailVisibility
        binding.separatorTextView.visibility = tailVisibility
    }

    /**
     * Both branches set a 24dp minimum height. Only the null branch hides the name and sets a 6dp
     * top padding; the other branch leaves the padding as it is.
     */
    override fun bindFooter(message: Message2, replyStyle: TwitterUser?) {
        if (replyStyle == null) {
            binding.replyTitleTextView.visibility = View.GONE
            binding.messageTextView.setContentPadding(
                binding.messageTextView.paddingLeft,
                6f.dpToPx(),
                binding.messageTextView.paddingRight,
                binding.messageTextView.paddingBottom
            )
            binding.messageTextView.minimumHeight = 24f.dpToPx()
            return
        }

        binding.messageTextView.minimumHeight = 24f.dpToPx()
        binding.replyTitleTextView.setEmojiText(replyStyle.name, false)
        binding.replyTitleTextView.setTextColor(replyStyle.color.toColor())
        binding.replyTitleTextView.visibility = View.VISIBLE
    }

    /**
     * The legacy shape: an 8dp corner radius, the left-tail drawable, no end overlap, and bottom
     * margins of 7dp on the tail and 8dp on separatorTextView.
     */
    override fun onLegacyStyleApplied() {
        with(binding) {
            bubbleCardView.radius = getDimension(R.dimen.dp8)
            nameTextView.radius = getDimension(R.dimen.dp8)
            tailImageView.setImageResource(R.drawable.ic_whatsapp_tail_left)
            tailImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = 0
                bottomMargin = R.dimen.dp7.toDimensionPixelSize(itemView)
            }
            separatorTextView.setImageResource(R.drawable.ic_whatsapp_tail_left)
            separatorTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = 0
                bottomMargin = R.dimen.dp8.toDimensionPixelSize(itemView)
            }
        }
    }

    /**
     * The default shape: a 12dp corner radius and the received-tail drawable. A negative 8dp end
     * margin pulls both tail views outward, past the bubble edge.
     */
    override fun onLayoutReset() {
        with(binding) {
            bubbleCardView.radius = getDimension(R.dimen.dp12)
            nameTextView.radius = getDimension(R.dimen.dp12)
            tailImageView.setImageResource(R.drawable.ic_whatsapp_received_tail)
            tailImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = -R.dimen.dp8.toDimensionPixelSize(itemView)
                bottomMargin = 0
            }
            separatorTextView.setImageResource(R.drawable.ic_whatsapp_received_tail)
            separatorTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = -R.dimen.dp8.toDimensionPixelSize(itemView)
                bottomMargin = R.dimen.dp1.toDimensionPixelSize(itemView)
            }
        }
    }

    /**
     * Hides the subtitle and the reply GIF view for every message; bindSender shows the subtitle
     * again when there is a separator.
     */
    override fun onMessageBound(message: Message2) {
        binding.replySubtitleTextView.visibility = View.GONE
        binding.replyGifView.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches neither branch, so nothing is sent to the
        // listener.
        val id = view?.id
        if (id == itemView.id) {
            listener?.layoutViews(itemView, null)
        } else if (id == binding.replyGifView.id) {
            listener?.attachView(itemView)
        }
    }

    override fun onLongClick(view: View?): Boolean {
        if (view?.id == itemView.id) {
            listener?.updateViews(itemView, null)
        }
        // Returns true for every view, so the long click is consumed even when no listener call is
        // made.
        return true
    }
}
