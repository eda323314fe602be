/*
 * Binds one outgoing WhatsApp-style chat row: a text bubble with status ticks, time, an optional
 * date separator, a link preview and tail images, and routes taps to a nullable ViewCallbacks
 * listener. bindContent sets the row's vertical margins from the corner list, bindRow picks the
 * tick icon, bindSender shows or hides the date separator, and bindMessageData sizes text, fills
 * the body and schedules layout callbacks. bubbleStyle is the only var: onResult writes it and
 * bindMessageData reads it to choose text padding and whether to post the width-narrowing
 * ViewHolderCallback. The methods that take TextStyle2 recolor text, ticks and bubble, while
 * onLayoutReset and onLegacyStyleApplied switch radius and tail between two looks, so whichever
 * runs last wins.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.crossfade

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView.ViewHolder as p

import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

import java.util.Objects

/**
 * One binding and one nullable listener serve every implemented interface; with a null listener,
 * clicks and layout callbacks do nothing because each call goes through listener?.
 */
class WhatsAppSentMessageViewHolder(
    @JvmField val binding: ChatViews,
    val listener: ViewCallbacks?
) : p(binding.root),
    ChatBubbleStyle,
    FontCustomizable, TextStyleable,
    ResultCallback2,
    HeaderBindable {

    /**
     * Read only by bindMessageData, so a value stored by onResult shows up on the next bind, not
     * immediately.
     */
    var bubbleStyle: TextScale = TextScale.ORIGINAL

    init {

        configureTextView()
        // Passes the bubble container and the reaction view, the two views whose ids onClick and
        // onLongClick compare against.
        setClickListeners(binding.bubbleContainer, binding.reactionTextView, null)
        clearBindings()
        // Star and pin start hidden; bindMessageData shows them only for starred-item and
        // forwarded messages that have a time.
        binding.starIconView.visibility = GONE
        binding.pinIconView.visibility = GONE
        binding.contentTextView.setText("")

    }

    /**
     * Always true, since this holder draws only outgoing rows.
     */
    override fun isOutgoing(): Boolean
        = true

    /**
     * Sets the whole row's top and bottom margins from the corner list. An empty list gives 4.25
     * dp on both sides, a single TOP_RIGHT gives 0.25 dp above and 4.25 dp below, any other single
     * corner gives the reverse, and two or more corners give 0.25 dp on both sides.
     */
    override fun bindContent(
        corners: List<Corner>,
        shouldApplyTopInset: Boolean,
        outgoing: Boolean
    ) {

        // spacingTop is the wide gap and spacingBottom the narrow one, whichever edge each ends up
        // on.
        val spacingTop = UiUtils.dpToPx(4.25f)
        val spacingBottom = UiUtils.dpToPx(0.25f)

        // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for an attached
        // item view.
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        when (corners.size) {
            0 -> {
                params.topMargin = spacingTop
                params.bottomMargin = spacingTop
            }

            1 -> {
                when (corners.first()) {
                    Corner.TOP_RIGHT -> {
                        params.bottomMargin = spacingTop
                        params.topMargin = spacingBottom
                    }

                    else -> {
                        params.topMargin = spacingTop
                        params.bottomMargin = spacingBottom
                    }
                }
            }

            else -> {
                params.topMargin = spacingBottom
                params.bottomMargin = spacingBottom
            }
        }
        // Assigning the params back requests a new layout so the new margins take effect.
        itemView.layoutParams = params

    }

    /**
     * Every call first hides the failed icon and restores the 10 dp bubble end margin, so a holder
     * recycled from a FAILED row, whose branch widens that margin, does not carry the wider layout
     * over.
     */
    override fun bindRow(
        message: Message2,
        corners: Boolean,
        group: Boolean,
        sectionId: String?,
        shouldApplyTopInset: Boolean
    ) {
        // default
        binding.failedIconView.visibility = GONE

        // status icon
        if (binding.statusIconView.visibility == GONE) {
            // Re-shows the icon that a CUSTOM status hid on an earlier bind.
            binding.statusIconView.visibility = VISIBLE
        }
        val marginEnd = UiUtils.dpToPx(10f)
        val params = binding.bubbleCardView.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = marginEnd
        binding.bubbleCardView.layoutParams = params
        // Pending states get the gray tint, while SEEN and SINGLE_BLUE_TICK use seenTickColor on
        // the double-check and single-check drawables.
        when (message.getStatus()) {
            MessageStatus.SENDING -> {

                binding.statusIconView.setImageResource(R.drawable.ic_whatsapp_sending)
                binding.statusIconView.imageTintList = ColorStateList.valueOf(
                    getColor2(R.color.whatsapp_message_status_icon_gray)
                )
            }

            MessageStatus.SENT -> {
                binding.statusIconView.setImageResource(R.drawable.ic_whatsapp_single_check2)
                binding.statusIconView.imageTintList = ColorStateList.valueOf(
                    getColor2(R.color.whatsapp_message_status_icon_gray)
                )
            }

            MessageStatus.DELIVERY -> {
                binding.statusIconView.setImageResource(R.drawable.ic_whatsapp_double_check)
                binding.statusIconView.imageTintList = ColorStateList.valueOf(
                    getColor2(R.color.whatsapp_message_status_icon_gray)
                )
            }

            MessageStatus.SEEN -> {
                binding.statusIconView.setImageResource(R.drawable.ic_whatsapp_double_check)
                binding.statusIconView.imageTintList = ColorStateList.valueOf(seenTickColor)
            }

            MessageStatus.SINGLE_BLUE_TICK -> {
                binding.statusIconView.setImageResource(R.drawable.ic_whatsapp_single_check2)
                binding.statusIconView.imageTintList = ColorStateList.valueOf(seenTickColor)
            }

            MessageStatus.FAILED -> {
                binding.failedIconView.visibility = VISIBLE
                binding.statusIconView.setImageResource(R.drawable.ic_whatsapp_sending)
                binding.statusIconView.imageTintList = ColorStateList.valueOf(
                    getColor2(R.color.whatsapp_message_status_icon_gray)
                )
                // Overrides the 10 dp margin set above with the dp16 dimension; the inner vals
                // shadow the outer ones, and both edit the same bubble params.
                val marginEnd = getDimension2(R.dimen.dp16).toInt()
                val params = binding.bubbleCardView.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = marginEnd
                binding.bubbleCardView.layoutParams = params
            }

            MessageStatus.CUSTOM -> {
                // The tick disappears only here; the visibility check at the top brings it back
                // for any other status.
                binding.statusIconView.visibility = GONE
            }
        }
    }


    /**
     * A null separator hides the whole separator layout. Otherwise TODAY and YESTERDAY use string
     * resources, and OTHER formats the date.
     */
    override fun bindSender(
        dateSeparator: DateSeparatorItem?,
        partnerType: FontSpec?
    ) {
        if (dateSeparator != null) {
            binding.dateSeparatorLayout.visibility = VISIBLE
            val date = dateSeparator.date
            when (dateSeparator.type) {
                DateTimeSeparatorType.TODAY -> {
                    HashUtils.setTextFromResource(itemView, R.string.today, binding.dateSeparatorTextView)
                }

                DateTimeSeparatorType.YESTERDAY -> {
                    HashUtils.setTextFromResource(itemView, R.string.yesterday, binding.dateSeparatorTextView)
                }

                // The same-week branch and the same-year branch use the same weekday, day and
                // month pattern; only a date in a different year switches to day, month and
                // four-digit year.
                DateTimeSeparatorType.OTHER -> {
                    val currentDate = DateUtils.now()
                    if (DateUtils.isSameWeek(currentDate, date)) {
                        binding.dateSeparatorTextView.text = DateUtils.formatDate("EEE, dd MMM", date)
                    } else {
                        if (DateUtils.isDifferentYear(date, currentDate)) {
                            binding.dateSeparatorTextView.text = DateUtils.formatDate("dd MMM yyyy", date)
                        } else {
                            binding.dateSeparatorTextView.text = DateUtils.formatDate("EEE, dd MMM", date)
                        }
                    }
                }
            }
        } else {
            binding.dateSeparatorLayout.visibility = GONE
        }
    }

    /**
     * Restores the rounded look: dp12 radius on both cards and the send-tail drawable shifted
     * toward the start edge by a negative dp8 margin. onLegacyStyleApplied writes the same
     * properties with other values.
     */
    override fun onLayoutReset() {
        val radius = getDimension2(R.dimen.dp12)
        binding.containerCardView.radius = radius
        binding.bubbleCardView.radius = radius
        binding.tailOutlineImageView.setImageResource(R.drawable.ic_whatsapp_send_tail)
        val tailMarginStart = -DimenUtils.pixelSize(R.dimen.dp8, itemView)
        binding.tailOutlineImageView.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = tailMarginStart
            params.bottomMargin = 0
            layoutParams = params
        }
        binding.tailImageView.setImageResource(R.drawable.ic_whatsapp_send_tail)
        binding.tailImageView.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = tailMarginStart
            // The fill tail gets a dp1 bottom margin while the outline tail keeps 0.
            params.bottomMargin = DimenUtils.pixelSize(R.dimen.dp1, itemView)
            layoutParams = params
        }
    }

    /**
     * Returns the reaction view, not the message body; the body is what getAnchorView returns.
     */
    override fun getTextView(): DisabledEmojiEditText {
        return binding.reactionTextView
    }

    /**
     * Outgoing rows have no image view here, so callers get null.
     */
    override fun getImageView(): ImageView? {
        return null
    }

    /**
     * Order matters. Base padding is set before the reply-id and attachment branches adjust
     * paddingTop from it, and the body text is set before TextLayoutHelper observes the view.
     */
    override fun bindMessageData(
        message: Message2,
        partner: TwitterUser?,
        canAddSwipeReply: Boolean,
        attrs: MessageStyle2?
    ) {
        // Each size is a WhatsApp base plus an offset in sp, converted to pixels and applied with
        // COMPLEX_UNIT_PX. With a zero offset the defaults apply; a null attrs skips the block and
        // leaves the sizes from the previous bind.
        attrs?.let { styleApp ->
            binding.contentTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.WHATSAPP.defaultTextSize() + styleApp.textSizeOffset)
            )
            binding.dateSeparatorTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.WHATSAPP.defaultSeparatorTextSize() + styleApp.separatorSizeOffset)
            )
            binding.timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.WHATSAPP.defaultBottomTextSize() + styleApp.bottomSizeOffset)
            )

            binding.linkTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(13f + styleApp.textSizeOffset))
            binding.linkDescriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(13f + styleApp.textSizeOffset))
            // Emoji in the description run one unit above its text: with offset 2 the text is 15
            // sp and the emoji are 16 dp.
            binding.linkDescriptionTextView.setEmojiSize(
                UiUtils.dpToPx(13f + styleApp.textSizeOffset + 1f),
                false
            )

            binding.linkDomainTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(12f + styleApp.textSizeOffset))
            binding.reactionTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.WHATSAPP.reactionCountEmojiSize() + styleApp.textSizeOffset)
            )
            binding.reactionTextView.setEmojiSize(
                SizeUtils.spToPx(MessageApp.WHATSAPP.reactionEmojiSize() + styleApp.textSizeOffset).toInt(),
                false
            )

            // The text offset also scales the status icon and the link icon placeholder. With
            // offset 1 the icon becomes 16 by 13 dp and the placeholder 45 dp square.
            val sizeStatusIcon = attrs.textSizeOffset

            val statusIconWidth = UiUtils.dpToPx(15f + sizeStatusIcon)
            val statusIconHeight = UiUtils.dpToPx(12f + sizeStatusIcon)
            binding.statusIconView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = statusIconWidth
                height = statusIconHeight
            }

            val sizeAvatar = UiUtils.dpToPx(44f + sizeStatusIcon)
            binding.linkIconPlaceholder.updateLayoutParams<ViewGroup.LayoutParams> {
                width = sizeAvatar
                height = sizeAvatar
            }

            // The italic label follows bottomSizeOffset, not textSizeOffset.
            binding.italicLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(14f + styleApp.bottomSizeOffset))

        }

        val date = message.date
        // When date is null, the time text and the pin and star icons stay as the previous bind
        // set them.
        val time = date?.let { DateUtils.formatDate(DateFormats.TIME_FORMAT, it) }
        if (time != null) {
            // Deleted messages show the bare time and skip the pin and star updates.
            if (message.isDeleted) {
                binding.timeTextView.text = time
            } else {
                if (message.starred) {
                    // A starred message shows the edited string, a space, then the time.
                    binding.timeTextView.text = String.format("%s %s", getString(R.string.edited), time)
                } else {
                    binding.timeTextView.text = time
                }
                binding.pinIconView.visibility = if (message.forwarded) VISIBLE else GONE
                binding.starIconView.visibility = if (message.isStarredItem) VISIBLE else GONE
            }
        }

        // text message
        binding.contentTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // The body color is reset to the label color on every bind; applyTextColor or
        // applyBackgroundColor can override it afterwards.
        val textColor = ColorStateList.valueOf(itemView.resources.getColor(R.color.label, null))
        binding.contentTextView.setTextColor(textColor)

        val fontSize = attrs?.textSizeOffset ?: 0f
        // Emoji track the text offset, 18 dp plus offset, so offset 2 gives 20 dp. The width is
        // then kept between 80 and 280 dp.
        binding.contentTextView.setEmojiSize(UiUtils.dpToPx(18f + fontSize), false)
        binding.contentTextView.maxWidth = UiUtils.dpToPx(280f)
        binding.contentTextView.minWidth = UiUtils.dpToPx(80f)

        // 9-6-10-8
        // 9-3-10-6
        if (bubbleStyle == TextScale.ORIGINAL) {
            binding.contentTextView.setTextPadding(
                UiUtils.dpToPx(9f),
                UiUtils.dpToPx(6f),
                UiUtils.dpToPx(10f),
                UiUtils.dpToPx(8f)
            )
        } else {
            // The thinner scale trims 3 dp from the top and 2 dp from the bottom compared with
            // ORIGINAL.
            binding.contentTextView.setTextPadding(
                UiUtils.dpToPx(9f),
                UiUtils.dpToPx(3f),
                UiUtils.dpToPx(10f),
                UiUtils.dpToPx(6f)
            )
        }

        // Kept as a var because a replyId match inside it is wrapped in an anchor before being
        // parsed as HTML.
        var text = TextFormatUtils.colorWhatsAppLinks(itemView.context, message.text)
        // When the whole text equals replyId, the body is cleared and its top padding set to zero.
        if (text == message.replyId) {
            binding.contentTextView.setText("")
            binding.contentTextView.setTextPadding(
                binding.contentTextView.paddingLeft,
                UiUtils.dpToPx(0f),
                binding.contentTextView.paddingRight,
                binding.contentTextView.paddingBottom
            )
        } else {
            // Runs only when replyId is non-null; replace turns every occurrence of it into a
            // link.
            binding.contentTextView.let { v ->
                message.replyId?.let { inputSearch ->
                    if (text.contains(inputSearch)) {
                        text = text.replace(
                            inputSearch,
                            "<a href=\"$inputSearch\">$inputSearch</a>"
                        )
                    }
                    // Newlines become br tags for Html.fromHtml with flags 0. A space and a run of
                    // non-breaking spaces are then appended to reserve trailing width on the last
                    // line; the run is 12 longer than computeStyleFlags returns, so a result of 3
                    // gives 15.
                    v.setText(Html.fromHtml(
                        UiUtils.replaceNewlinesWithBr(text) +
                                " " + UiUtils.repeatNbsp(
                            ChatBubbleStyle.computeStyleFlags(
                                message.starred,
                                message.isStarredItem,
                                message.forwarded
                            ) + 12
                        ),
                        0
                    ))
                }
            }
        }
        // Registers kind 0 of ViewHolderCallback, which hands the item view to the listener's
        // layoutViews.
        TextLayoutHelper.observe(binding.contentTextView, ViewHolderCallback(this, 0))

        if (bubbleStyle == TextScale.THINNER) {
            // Posting runs kind 1 after this bind returns rather than during it, so the width is
            // computed from the text just set.
            binding.contentTextView.post(
                DeferredRunnable(binding.contentTextView, ViewHolderCallback(this, 1), 0)
            )
        }

        // Uses INVISIBLE rather than GONE, so the tails keep their space in the layout when
        // hidden.
        binding.tailOutlineImageView.visibility = if (canAddSwipeReply) VISIBLE else INVISIBLE
        binding.tailImageView.visibility = if (canAddSwipeReply) VISIBLE else INVISIBLE

        // Attachment rows show the forwarded layout and pull the text up by 4 dp from whatever top
        // padding was chosen above; for example, ORIGINAL's 6 dp becomes 2 dp.
        if (message.hasAttachment) {
            binding.forwardedLayout.visibility = VISIBLE
            binding.contentTextView.apply {
                setTextPadding(
                    paddingLeft,
                    paddingTop - UiUtils.dpToPx(4f),
                    paddingRight,
                    paddingBottom
                )
            }

        } else {
            binding.forwardedLayout.visibility = GONE
        }

    }

    /**
     * Only the time text takes the style color; a null style leaves it unchanged.
     */
    override fun applyStatusColor(style: TextStyle2?) {
        style?.let { x ->
            binding.timeTextView.setTextColor(x.textColor)
        }
    }

    /**
     * Hides the separator and reaction views; bindSender shows the separator again only when it is
     * given one.
     */
    override fun onMessageBound(message: Message2) {
        binding.dateSeparatorLayout.visibility = GONE
        binding.reactionTextView.visibility = GONE
    }

    /**
     * Returns the body text view, the same view passed to the bubble click callbacks.
     */
    override fun getAnchorView(): View {
        return binding.contentTextView
    }

    override fun getContext(): Context {
        return itemView.context
    }

    /**
     * Groups text views by weight for font customization; the reaction view returned by
     * getTextView is not in any group.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(

            TextStyle.NORMAL to listOf<TextView>(
                binding.contentTextView,
                binding.timeTextView,
                binding.italicLabelView,
                binding.linkDescriptionTextView,
                binding.linkDomainTextView
            ),

            TextStyle.MEDIUM to listOf<TextView>(
                binding.linkTitleTextView
            ),

            TextStyle.SEMIBOLD to listOf<TextView>(
                binding.dateSeparatorTextView
            ),

            )
    }

    /**
     * Fixed to WHATSAPP, the same app whose default sizes bindMessageData reads.
     */
    override fun getMessageApp(): MessageApp {
        return MessageApp.WHATSAPP
    }

    /**
     * Applies the style's color state list to the body only; a null style keeps the color set in
     * bindMessageData.
     */
    override fun applyTextColor(style: TextStyle2?) {
        style?.let { sty ->
            val ctsl = sty.colorStateList
            binding.contentTextView.setTextColor(ctsl)
        }
    }

    /**
     * Stored only; bindMessageData picks it up on the next bind.
     */
    override fun onResult(result: TextScale) {
        bubbleStyle = result
    }

    /**
     * Always true for this holder.
     */
    val supportsStatusIcon: Boolean
        get() = true

    /**
     * A null model returns early and leaves the previous preview's texts and images in place.
     * Otherwise title and description colors follow the parsed background: dark gets the night
     * label colors, and light or missing gets the day ones.
     */
    override fun bindLinkPreview(model: MediaAttachment?) {
        if (model == null) return
        binding.linkTitleTextView.apply {
            setText(model.title)
        }
        binding.linkDescriptionTextView.apply {
            setText(model.description)
            // A null or empty description collapses the view with GONE.
            visibility = if (!model.description.isNullOrEmpty()) VISIBLE else GONE
        }
        binding.linkDomainTextView.text = model.domain
        val color = model.backgroundColor?.let {
            // Color.parseColor throws IllegalArgumentException on an unparseable color string.
            Color.parseColor(it)
        }
        if (color != null) {
            if (UiUtils.isDarkColor(color)) {
                binding.linkTitleTextView.setTextColor(getColor2(R.color.labelNight))
                binding.linkDescriptionTextView.setTextColor(getColor2(R.color.secondaryLabelNight))
            } else {
                binding.linkTitleTextView.setTextColor(getColor2(R.color.label))
                binding.linkDescriptionTextView.setTextColor(getColor2(R.color.secondaryLabel))
            }
        } else {
            binding.linkTitleTextView.setTextColor(getColor2(R.color.label))
            binding.linkDescriptionTextView.setTextColor(getColor2(R.color.secondaryLabel))
        }
        binding.apply {
            // Falls back to the icon URL when imageUrl() is null, so the preview image and the
            // icon can load the same picture.
            val imageUrl = model.imageUrl() ?: model.iconUrl()
            // Both requests go through Coil's singleton loader; enqueue returns at once and the
            // images arrive later.
            val previewLoader = SingletonImageLoader.get(linkImageView.context)
            val previewRequest = ImageRequest.Builder(linkImageView.context)
            previewRequest.data(imageUrl)
            previewRequest.target(linkImageView)
            previewRequest.crossfade(true)
            previewLoader.enqueue(previewRequest.build())
            linkIconPlaceholder.visibility = GONE
            linkIconImageView.visibility = VISIBLE
            // requireNonNull throws NullPointerException if the context is null.
            val iconRequest = ImageRequest.Builder(Objects.requireNonNull(itemView.context))
            iconRequest.data(model.iconUrl())
            iconRequest.crossfade(true)
            // The icon request targets the icon view, so a newer request for it replaces an older
            // one; the placeholder is hidden before the icon loads.
            iconRequest.target(linkIconImageView)
            val imageRequest = iconRequest.build()
            val imageLoader = SingletonImageLoader.get(itemView.context)
            imageLoader.enqueue(imageRequest)
        }
    }


    /**
     * Dispatches by view id: bubble taps pass the body text to onBubbleClick, and reaction taps
     * pass only the item view. Any other id or a null view does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.bubbleContainer.id) {
            listener?.onBubbleClick(itemView, binding.contentTextView)
        } else if (id == binding.reactionTextView.id) {
            listener?.onReactionClick(itemView)
        }
    }

    /**
     * Returns true for every view, so each long press is consumed and no click follows it; only
     * the bubble notifies the listener.
     */
    override fun onLongClick(v: View?): Boolean {
        return if (v?.id == binding.bubbleContainer.id) {
            listener?.onBubbleLongClick(itemView, binding.contentTextView)
            true
        } else {
            true
        }
    }

    /**
     * A non-null style puts its textColor on the bubble and tail, and that color's darkness picks
     * the reply card, title and time colors; only the light branch forces black body text. A null
     * style falls back to bubbleBackgroundColor and the default resources.
     */
    override fun applyBackgroundColor(style: TextStyle2?) {
        val bgColor = if (style != null) {
            val textColor = style.textColor
            if (UiUtils.isDarkColor(textColor)) {
                UiUtils.setCardColor(binding.replyCardView, R.color.whatsapp_sent_reply_dark_bg)
                TextColorUtils.setTextColorRes(binding.linkTitleTextView, R.color.white)
                TextColorUtils.setTextColorRes(binding.timeTextView, R.color.whatsapp_time_text_color_night)
            } else {
                UiUtils.setCardColor(binding.replyCardView, R.color.whatsapp_sent_reply_light_bg)
                TextColorUtils.setTextColorRes(binding.linkTitleTextView, R.color.whatsapp_time_text_color_light)
                TextColorUtils.setTextColorRes(binding.contentTextView, R.color.black)
                TextColorUtils.setTextColorRes(binding.timeTextView, R.color.whatsapp_time_text_color_light)
            }
            textColor
        } else {
            UiUtils.setCardColor(binding.replyCardView, R.color.whatsapp_sent_reply_bg)
            TextColorUtils.setTextColorRes(binding.linkTitleTextView, R.color.label)
            TextColorUtils.setTextColorRes(binding.timeTextView, R.color.whatsapp_time_text_color)
            bubbleBackgroundColor
        }
        binding.bubbleCardView.setCardBackgroundColor(bgColor)
        // The tail gets the same tint as the bubble fill.
        binding.tailImageView.imageTintList = ColorStateList.valueOf(bgColor)
    }

    /**
     * No avatar on outgoing rows.
     */
    override val avatarView: ImageView? get() {
        return null
    }

    /**
     * Same time view that applyStatusColor and applyBackgroundColor recolor.
     */
    override fun getTimeView(): TextView {
        return binding.timeTextView
    }

    /**
     * Legacy look: dp8 radius on both cards, the right-tail drawable with no start offset, and
     * bottom margins of dp7 for the outline tail and dp8 for the fill tail. onLayoutReset puts
     * back the dp12 and negative dp8 values.
     */
    override fun onLegacyStyleApplied() {
        binding.containerCardView.radius = getDimension2(R.dimen.dp8)
        binding.bubbleCardView.radius = getDimension2(R.dimen.dp8)

        binding.tailOutlineImageView.setImageResource(R.drawable.ic_whatsapp_tail_right)
        val tailMarginEnd = 0
        binding.tailOutlineImageView.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = tailMarginEnd
            params.bottomMargin = DimenUtils.pixelSize(R.dimen.dp7, itemView)
            layoutParams = params
        }

        binding.tailImageView.setImageResource(R.drawable.ic_whatsapp_tail_right)
        binding.tailImageView.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = tailMarginEnd
            params.bottomMargin = DimenUtils.pixelSize(R.dimen.dp8, itemView)
            layoutParams = params
        }
    }

    /**
     * Tints the ticks only when both the style and its list are non-null; bindRow also sets the
     * tint for every status except CUSTOM, so whichever call runs later decides the color.
     */
    override fun applyCheckmarkColor(style: TextStyle2?) {
        style?.let { sty ->
            sty.colorStateList?.let { colorStateList ->
                binding.statusIconView.imageTintList = colorStateList
            }
        }
    }

}

/** Kind 0, a tap on the text, is a tap on the bubble; kind 1 (THINNER text scale) narrows the text to its widest line. */
class ViewHolderCallback(private val holder: WhatsAppSentMessageViewHolder, private val kind: Int) : (DisabledEmojiEditText) -> Unit {
    /**
     * Kind 0 calls layoutViews with the item view and null. Any other kind sets the width to
     * measuredLineWidth plus the horizontal padding, so 150 px of text with 27 and 30 px of
     * padding gives 207 px.
     */
    override fun invoke(view: DisabledEmojiEditText) {
        if (kind == 0) {
            holder.listener?.layoutViews(holder.itemView, null)
        } else {
            val params = view.layoutParams
            params.width = view.measuredLineWidth() + view.paddingLeft + view.paddingRight
            view.layoutParams = params
        }
    }
}
