/*
 * Binds one incoming WhatsApp-style chat row, a text bubble with a link-preview card, into a
 * RecyclerView item, and answers the row-level questions of the interfaces it implements.
 * bindMessageData sizes every text view from the MessageStyle2 offsets, fills the time label and
 * icons, sets absolute text padding and turns the message text into HTML with the reply id as a
 * link. bindFooter then shifts that padding relative to its current value, depending on the sender
 * and on whether the header row is visible. The TextScale stored by onResult picks between two
 * padding variants in both methods. bindLinkPreview fills the card and loads its images through
 * Coil, keeping at most one pending media request in mediaRequest.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.load
import coil.request.Disposable
import coil.request.ImageRequest
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

class WhatsAppMessageViewHolder3(
    private val binding: LayoutWhatsappReceivedLinkItemBinding,
    private val listener: ViewCallbacks?,
    screenListener: ChatScreenListener
) :
    RecyclerView.ViewHolder(binding.root), ChatBubbleStyle, FontCustomizable, TextStyleable,
    ResultCallback2, HeaderBindable {
    /**
     * Chosen by onResult; ORIGINAL selects the roomier padding in bindMessageData and bindFooter,
     * and any other value selects the tighter one.
     */
    private var style = TextScale.ORIGINAL
    /**
     * Pending Coil request for the preview media, disposed at the start of each bindLinkPreview so
     * a load started for an earlier item cannot draw into this recycled row.
     */
    private var mediaRequest: Disposable? = null

    /**
     * Starts the row in a neutral state: click handlers on the bubble and reaction view, cleared
     * bindings, starred, forwarded and header views hidden, and empty text.
     */
    init {
        configureTextView()
        setClickListeners(binding.messageView, binding.reactionView, null)
        super<ChatBubbleStyle>.clearBindings()
        binding.starredIcon.visibility = View.GONE
        binding.forwardedIcon.visibility = View.GONE
        binding.headerRow.visibility = View.GONE
        binding.messageText.setText("")
    }

    override fun isEditable(): Boolean
        = true

    /**
     * Picks vertical margins from how many corners linePositions holds: none gives 4.25dp top and
     * bottom; one TOP_LEFT gives 0.25dp top and 4.25dp bottom; any other single corner gives
     * 4.25dp top and 0.25dp bottom; two or more give 0.25dp on both sides. A null list throws at
     * the !!.
     */
    override fun bindContent(
        linePositions: MutableList<Corner?>?, isFirstInGroup: Boolean,
        isLastInGroup: Boolean
    ) {
        val top = dpToPx(4.25f)
        val bottom = dpToPx(0.25f)
        val parent = binding.containerLayout

        val params = parent.layoutParams as ViewGroup.MarginLayoutParams
        when (linePositions!!.size) {
            0 -> {
                params.topMargin = top
                params.bottomMargin = top
            }

            1 -> when (linePositions.first()) {
                Corner.TOP_LEFT -> {
                    params.bottomMargin = top
                    params.topMargin = bottom
                }

                else -> {
                    params.topMargin = top
                    params.bottomMargin = bottom
                }
            }

            else -> {
                params.topMargin = bottom
                params.bottomMargin = bottom
            }
        }

        // Reassigning the params makes the view request a new layout with the new margins.
        parent.layoutParams = params
    }

    /**
     * A null item hides the separator; otherwise the label shows a formatted date for OTHER, or
     * the today and yesterday strings.
     */
    override fun bindSender(sender: DateSeparatorItem?, tag: FontSpec?) {
        if (sender == null) {
            binding.dateSeparatorLayout.visibility = View.GONE
            return
        }

        val date = sender.date
        val type = sender.type

        binding.dateSeparatorLayout.visibility = View.VISIBLE

        when (type) {
            DateTimeSeparatorType.OTHER -> {
                val now = now()
                // The same-day and same-year cases both use "EEE, dd MMM". Dates from another
                // year get "dd MMM yyyy".
                if (isSameDay(now, date)) {
                    binding.dateLabel.text = DateUtils.formatDate("EEE, dd MMM", date)
                } else if (isSameYear(date, now)) {
                    binding.dateLabel.text = DateUtils.formatDate("EEE, dd MMM", date)
                } else {
                    binding.dateLabel.text = DateUtils.formatDate("dd MMM yyyy", date)
                }
            }

            DateTimeSeparatorType.YESTERDAY -> setDateLabel(itemView, R.string.yesterday, binding.dateLabel)

            DateTimeSeparatorType.TODAY -> setDateLabel(itemView, R.string.today, binding.dateLabel)
        }
    }

    override fun canReply(): Boolean {
        return true
    }

    /**
     * Delegates to the ChatBubbleStyle default, then sets the bubble's avatar margin from the url
     * argument.
     */
    override fun showText(
        text: String?,
        url: Int,
        sender: Char?,
        n: Int?,
        isLastInGroup: Typeface?
    ) {
        super<ChatBubbleStyle>.showText(text, url, sender, n, isLastInGroup)
        applyAvatarMargin(binding.bubbleCard, url)
    }

    /**
     * Modern bubble shape: 12dp corners and the received tail pulled 8dp outward through a
     * negative end margin. The shadow's bottom margin sits 1dp above the tail's, here and in
     * onLegacyStyleApplied.
     */
    override fun onLayoutReset() {
        binding.bubbleCard.radius = getDimension(R.dimen.dp12).toFloat()
        binding.bubbleBackgroundCard.radius = getDimension(R.dimen.dp12).toFloat()

        binding.tailImage.setImageResource(R.drawable.ic_whatsapp_received_tail)
        binding.tailImage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = -dimenPx(R.dimen.dp8, itemView)
            bottomMargin = 0
        }
        binding.tailShadowImage.setImageResource(R.drawable.ic_whatsapp_received_tail)
        binding.tailShadowImage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = -dimenPx(R.dimen.dp8, itemView)
            bottomMargin = dimenPx(R.dimen.dp1, itemView)
        }
    }

    /**
     * Adjusts padding after bindMessageData has run, since it reads the header row visibility and
     * text padding that method sets. With no user the sender name is hidden, and a visible header
     * row takes 6dp top padding while the text top padding drops by 4dp, so ORIGINAL's 6dp becomes
     * 2dp.
     */
    override fun bindFooter(message: Message2?, user: TwitterUser?) {
        if (user == null) {
            binding.senderNameView.visibility = View.GONE
            if (binding.headerRow.visibility == View.VISIBLE) {
                binding.headerRow.setPadding(
                    binding.headerRow.paddingLeft,
                    dpToPx(6f),
                    binding.headerRow.paddingRight,
                    binding.headerRow.paddingBottom
                )

                // Relative to the current padding, so the result depends on what was set before
                // this call.
                binding.messageText.setPaddingValues(
                    binding.messageText.paddingLeft,
                    binding.messageText.paddingTop - dpToPx(4f),
                    binding.messageText.paddingRight,
                    binding.messageText.paddingBottom
                )
            }
        } else {
            // With a sender shown, ORIGINAL starts the text at 2dp top padding and any other scale
            // at 0.
            if (style === TextScale.ORIGINAL) {
                binding.messageText.setPaddingValues(
                    binding.messageText.paddingLeft,
                    dpToPx(2f),
                    binding.messageText.paddingRight,
                    binding.messageText.paddingBottom
                )
            } else {
                binding.messageText.setPaddingValues(
                    binding.messageText.paddingLeft,
                    0,
                    binding.messageText.paddingRight,
                    binding.messageText.paddingBottom
                )
            }

            binding.senderNameView.setText(user.name)
            // The sender name gets the user's own colour, parsed by parseRgbColor.
            binding.senderNameView.setTextColor(parseRgbColor(user.color))
            binding.senderNameView.visibility = View.VISIBLE
            if (binding.headerRow.visibility == View.VISIBLE) {
                binding.headerRow.setPadding(
                    binding.headerRow.paddingLeft,
                    dpToPx(2f),
                    binding.headerRow.paddingRight,
                    binding.headerRow.paddingBottom
                )

                // Under ORIGINAL with a visible header this takes the 2dp set above back to 0.
                binding.messageText.setPaddingValues(
                    binding.messageText.paddingLeft,
                    binding.messageText.paddingTop - dpToPx(2f),
                    binding.messageText.paddingRight,
                    binding.messageText.paddingBottom
                )
            }
        }
    }

    /**
     * The reaction view serves as this holder's text view for the interfaces; it has no image
     * view.
     */
    override fun getTextView(): DisabledEmojiEditText? {
        return binding.reactionView
    }

    override fun getImageView(): ImageView? {
        return null
    }

    /**
     * Each size is the WhatsApp default plus a user offset, passed through scaledSize and applied
     * in pixels. For example, a base offset of 2 gives the card title 15 and a title emoji size of
     * dpToPx(16). Without requestManager, sizes keep their previous values and only the emoji size
     * falls back to an offset of 0.
     */
    override fun bindMessageData(
        message: Message2,
        chat: TwitterUser?,
        params: Boolean,
        requestManager: MessageStyle2?
    ) {
        if (requestManager != null) {
            applyTextStyle(requestManager.getTextStyle())

            val messageApp = MessageApp.WHATSAPP

            val baseSize = messageApp.defaultTextSize() + requestManager.getBaseSize()
            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize(baseSize))

            val nameSize = messageApp.defaultUserNameTextSize() + requestManager.getNameSize()
            binding.senderNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize(nameSize))

            val nameEmojiSize =
                messageApp.defaultUserNameEmojiTextSize() + requestManager.getNameSize()
            binding.senderNameView.setEmojiSize(
                scaledSize(nameEmojiSize).toInt(),
                false
            )

            val separatorTextSize =
                messageApp.defaultSeparatorTextSize() + requestManager.getSeparatorSize()
            binding.dateLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize(separatorTextSize))

            val bottomTextSize =
                messageApp.defaultBottomTextSize() + requestManager.getBottomSize()
            binding.timeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize(bottomTextSize))

            val cardSize = 13f + requestManager.getBaseSize()
            binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize(cardSize))
            binding.titleView.setEmojiSize(dpToPx(cardSize + 1f), false)
            binding.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize(cardSize))
            binding.captionView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                scaledSize(12f + requestManager.getBaseSize())
            )

            binding.reactionView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, scaledSize(
                    messageApp.reactionCountEmojiSize() + requestManager.getBaseSize()
                )
            )
            binding.reactionView.setEmojiSize(
                scaledSize(messageApp.reactionEmojiSize() + requestManager.getBaseSize()).toInt(),
                false
            )

            binding.italicView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                scaledSize(14f + requestManager.getBottomSize())
            )
        }

        // When effectiveDate is null the time label, starred icon and forwarded icon are all left
        // as they were.
        val effectiveDate = message.effectiveDate
        val formattedTime = if (effectiveDate != null)
            DateUtils.formatDate(DateFormats.TIME_FORMAT, effectiveDate)
        else null

        if (formattedTime != null) {
            // A deleted message shows only the time and leaves the icons as they were.
            if (message.isDeleted) {
                binding.timeLabel.text = formattedTime
            } else {
                // When starred is set, the label reads the edited string and the time joined by a
                // space through the "%s %s" pattern.
                if (message.starred) {
                    val subViews = binding.timeLabel
                    formatInto(
                        arrayOf(getString(R.string.edited), formattedTime),
                        2,
                        "%s %s",
                        subViews
                    )
                } else {
                    binding.timeLabel.text = formattedTime
                }

                binding.starredIcon.visibility =
                    if (message.isStarredItem) View.VISIBLE else View.GONE
                binding.forwardedIcon.visibility =
                    if (message.forwarded) View.VISIBLE else View.GONE
            }
        }

        // Resets state a recycled row may carry: no compound drawables, the default label colour,
        // an emoji size of the base offset plus 18dp, and a width held between 72dp and 280dp.
        binding.messageText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        val color = itemView.resources.getColor(R.color.label, null)
        binding.messageText.setTextColor(ColorStateList.valueOf(color))
        binding.messageText.setEmojiSize(
            dpToPx((requestManager?.getBaseSize() ?: 0f) + 18f), false
        )
        binding.messageText.maxWidth = dpToPx(280f)
        binding.messageText.minWidth = dpToPx(72f)

        // Absolute padding that bindFooter later adjusts: 8dp sides, with 6dp top and 8dp bottom
        // for ORIGINAL and 5dp top and 6dp bottom otherwise.
        if (style === TextScale.ORIGINAL) {
            binding.messageText.setPaddingValues(
                dpToPx(8f),
                dpToPx(6f),
                dpToPx(8f),
                dpToPx(8f)
            )
        } else {
            binding.messageText.setPaddingValues(
                dpToPx(8f),
                dpToPx(5f),
                dpToPx(8f),
                dpToPx(6f)
            )
        }

        // When the coloured text equals the reply id, the text is cleared and the top padding
        // zeroed.
        var text = colorWhatsAppLinks(itemView.context, message.text)
        if (text == message.replyId) {
            binding.messageText.setText("")
            binding.messageText.setPaddingValues(
                binding.messageText.paddingLeft,
                dpToPx(0f),
                binding.messageText.paddingRight,
                binding.messageText.paddingBottom
            )
        } else {
            val replyId = message.replyId
            if (replyId != null) {
                // Each occurrence of the reply id is wrapped in an anchor whose href and label are
                // the id itself.
                text = if (text.contains(replyId)) {
                    text.replace(
                        replyId,
                        "<a href=\"" + replyId + "\">" + replyId + "</a>"
                    )
                } else {
                    text
                }

                // Newlines become br tags before Html.fromHtml parses the string. A space and
                // repeatNbsp padding follow, sized from computeStyleFlags plus 9; a flag value of
                // 2 appends 11.
                binding.messageText.setText(Html.fromHtml(
                    replaceNewlinesWithBr(text).plus(" ").plus(
                        repeatNbsp(
                            ChatBubbleStyle.computeStyleFlags(
                                message.starred,
                                message.forwarded,
                                message.isStarredItem
                            ) + 9
                        )
                    ), 0
                ))
            }
        }

        // The click handler checks the identity of the view it receives and only reacts to the
        // message text.
        binding.messageText.setOnClick {
            if (it === binding.messageText) {
                listener?.layoutViews(itemView, binding.messageText)
            }
        }

        // INVISIBLE rather than GONE keeps the tail's space in the layout when params is false.
        val tailVisibility = if (params) View.VISIBLE else View.INVISIBLE
        binding.tailImage.visibility = tailVisibility
        binding.tailShadowImage.visibility = tailVisibility
        // The header row shows only for messages with an attachment, and bindFooter reads that
        // visibility.
        binding.headerRow.visibility = if (message.hasAttachment) View.VISIBLE else View.GONE
    }

    /**
     * Hides the date separator and reactions for each bound message; bindSender shows the
     * separator again only when given an item.
     */
    override fun onMessageBound(message: Message2?) {
        binding.dateSeparatorLayout.visibility = View.GONE
        binding.reactionView.visibility = View.GONE
    }

    override fun getAnchorView(): View? {
        return binding.messageText
    }

    override fun getContext(): Context {
        return itemView.context
    }

    override fun getItalicTextViewList(): List<TextView?> {
        return listOf(binding.messageText)
    }

    /**
     * Groups text views by font weight for FontCustomizable: the title takes MEDIUM, the sender
     * name and date label take SEMIBOLD, and the other five take NORMAL.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            Pair(
                TextStyle.NORMAL,
                listOf(
                    binding.messageText,
                    binding.timeLabel,
                    binding.subtitleView,
                    binding.captionView,
                    binding.italicView
                )
            ),
            Pair(
                TextStyle.MEDIUM,
                listOf(binding.titleView)
            ),
            Pair(
                TextStyle.SEMIBOLD,
                listOf(
                    binding.senderNameView,
                    binding.dateLabel
                )
            )
        )
    }

    override fun getMessageApp(): MessageApp
        = MessageApp.WHATSAPP

    /**
     * A null style leaves the label colour set in bindMessageData.
     */
    override fun applyTextColor(style: TextStyle2?) {
        if (style != null) {
            binding.messageText.setTextColor(
                style.getTextColor()
            )
        }
    }

    /**
     * A null result throws at the !!. The stored scale takes effect on the next bindMessageData or
     * bindFooter.
     */
    override fun onResult(result: TextScale?) {
        style = result!!
    }

    override fun isOutgoing(): Boolean
        = false

    /**
     * A null attachment returns after the pending request is disposed, so the card keeps its
     * previous content.
     */
    override fun bindLinkPreview(bindTextSize: MediaAttachment?) {
        mediaRequest?.dispose()
        if (bindTextSize == null) {
            return
        }

        binding.titleView.setText(bindTextSize.title)
        binding.subtitleView.setText(bindTextSize.subtitle)
        // The subtitle shows only when it is non-null and non-empty.
        binding.subtitleView.visibility =
            if (!bindTextSize.subtitle.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.captionView.text = bindTextSize.caption

        val color = bindTextSize.colorHex
        // Color.parseColor throws IllegalArgumentException on a malformed hex string. A dark card
        // background gets the night label colours so the text stays readable.
        val colorInt = color?.let { Color.parseColor(it) }
        // With no card colour the light-theme label colours are used.
        if (colorInt != null) {
            if (isDarkColor(colorInt)) {
                binding.titleView.setTextColor(getColor(R.color.labelNight))
                binding.subtitleView.setTextColor(getColor(R.color.secondaryLabelNight))
            } else {
                binding.titleView.setTextColor(getColor(R.color.label))
                binding.subtitleView.setTextColor(getColor(R.color.secondaryLabel))
            }
        } else {
            binding.titleView.setTextColor(getColor(R.color.label))
            binding.subtitleView.setTextColor(getColor(R.color.secondaryLabel))
        }

        val thumbnailView = binding.thumbnailView
        // The thumbnail comes from the image URL, or from the icon URL when that is null.
        val thumbUrl =
            bindTextSize.imageUrl() ?: bindTextSize.iconUrl()
        thumbnailView.load(thumbUrl)

        binding.mediaImage.visibility = View.GONE

        // The placeholder stays up until the request succeeds; on error the media view is hidden
        // again and the placeholder shown.
        binding.mediaPlaceholder.visibility = View.VISIBLE
        val request = ImageRequest.Builder(itemView.context)
            .apply {
                data(bindTextSize.url)
                configureMedia()
                target(onSuccess = { drawable ->
                    binding.mediaImage.setImageDrawable(drawable)
                    binding.mediaImage.visibility = View.VISIBLE
                    binding.mediaPlaceholder.visibility = View.GONE
                }, onError = {
                    binding.mediaImage.visibility = View.GONE
                    binding.mediaPlaceholder.visibility = View.VISIBLE
                })
            }
            .build()
        // The returned Disposable is kept so the next bindLinkPreview can cancel this request.
        mediaRequest = itemView.context.imageLoader.enqueue(request)
    }

    /**
     * A tap on the bubble asks the listener to lay out the message text, and a tap on the reaction
     * view asks it to attach the row. Nothing happens with no listener.
     */
    override fun onClick(v: View?) {
        val id = v?.getId()
        if (id == binding.messageView.getId()) {
            listener?.layoutViews(itemView, binding.messageText)
        } else if (id == binding.reactionView.getId()) {
            if (listener != null) {
                listener.attachView(itemView)
            }
        }
    }

    /**
     * Returns true for every view, so a long press is consumed even when no listener call is made.
     */
    override fun onLongClick(v: View?): Boolean {
        val id = v?.getId()
        if (id == binding.messageView.getId()) {
            listener?.updateViews(itemView, binding.messageText)
        }

        return true
    }

    /**
     * A given style supplies the bubble colour through getTextColor, and the time label switches
     * to its night or light colour by that colour's darkness. Without a style the default time
     * colour and bubbleBackgroundColor are used.
     */
    override fun applyBackgroundColor(style: TextStyle2?) {
        val backgroundColor: Int

        if (style != null) {
            backgroundColor = style.getTextColor()
            if (isDarkColor(backgroundColor)) {
                setTextColorRes(binding.timeLabel, R.color.whatsapp_time_text_color_night)
            } else {
                setTextColorRes(binding.timeLabel, R.color.whatsapp_time_text_color_light)
            }
        } else {
            setTextColorRes(binding.timeLabel, R.color.whatsapp_time_text_color)
            backgroundColor = bubbleBackgroundColor
        }

        binding.bubbleCard.setCardBackgroundColor(backgroundColor)
        // The tail shadow is tinted with the same colour so it matches the bubble.
        binding.tailShadowImage.imageTintList = ColorStateList.valueOf(backgroundColor)
    }

    /**
     * After the shared handling, any style other than NORMAL also turns the italic view italic,
     * keeping its current typeface family.
     */
    override fun applyTextStyle(style: TextStyle) {
        super<TextStyleable>.applyTextStyle(style)
        if (style !== TextStyle.NORMAL) {
            binding.italicView.setTypeface(binding.italicView.typeface, Typeface.ITALIC)
        }
    }

    override val avatarView: ImageView?
        get() = binding.avatarView

    override fun getTimeView(): TextView?
        = binding.timeLabel

    /**
     * Legacy bubble shape: 8dp corners and a left tail with no end offset, raised by 7dp, and 8dp
     * for its shadow.
     */
    override fun onLegacyStyleApplied() {
        binding.bubbleCard.radius = getDimension(R.dimen.dp8).toFloat()
        binding.bubbleBackgroundCard.radius = getDimension(R.dimen.dp8).toFloat()

        binding.tailImage.setImageResource(R.drawable.ic_whatsapp_tail_left)
        binding.tailImage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = 0
            bottomMargin = dimenPx(R.dimen.dp7, itemView)
        }
        binding.tailShadowImage.setImageResource(R.drawable.ic_whatsapp_tail_left)
        binding.tailShadowImage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = 0
            bottomMargin = dimenPx(R.dimen.dp8, itemView)
        }
    }
}
