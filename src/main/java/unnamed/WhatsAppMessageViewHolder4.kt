/*
 * Shows a received WhatsApp-style photo message row in a RecyclerView, either as a two-column grid
 * of several photos or as one photo with optional caption, time, star and pin marks. The
 * constructor sets the text padding, bubble, listeners, reaction view and photo grid once.
 * bindMessageData then applies the theme's sizes and text style before choosing the grid or the
 * single-photo layout, while bindFooter, bindSender and bindContent adjust the name row, the date
 * separator and the vertical margins. onLegacyStyleApplied and onLayoutReset switch the bubble
 * corners, tail drawable and margins between two geometries, and the color methods tint the text,
 * bubble and tail.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * Binds one message row and also handles its clicks and long clicks, passing them to listener;
 * listener may be null, and then every callback is skipped.
 */
class WhatsAppMessageViewHolder4(
    val binding: StoryBinding,
    val listener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootLayout),
    ChatBubbleStyle,
    TextBubbleHost,
    FontCustomizable,
    TextStyleable {

    init {
        // Four resource dimensions are passed, each truncated to whole pixels by toInt().
        binding.messageTextView.setInnerPadding(
            itemView.resources.getDimension(R.dimen.dp9).toInt(),
            itemView.resources.getDimension(R.dimen.dp2).toInt(),
            itemView.resources.getDimension(R.dimen.dp10).toInt(),
            itemView.resources.getDimension(R.dimen.dp8).toInt()
        )

        // The bubble is set up here so a fresh holder looks right before its first bind;
        // bindMessageData calls updateBubble again on every bind.
        updateBubble()
        setUpListeners()
        setUpReactionView(itemView, binding.reactionTextView, null)

        // The qualified super call selects the ChatBubbleStyle default implementation explicitly.
        super<ChatBubbleStyle>.clearBindings()

        val recyclerView = binding.photosRecyclerView as RecyclerView
        // The grid has two columns and its adapter is created only here, so bindMessageData's cast
        // to WhatsAppPhotoAdapter depends on this setup and reuses the same adapter for every
        // bind.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
        recyclerView.adapter = WhatsAppPhotoAdapter(false)
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                recyclerView.resources.getDimensionPixelOffset(R.dimen.dp4),
                0
            )
        )
    }

    /**
     * The single photo view is the anchor, even when the row shows the photo grid instead.
     */
    override fun getAnchorView(): View {
        return binding.photoImageView
    }

    override fun getMessageApp(): MessageApp {
        return MessageApp.WHATSAPP
    }

    override fun getContext(): Context {
        return itemView.context
    }

    fun hasReactionView(): Boolean {
        return true
    }

    /**
     * Reads the forwardedLayout visibility that bindMessageData sets, so the padding chosen here
     * follows whatever state that view is in when this runs.
     */
    override fun bindFooter(message: Message2, user: TwitterUser?) {
        val b = binding
        if (user == null) {
            b.userNameTextView.visibility = View.GONE
            if (b.forwardedLayout.visibility == View.VISIBLE) {
                val layout = b.forwardedLayout
                // With no sender name, the forwarded row sits at the top of the bubble and gets a
                // 6dp top padding.
                layout.setPadding(
                    layout.paddingLeft,
                    UiUtils.dpToPx(6f),
                    b.forwardedLayout.paddingRight,
                    b.forwardedLayout.paddingBottom
                )
            }
        } else {
            // The name color comes from the user's nameColor string, parsed by
            // UiUtils.parseRgbColor.
            b.userNameTextView.setTextColor(UiUtils.parseRgbColor(user.nameColor))
            UiUtils.setTextAndVisibility(b.userNameTextView, user.name, false)
            b.userNameTextView.visibility = View.VISIBLE
            if (b.forwardedLayout.visibility == View.VISIBLE) {
                val layout = b.forwardedLayout
                // With the name shown above it, the forwarded row only needs a 2dp top padding.
                layout.setPadding(
                    layout.paddingLeft,
                    UiUtils.dpToPx(2f),
                    b.forwardedLayout.paddingRight,
                    b.forwardedLayout.paddingBottom
                )
            }
        }
    }

    override fun bindMessageData(
        message: Message2,
        user: TwitterUser?,
        showTail: Boolean,
        theme: MessageStyle2?
    ) {
        val b = binding
        // With a null theme, none of the sizes or the text style are touched, so the views keep
        // the values from their previous bind.
        theme?.let {
            val userName = b.userNameTextView
            val app = MessageApp.WHATSAPP
            // Each size is the app default plus the theme's offset, in sp, converted to pixels;
            // for example a default of 16 with an offset of 2 gives 18sp.
            userName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(app.defaultUserNameTextSize() + it.userNameTextSize)
            )
            b.userNameTextView.setEmojiSize(
                SizeUtils.spToPx(
                    app.defaultUserNameEmojiTextSize() + it.userNameTextSize
                ).toInt(),
                false
            )
            b.dateSeparatorTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(app.defaultSeparatorTextSize() + it.separatorTextSize)
            )
            b.overlayTimeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(app.defaultBottomTextSize() + it.bottomTextSize)
            )
            b.captionTimeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(app.defaultBottomTextSize() + it.bottomTextSize)
            )
            b.messageTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(app.defaultTextSize() + it.textSize)
            )
            // The reaction text and emoji sizes grow with the theme's main textSize offset, not
            // with a separate offset.
            b.reactionTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(app.reactionEmojiSize() + it.textSize),
            )
            b.reactionTextView.setEmojiSize(
                SizeUtils.spToPx(app.reactionEmojiSize() + it.textSize).toInt(),
                false
            )

            // The italic text uses a fixed base of 14sp plus the bottom-text offset instead of an
            // app default.
            b.italicTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(it.bottomTextSize + 14f)
            )
            // The text style is applied after the sizes and only when a theme is given.
            applyTextStyle(it.textStyle)
        }
        updateBubble()
        // A message with media URLs uses the grid and hides the single-photo card, the text and
        // both time layouts.
        if (message.hasMediaUrls()) {
            b.photosRecyclerView.visibility = View.VISIBLE
            b.photoCardView.visibility = View.GONE

            b.messageTextView.visibility = View.GONE
            b.overlayTimeLayout.visibility = View.GONE
            b.captionBottomLayout.visibility = View.GONE

            // A null photo list becomes empty, so the adapter is then given no items.
            val list = message.photos ?: emptyList()
            val photoAdapter = b.photosRecyclerView.adapter as WhatsAppPhotoAdapter
            photoAdapter.submitItems(
                list.mapIndexed { index, photo ->
                    PhotoItem(
                        imageUrl = photo,
                        senderName = message.senderName(),
                        timeText = message.date()?.let {
                            DateUtils.formatDate(
                                DateFormats.TIME,
                                it
                            )
                        },
                        bottomTextColor = if (index == list.size - 1) message.bottomTextColor else null
                    )
                }
            )
        } else {
            // Without media URLs, the row shows the single photo card and hides the grid.
            b.photoCardView.visibility = View.VISIBLE
            b.photosRecyclerView.visibility = View.GONE

            // Loads the single photo through the image loading library
            val photoView = b.photoImageView
            val imageUrl = message.imageUrl()
            // Coil loads the image asynchronously into photoView with a crossfade, so the photo
            // may appear after this method returns.
            val imageLoader = SingletonImageLoader.get(photoView.context)
            val request = ImageRequest.Builder(photoView.context)
            request.data(imageUrl)
            request.target(photoView)
            request.crossfade(true)
            imageLoader.enqueue(request.build())

            // The same time text goes into both the overlay and the caption time views, because
            // only one of their layouts is visible at a time.
            b.overlayTimeTextView.setText(message.date()?.let { DateUtils.formatDate(DateFormats.TIME, it) })
            b.captionTimeTextView.setText(message.date()?.let { DateUtils.formatDate(DateFormats.TIME, it) })

            // The star shows both below the caption and on the photo overlay, so it is visible
            // whichever time layout is shown.
            if (message.isStarredItem) {
                b.starView.visibility = View.VISIBLE
                b.overlayStarImageView.visibility = View.VISIBLE
            } else {
                b.starView.visibility = View.GONE
                b.overlayStarImageView.visibility = View.GONE
            }

            if (message.forwarded) {
                b.pinImageView.visibility = View.VISIBLE
                b.overlayPinImageView.visibility = View.VISIBLE
            } else {
                b.pinImageView.visibility = View.GONE
                b.overlayPinImageView.visibility = View.GONE
            }

            // INVISIBLE rather than GONE keeps the tail's space, so the bubble stays in the same
            // place in rows with and without a tail.
            val visibility = if (showTail) View.VISIBLE else View.INVISIBLE
            b.tailOutlineImageView.visibility = visibility
            b.tailImageView.visibility = visibility

            val text = message.localFilePath
            // A non-blank caption moves the time under the text and removes the photo overlay and
            // gradient.
            if (text != null && !text.isBlank()) {
                b.messageTextView.visibility = View.VISIBLE
                b.captionBottomLayout.visibility = View.VISIBLE
                b.overlayTimeLayout.visibility = View.GONE
                b.overlayGradientImageView.visibility = View.GONE

                val pattern = TextFormatUtils.BOLD_PATTERN
                val formatted = TextFormatUtils.colorWhatsAppLinks(itemView.context, text)
                // Newlines are turned into br tags because Html.fromHtml would otherwise collapse
                // them into spaces.
                val html = UiUtils.replaceNewlinesWithBr(formatted)
                // One space plus ten non-breaking spaces; fromHtml keeps the &#160; entities
                // instead of collapsing them, so they extend the last line of the caption.
                val trailingSpaces = " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"
                val htmlText = html + trailingSpaces

                val spanned: Spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
                // The text is set in a posted runnable, so it appears after the current pass
                // instead of straight away.
                b.messageTextView.post { binding.messageTextView.setText(spanned) }
            } else {
                // With no caption, the time and its gradient are shown over the photo.
                b.messageTextView.visibility = View.GONE
                b.captionBottomLayout.visibility = View.GONE
                b.overlayTimeLayout.visibility = View.VISIBLE
                b.overlayGradientImageView.visibility = View.VISIBLE
            }
        }
        // Runs in both branches, so the forwarded row's visibility is set on every bind.
        b.forwardedLayout.visibility = if (message.hasAttachment) View.VISIBLE else View.GONE
    }

    /**
     * Hides the separator and the reaction after each bind; bindSender shows the separator again
     * when it is given one.
     */
    override fun onMessageBound(message: Message2) {
        binding.dateSeparatorLayout.visibility = View.GONE
        binding.reactionTextView.visibility = View.GONE
    }

    override fun bindSender(
        separator: DateSeparatorItem?,
        font: FontSpec?
    ) {
        val b = binding
        // A null separator hides the separator row and skips all date formatting.
        if (separator == null) {
            b.dateSeparatorLayout.visibility = View.GONE
            return
        }

        b.dateSeparatorLayout.visibility = View.VISIBLE

        val date = separator.date()
        // TODAY and YESTERDAY use string resources. OTHER uses "EEE, dd MMM" (weekday, day, month)
        // for a date in the current year and "dd MMM yyyy" for an earlier year.
        when (separator.type()) {
            DateTimeSeparatorType.TODAY -> {
                HashUtils.setTextFromResource(
                    itemView, R.string.today,
                    b.dateSeparatorTextView
                )
            }

            DateTimeSeparatorType.YESTERDAY -> {
                HashUtils.setTextFromResource(
                    itemView, R.string.yesterday,
                    b.dateSeparatorTextView
                )
            }

            DateTimeSeparatorType.OTHER -> {
                val now = DateUtils.now()
                if (DateUtils.isSameYear(now, date)) {
                    b.dateSeparatorTextView.text = DateUtils.formatDate("EEE, dd MMM", date)
                } else if (DateUtils.isBefore(date, now)) {
                    b.dateSeparatorTextView.text = DateUtils.formatDate("dd MMM yyyy", date)
                } else {
                    b.dateSeparatorTextView.text = DateUtils.formatDate("EEE, dd MMM", date)
                }
            }
        }
    }

    /**
     * Level-one views are the message body and its time and italic texts; the level-two list below
     * holds the name and the separator.
     */
    override fun getListTextViewLv1(): List<TextView> {
        val b = binding
        return listOf(b.messageTextView, b.overlayTimeTextView, b.captionTimeTextView, b.italicTextView)
    }

    override fun getListTextViewLv2(): List<TextView> {
        val b = binding
        return listOf(b.userNameTextView, b.dateSeparatorTextView)
    }

    /**
     * The shared style is applied first; any style other than NORMAL also makes the italic view
     * italic, keeping its current font family.
     */
    override fun applyTextStyle(style: TextStyle) {
        super<TextStyleable>.applyTextStyle(style)
        if (style != TextStyle.NORMAL) {
            binding.italicTextView.setTypeface(binding.italicTextView.typeface, Typeface.ITALIC)
        }
    }

    /**
     * A null style falls back to the R.color.label color.
     */
    override fun applyTextColor(style: TextStyle2?) {
        binding.messageTextView.setTextColor(
            style?.textColor ?: colorOf(R.color.label)
        )
    }

    /**
     * The bubble and the tail get the same tint list, so the tail always matches the bubble color;
     * a null style falls back to defaultBubbleColor().
     */
    override fun applyBackgroundColor(style: TextStyle2?) {
        val backgroundTintList =
            style?.colorStateList ?: ColorStateList.valueOf(defaultBubbleColor())
        binding.bubbleCardView.backgroundTintList = backgroundTintList
        binding.tailImageView.imageTintList = backgroundTintList
    }

    fun getMessageTextView(): TextView {
        return binding.messageTextView
    }

    override fun getTimeView(): TextView {
        return binding.overlayTimeTextView
    }

    override val avatarView: ImageView get() {
        return binding.avatarImageView
    }

    /**
     * Returns null, which matches hasStatusView() returning false.
     */
    fun getStatusImageView(): ImageView? {
        return null
    }

    fun getMediaImageView(): ImageView {
        return binding.photoImageView
    }

    /**
     * Legacy geometry: 8dp bubble and inner corners, the left tail drawable with no end overhang
     * and bottom margins of 7dp and 8dp, a 14dp bubble start margin and an 8dp photo corner.
     */
    override fun onLegacyStyleApplied() {
        val b = binding
        b.bubbleCardView.radius = dimenOf(R.dimen.dp8)
        b.innerCardView.radius = dimenOf(R.dimen.dp8)

        b.tailOutlineImageView.setImageResource(R.drawable.ic_whatsapp_tail_left)
        b.tailOutlineImageView.layoutParams.let { params ->
            params as ViewGroup.MarginLayoutParams
            params.marginEnd = 0
            params.bottomMargin = UiUtils.convertDpToPxFloat(context, 7).toInt()
            // The layout params are assigned back to the view so the new margins trigger a layout
            // pass.
            b.tailOutlineImageView.layoutParams = params
        }

        b.tailImageView.setImageResource(R.drawable.ic_whatsapp_tail_left)
        b.tailImageView.layoutParams.let { params ->
            params as ViewGroup.MarginLayoutParams
            params.marginEnd = 0
            params.bottomMargin = UiUtils.convertDpToPxFloat(context, 8).toInt()
            b.tailImageView.layoutParams = params
        }

        b.bubbleCardView.layoutParams.let { params ->
            params as ViewGroup.MarginLayoutParams
            params.marginStart = UiUtils.convertDpToPxFloat(context, 14).toInt()
            b.bubbleCardView.layoutParams = params
        }

        b.photoCardView.radius = UiUtils.convertDpToPxFloat(context, 8)
    }

    /**
     * Restores the default geometry: 12dp corners, the received tail pulled 8dp outward by a
     * negative end margin, an 8dp bubble start margin and a dp10 photo corner.
     */
    override fun onLayoutReset() {
        binding.bubbleCardView.radius = dimenOf(R.dimen.dp12)
        binding.innerCardView.radius = dimenOf(R.dimen.dp12)

        binding.tailOutlineImageView.setImageResource(R.drawable.ic_whatsapp_received_tail)
        binding.tailOutlineImageView.layoutParams.let { params ->
            params as ViewGroup.MarginLayoutParams
            params.marginEnd = -UiUtils.convertDpToPxFloat(context, 8).toInt()
            params.bottomMargin = 0
            binding.tailOutlineImageView.layoutParams = params
        }

        binding.tailImageView.setImageResource(R.drawable.ic_whatsapp_received_tail)
        binding.tailImageView.layoutParams.let { params ->
            params as ViewGroup.MarginLayoutParams
            params.marginEnd = -UiUtils.convertDpToPxFloat(context, 8).toInt()
            params.bottomMargin = UiUtils.convertDpToPxFloat(context, 1).toInt()
            binding.tailImageView.layoutParams = params
        }

        binding.bubbleCardView.layoutParams.let { params ->
            params as ViewGroup.MarginLayoutParams
            params.marginStart = UiUtils.convertDpToPxFloat(context, 8).toInt()
            binding.bubbleCardView.layoutParams = params
        }

        binding.photoCardView.radius = dimenOf(R.dimen.dp10)
    }

    /**
     * Chooses top and bottom margins from the number of corners in list: large is 4.25dp and small
     * is 0.25dp.
     */
    override fun bindContent(
        list: List<com.ixlefen.fakemessages.models.Corner>,
        isStart: Boolean,
        isEnd: Boolean
    ) {
        val largeMargin = UiUtils.dpToPx(4.25f)
        val smallMargin = UiUtils.dpToPx(.25f)

        binding.contentLayout.layoutParams.let { params ->
            params as ViewGroup.MarginLayoutParams

            // No corners gives large margins on both sides. A single TOP_LEFT gives a small top
            // and a large bottom, any other single corner gives the reverse, and two or more give
            // small margins on both sides.
            when (list.size) {
                0 -> {
                    params.topMargin = largeMargin
                    params.bottomMargin = largeMargin
                }

                1 -> {
                    val corner = list.first() as Corner
                    when (corner) {
                        Corner.TOP_LEFT -> {
                            params.bottomMargin = largeMargin
                            params.topMargin = smallMargin
                        }

                        else -> {
                            params.topMargin = largeMargin
                            params.bottomMargin = smallMargin
                        }
                    }
                }

                else -> {
                    params.topMargin = smallMargin
                    params.bottomMargin = smallMargin
                }
            }
            binding.contentLayout.layoutParams = params
        }
    }

    override fun showText(
        text: String?,
        color: Int,
        character: Char?,
        secondaryColor: Int?,
        typeface: Typeface?
    ) {
        // The ChatBubbleStyle text is shown first; then the bubble's margin is adjusted through
        // applyAvatarMargin using the same color.
        super<ChatBubbleStyle>.showText(
            text,
            color,
            character,
            secondaryColor,
            typeface
        )
        applyAvatarMargin(binding.bubbleCardView, color)
    }

    override fun isOutgoing(): Boolean {
        return false
    }

    fun hasStatusView(): Boolean {
        return false
    }

    /**
     * The DisabledEmojiEditText exposed here is the reaction view, not the message text.
     */
    override fun getTextView(): DisabledEmojiEditText {
        return binding.reactionTextView
    }

    /**
     * Five views use the NORMAL font and the separator and name use SEMIBOLD. The reaction view is
     * in this map but not in either level list above.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        val b = binding
        val normalStyle = TextStyle.NORMAL to listOf(
            b.messageTextView, b.italicTextView, b.overlayTimeTextView, b.captionTimeTextView, b.reactionTextView
        )
        val mediumStyle = TextStyle.SEMIBOLD to listOf(b.dateSeparatorTextView, b.userNameTextView)
        return mapOf(normalStyle, mediumStyle)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        val itemId = itemView.id

        // Matches by view id: the row itself reports an item click together with the single photo
        // view, and the reaction view reports a reaction click.
        when (id) {
            itemId -> {
                listener?.onItemClick(itemView, binding.photoImageView)
            }

            binding.reactionTextView.id -> {
                listener?.onReactionClick(itemView)
            }
        }
    }

    override fun onLongClick(view: View?): Boolean {
        val id = view?.id
        val viewId = itemView.id

        when (id) {
            viewId -> {
                listener?.onItemLongClick(itemView, binding.photoImageView)
            }
        }
        // Always returns true, so the long press is consumed even when the listener is null or the
        // view is not the row.
        return true
    }
}
