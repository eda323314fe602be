/*
 * Binds one outgoing, editable row of a message list for the MESSAGES app style, with a status
 * label, an optional status icon and a link-preview card. bindRow picks the label text and colour
 * from the row's status and flags, and may rewrite the label with a time and a line of modifiers.
 * bindLinkPreview fills the card and picks its colours from the preview's own colour or from the
 * palette of the loaded icon. bindMessage and hideStatusIcon both change titleTextView's
 * visibility and containerView's top margin, so whichever of bindRow or bindMessage runs last
 * decides whether the icon shows. The only state the holder keeps between binds is the pending
 * icon request.
 */
package unnamed

import unnamed.DateUtils.formatDate
import android.content.Context
import coil3.asDrawable
import coil3.request.Disposable
import coil3.request.target
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * The listener may be null, and every callback goes through a safe call, so clicks then do nothing
 * while long clicks are still consumed.
 */
class MessageViewHolder5(
    val binding: ComposerBinding,
    val listener: ViewCallbacks?
) : RecyclerView.ViewHolder(binding.rootView),
    MessageRow,
    FontCustomizable,
    HeaderBindable {

    /**
     * Holds the small-icon load started by bindLinkPreview; it is disposed at the start of each
     * bindLinkPreview call before a new one can be stored.
     */
    private var iconRequest: Disposable? = null

    init {
        // The container starts hidden, so it appears only once bindRow reaches the FAILED status.
        binding.containerView.setGone()
        setupViews()
        // onClick below reacts to leadingView and to a null view; a click on titleTextView reaches
        // its else branch and does nothing.
        setupClickListeners(binding.leadingView, binding.titleTextView, null)
    }

    override fun isEditable(): Boolean
        = true
    override fun clearBindings() { }

    /**
     * The top margin is always 0.5dp; only the bottom margin depends on the corners.
     */
    override fun bindContent(
        corners: List<Corner>,
        isLastInGroup: Boolean,
        isFirstInGroup: Boolean
    ) {
        val topMargin = 0.5f.dpToPx
        val bottomMargin = 6f.dpToPx
        binding.trailingView.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                // A single TOP_RIGHT corner or an empty list gives a 6dp bottom gap, and every
                // other list gives 0.5dp. For example, [TOP_RIGHT] yields 0.5dp/6dp, [TOP_LEFT]
                // yields 0.5dp/0.5dp, [] yields 0.5dp/6dp, and any two corners yield 0.5dp/0.5dp.
                if (corners.size == 1) {
                    if (corners.contains(Corner.TOP_RIGHT)) {
                        it.topMargin = topMargin
                        it.bottomMargin = bottomMargin
                    } else {
                        it.topMargin = topMargin
                        it.bottomMargin = topMargin
                    }
                } else if (corners.isEmpty()) {
                    it.topMargin = topMargin
                    it.bottomMargin = bottomMargin
                } else {
                    it.topMargin = topMargin
                    it.bottomMargin = topMargin
                }

                // Assigning layoutParams back, instead of only mutating the object, makes the view
                // request a new layout with the new margins.
                layoutParams = it
            }
        }
    }

    override fun bindRow(
        row: Message2,
        showDeliveryText: Boolean,
        showTimeStamp: Boolean,
        dateFormat: String?,
        force24h: Boolean
    ) {
        binding.apply {
            // Both views are reset first because holders are reused; without this a row bound
            // earlier as FAILED would keep its label and retry container.
            labelTextView.setGone()
            containerView.setGone()

            // SENDING shows only with timestamps, and SEEN, SENT and DELIVERY show when either
            // flag is on. FAILED and CUSTOM always show. If neither flag allows it, the label
            // stays gone.
            when (row.getStatus()) {

                MessageStatus.SENDING -> {
                    if (showTimeStamp) {
                        labelTextView.setVisible()
                        labelTextView.text = itemView.context.getString(R.string.sending)
                        labelTextView.setTextColor(getContext().getColor(R.color.secondaryLabel))
                    }
                }
                MessageStatus.SEEN -> {
                    if (showDeliveryText || showTimeStamp) {
                        labelTextView.setVisible()
                        labelTextView.text = getContext().getString(R.string.seen)
                        labelTextView.setTextColor(getContext().getColor(R.color.secondaryLabel))
                    }
                }
                MessageStatus.SENT -> {
                    if (showDeliveryText || showTimeStamp) {
                        labelTextView.setVisible()
                        // SENT reads as the sent string when timestamps are on and as the
                        // delivered string when only delivery text is on.
                        labelTextView.text = getContext().getString(
                            if (showTimeStamp) {
                                R.string.sent
                            } else {
                                R.string.delivered
                            }
                        )
                        labelTextView.setTextColor(getContext().getColor(R.color.secondaryLabel))
                    }
                }
                MessageStatus.DELIVERY -> {
                    if (showDeliveryText || showTimeStamp) {
                        labelTextView.setVisible()
                        labelTextView.text = getContext().getString(R.string.delivered)
                        labelTextView.setTextColor(getContext().getColor(R.color.secondaryLabel))
                    }
                }
                // With timestamps this status gets its own string in the tick colour; with only
                // delivery text it falls back to the plain delivered label.
                MessageStatus.SINGLE_BLUE_TICK -> {
                    if (showTimeStamp) {
                        labelTextView.setVisible()
                        labelTextView.text = getContext().getString(R.string.single_blue_tick)
                        labelTextView.setTextColor(
                            getContext().getColor(R.color.whatsapp_2024_seen_double_tick)
                        )
                    } else if (showDeliveryText) {
                        labelTextView.setVisible()
                        labelTextView.text = getContext().getString(R.string.delivered)
                        labelTextView.setTextColor(getContext().getColor(R.color.secondaryLabel))
                    }
                }
                MessageStatus.FAILED -> {
                    labelTextView.setVisible()
                    labelTextView.text = getContext().getString(R.string.not_delivered)
                    labelTextView.setTextColor(getContext().getColor(R.color.systemRed))

                    containerView.setVisible()
                    // touchIconView is also set by bindMessageData from delete mode, so its final
                    // visibility depends on which of the two runs last.
                    touchIconView.setVisible()
                }
                MessageStatus.CUSTOM -> {
                    (labelTextView as TextView).setVisible()
                    (labelTextView as TextView).apply {
                        // The custom status text is taken from row.imageUrl, with the literal
                        // "Custom Status" when that is null.
                        text = row.imageUrl ?: "Custom Status"
                        setTextColor(this@MessageViewHolder5.getContext().getColor(R.color.secondaryLabel))
                    }
                }
            }

            // This must run after the status switch because it reads the label text that switch
            // produced. If the row has no date, the status text is left as it is.
            if (showTimeStamp) {
                // With timestamps on, the status icon is hidden and containerView's top margin is
                // reset, which bindMessage can undo if it runs afterwards.
                hideStatusIcon()
                row.date?.let {
                    val timeString = formatDate(DateFormats.timePattern(true), it)
                    val deliveryText = labelTextView.text
                    // For a time T and status text S this gives "(T) S". With no status set, S is
                    // whatever text the label last held.
                    val combinedTimeDelivery = "($timeString) $deliveryText"
                    // Deleted and system rows replace the whole label with one uppercased string,
                    // dropping the time and status. Other rows build a modifier line above the
                    // time.
                    val result = when {
                        row.isDeleted -> {
                            getString(R.string.deleted).uppercase()
                        }

                        row.isSystem -> {
                            getString(R.string.send_contact).uppercase()
                        }

                        else -> {
                            // The flags are checked in a fixed order: starred adds edited,
                            // forwarded adds pinned, hasAttachment adds forwarded, and deleted
                            // adds pin_on_top. Entries after the first are joined with the
                            // separator string between spaces.
                            var modifierLine = ""

                            if (row.starred) {
                                modifierLine += getString(R.string.edited).uppercase()
                            }

                            if (row.forwarded) {
                                val pinnedText = getString(R.string.pinned).uppercase()
                                modifierLine = if (modifierLine.isEmpty()) {
                                    pinnedText
                                } else {
                                    val separator = getString(R.string.twitter_dot_separator)
                                    "$modifierLine $separator $pinnedText"
                                }
                            }

                            if (row.hasAttachment) {
                                val forwardedText = getString(R.string.forwarded).uppercase()
                                modifierLine = if (modifierLine.isEmpty()) {
                                    forwardedText
                                } else {
                                    val separator = getString(R.string.twitter_dot_separator)
                                    "$modifierLine $separator $forwardedText"
                                }
                            }

                            if (row.deleted) {
                                modifierLine = if (modifierLine.isEmpty()) {
                                    getString(R.string.pin_on_top).uppercase()
                                } else {
                                    "%s %s %s".format(
                                        modifierLine,
                                        getString(R.string.twitter_dot_separator),
                                        getString(R.string.pin_on_top)
                                    )
                                }
                            }

                            // With only starred and forwarded set, and E, P and D standing for the
                            // uppercased strings and the separator, the label becomes "E D P" on
                            // one line and "(T) S" on the next.
                            if (modifierLine.isEmpty()) {
                                combinedTimeDelivery
                            } else {
                                "$modifierLine\n$combinedTimeDelivery"
                            }
                        }
                    }

                    labelTextView.text = result
                }
            }
        }
    }

    override fun getTextView(): DisabledEmojiEditText?
        = null
    /**
     * The status icon view serves as this holder's image view; the row has no editable text view.
     */
    override fun getImageView(): ImageView
        = binding.titleTextView

    /**
     * A null style leaves every text size as it was.
     */
    override fun bindMessageData(
        row: Message2,
        styleRow: TwitterUser,
        enableDeleteMode: Boolean,
        style: MessageStyle2?
    ) {
        style?.let {
            // Sizes are offsets added to the style's values and then converted to pixels; for
            // example, a bubbleTextSize of 2 gives the title 18 and the subtitle 16 before
            // conversion.
            binding.accessoryView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, (it.bubbleTextSize + 16f).toPx()
            )
            binding.subtitleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, (it.bubbleTextSize + 14f).toPx()
            )
            // The label and time start from the MESSAGES defaults rather than from the bubble
            // size, so the message and time settings move them independently.
            binding.labelTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (MessageApp.MESSAGES.defaultBottomTextSize() + it.messageTextSize).toPx()
            )

            binding.timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (MessageApp.MESSAGES.defaultSeparatorTextSize() + it.timeTextSize).toPx()
            )
        }
        // isInvisible keeps the icon's space in the layout when delete mode is off, so the row
        // does not shift when the mode toggles.
        binding.touchIconView.isInvisible = !enableDeleteMode
    }

    override fun getAnchorView(): View = binding.replyTextView
    override fun getClickableView(): View = binding.leadingView
    override fun getContext(): Context = itemView.context
    /**
     * Only the preview title is bold; the subtitle, status label and time share the normal style.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
    = mapOf(
        TextStyle.NORMAL to listOf(
            binding.subtitleTextView,
            binding.labelTextView,
            binding.timeTextView
        ),
        TextStyle.BOLD to listOf(binding.accessoryView)
    )

    override fun getMessageApp(): MessageApp
        = MessageApp.MESSAGES
    override fun isOutgoing(): Boolean
        = true
    override fun bindLinkPreview(linkPreview: MediaAttachment?) {
        // An icon request of the previous bind is cancelled, so its colours never land on this one.
        iconRequest?.dispose()
        // A null preview leaves the card showing whatever the previous bind put there.
        linkPreview?.let {
            binding.apply {
                accessoryView.setText(it.title)
                subtitleTextView.setText(it.description)
                // toColorInt parses the colour string and throws IllegalArgumentException if the
                // string cannot be parsed.
                val lineColor = it.backgroundColor?.toColorInt()
                // Without a preview colour, the divider and icon tint use the default preview
                // background, with day text colours.
                if (lineColor == null) {
                    colorOf(R.color.messages_link_preview_background).apply {
                        dividerView.setBackgroundColor(this)
                        touchIconView.imageTintList = ColorStateList.valueOf(this)
                        accessoryView.setTextColor(colorOf(R.color.label))
                        subtitleTextView.setTextColor(colorOf(R.color.secondaryLabel))
                    }
                } else {
                    lineColor.apply {
                        dividerView.setBackgroundColor(this)
                        touchIconView.imageTintList = ColorStateList.valueOf(this)
                        // A dark preview colour switches the title and subtitle to the night
                        // colours so they stay readable on it.
                        if (UiUtils.isDarkColor(this)) {
                            accessoryView.setTextColor(colorOf(R.color.labelNight))
                            subtitleTextView.setTextColor(colorOf(R.color.secondaryLabelNight))
                        } else {
                            accessoryView.setTextColor(colorOf(R.color.label))
                            subtitleTextView.setTextColor(colorOf(R.color.secondaryLabel))
                        }
                    }
                }

                // A large image hides the icon card and lets the divider wrap its content;
                // otherwise the card shows and the divider width is set to 0.
                if (it.hasLargeImage) {
                    imageView.setVisible()
                    cardView.setGone()
                    dividerView.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    // A custom image path takes precedence over the preview's own image path.
                    val imgUrl = it.customImagePath ?: it.imagePath

                    imageLoader(imgUrl) {
                        target(imageView)
                    }
                } else {
                    imageView.setGone()
                    cardView.setVisible()
                    dividerView.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = 0
                    }

                    // The colours picked at success override those set above from backgroundColor,
                    // because the callback runs after them.
                    iconRequest = imageLoader(itemView.context, it.iconData()) {
                        target(
                            onSuccess = {
                                val backgroundColors = (it.asDrawable(itemView.resources) as BitmapDrawable).bitmap.getPaletteColors()
                                if (backgroundColors == null) {
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.messages_link_preview_background
                                    ).let { backgroundColor ->
                                        dividerView.setBackgroundColor(backgroundColor)
                                        touchIconView.imageTintList = backgroundColor.toColorStateList()
                                        accessoryView.setTextColor(colorOf(R.color.label))
                                        subtitleTextView.setTextColor(colorOf(R.color.secondaryLabel))
                                    }
                                } else {
                                    (imageView.drawable as? BitmapDrawable)?.let { userDrawable ->
                                        val drawable = userDrawable.bitmap.applyGrayScale().toDrawable(itemView.resources)
                                        imageView.setImageDrawable(drawable)
                                    }
                                    // Darkens the palette color to 80% per channel (components
                                    // from 0 to 1), so red 1, green 0.5, blue 0.25 becomes 0.8, 0.4, 0.2.
                                    val backgroundColor = Color.rgb(
                                        backgroundColors.red * 0.8f,
                                        backgroundColors.green * 0.8f,
                                        backgroundColors.blue * 0.8f
                                    )
                                    // The darkened colour drives the divider and tint, and its
                                    // darkness picks day or night text colours, as in the
                                    // parsed-colour branch.
                                    dividerView.setBackgroundColor(backgroundColor)
                                    touchIconView.imageTintList = backgroundColor.toColorStateList()
                                    if (UiUtils.isDarkColor(backgroundColor)) {
                                        accessoryView.setTextColor(colorOf(R.color.labelNight))
                                        subtitleTextView.setTextColor(colorOf(R.color.secondaryLabelNight))
                                    } else {
                                        accessoryView.setTextColor(colorOf(R.color.label))
                                        subtitleTextView.setTextColor(colorOf(R.color.secondaryLabel))
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }

    }

    override fun bindMessage(row: Message2) {
        // No appKind, or no icon resource for it, hides the icon and resets the margin. The
        // resource is chosen from showAvatar and whether groupIndex is 0.
        row.appKind?.let {
            binding.titleTextView.setVisible()
            val iconRes = it.statusIconRes(
                row.showAvatar,
                row.groupIndex == 0
            )

            if (iconRes != null) {
                binding.titleTextView.setImageResource(iconRes)
                (binding.containerView.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
                    lp.topMargin = 19f.dpToPx
                    binding.containerView.layoutParams = lp
                }
            } else {
                hideStatusIcon()
            }
        } ?: hideStatusIcon()
    }

    override fun onClick(v: View?) {
        when (v) {
            // A tap on leadingView passes the whole item plus replyTextView as the anchor; a null
            // view reports only the item, and any other view is ignored.
            binding.leadingView -> {
                listener?.layoutViews(
                    itemView,
                    binding.replyTextView
                )
            }

            else -> {
                if (v == null) {
                    listener?.attachView(itemView)
                }
            }
        }
    }

    /**
     * The long press is consumed for every view, but only leadingView forwards it to the listener.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v == binding.leadingView) {
            listener?.updateViews(
                itemView,
                binding.replyTextView
            )
        }

        return true
    }

    override fun applyBackgroundColor(style: TextStyle2?) {
        // A given style tints the icon with its colorStateList, whichever way the dark-colour
        // check goes; with no style, the default preview background is used.
        val color = if (style != null) {
            if (UiUtils.isDarkColor(style.textColor)) {
                style.colorStateList
            } else {
                style.colorStateList
            }
        } else {
            ColorStateList.valueOf(colorOf(R.color.messages_link_preview_background))
        }

        binding.touchIconView.imageTintList = color
    }

    override fun applyCheckmarkColor(style: TextStyle2?) {
        // The check drawable is managed only inside MessagesCreatorActivity; in other contexts the
        // label's drawables are left as they are.
        if (itemView.context is MessagesCreatorActivity) {
            binding.apply {
                style?.let {
                    val drawable = itemView.resources.getDrawable(
                        R.drawable.ic_whatsapp_single_check,
                        null
                    )

                    // The single-check drawable sits at the end of the label, 4dp from the text,
                    // tinted with the style's colours; a null style removes all compound
                    // drawables.
                    labelTextView.compoundDrawablePadding = 4f.dpToPx
                    labelTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, drawable, null
                    )
                    labelTextView.compoundDrawableTintList = it.colorStateList
                } ?: run {
                    labelTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                }
            }
        }
    }

    override fun applyStatusColor(style: TextStyle2?) {
        style?.let {
            // When this runs after bindRow it overrides the status colour chosen there; a null
            // style keeps it.
            binding.labelTextView.setTextColor(it.textColor)
        }
    }

    override fun applyTextColor(style: TextStyle2?) {}
    override fun getTimeView(): TextView
        = binding.timeTextView

    /**
     * Undoes bindMessage's icon state: the icon is gone and the container's top margin goes back
     * from 19dp to 0.
     */
    fun hideStatusIcon() {
        binding.titleTextView.setGone()
        (binding.containerView.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.topMargin = 0
            binding.containerView.layoutParams = it
        }
    }
}
