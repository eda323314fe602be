/*
 * Binds one received chat row in the MessageApp.MESSENGER style, through the ChatThemeRenderer
 * callbacks. Those callbacks fill the date separator, the reply, quote or forward header above the
 * bubble, the message body and its sizes, and the theme padding. bindReply, bindBubble and
 * bindTimestamp set hasReply, hasQuote and isForwarded, and bindFooter reads them, so those three
 * must run before bindFooter for its header and margin choice to match the current message.
 * bindMessageData sets backgroundStyle and bindContent sets items; the setBackground extension at
 * the end reads both from mt's layout listener, so the bubble shape is drawn only after a layout
 * pass reports the line count.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView.ViewHolder as p

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.BackgroundStyle
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * The holder's root view is binding.flContainer cast to FrameLayout, and the holder itself is
 * registered as the click and long-click listener on its child views; listener may be null, and
 * then those events do nothing.
 */
class MessengerReplyViewHolder2(
    @JvmField val binding: MessageRowBinding,
    val listener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
) : p(binding.flContainer as FrameLayout),
    ChatThemeRenderer {

    /**
     * chatScreenListener is assigned directly, so it must also be a CurrentUserChecker; bindReply
     * uses it to tell whether the quoted message belongs to the current user.
     */
    val selfChecker: CurrentUserChecker = chatScreenListener

    /**
     * Set to true by bindReply when a reply preview is shown and to false otherwise; bindFooter
     * reads it to decide whether the header line is already taken.
     */
    var hasReply: Boolean = false
    /**
     * Set by bindBubble: true only for a file item that is not deleted; read by bindFooter like
     * hasReply.
     */
    var hasQuote: Boolean = false

    /**
     * Corners stored by bindContent; setBackground shrinks only TOP_LEFT and BOTTOM_LEFT to 5dp
     * and ignores any other value.
     */
    var items = listOf<Corner>()
    /**
     * Read at layout time by setBackground, so a value set by bindMessageData takes effect on the
     * next layout of mt.
     */
    var backgroundStyle = BackgroundStyle.NORMAL

    /**
     * Set by bindTimestamp when the row is shown as forwarded; bindFooter reads it.
     */
    var isForwarded = false

    init {
        // Each layout of mt redraws the bubble with the current line count and the backgroundStyle
        // field as it is at that moment, not as it was when the listener was installed.
        binding.mt.onLayoutListener = onLayoutListener { _, lines ->
            setBackground(lines, backgroundStyle)
        }
        // Bottom padding is 24dp against 5dp on top, so the reply text sits above a larger empty
        // band inside its own background.
        binding.mtReply.setTextPadding(
            paddingLeft = 12.dpToPx(),
            paddingTop = 5.dpToPx(),
            paddingRight = 12.dpToPx(),
            paddingBottom = 24.dpToPx()
        )
        // GradientDrawable takes eight radii as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left; the trailing 0f pair leaves only the bottom-left corner
        // square and the other three at 18dp.
        val replyBackground = GradientDrawable()
        val replyColor = getColor(R.color.messenger_reply_bg)
        replyBackground.cornerRadii = floatArrayOf(
            dpToPxFloat(18f), dpToPxFloat(18f), dpToPxFloat(18f), dpToPxFloat(18f),
            dpToPxFloat(18f), dpToPxFloat(18f), 0f, 0f
        )
        replyBackground.setColor(replyColor)
        binding.mtReply.background = replyBackground
        binding.ivReply.rounded(getContext(), 18f, 18f, 18f, 0f)
        // Kept at 0.7 until bindBubble shows a quoted file and raises it to 1.
        binding.ivReply.alpha = 0.7f
        setupReactionView()
        // mtCustomer gets the long-click handler and tvMessageReaction the click handler; the null
        // image view is skipped by the ?. calls.
        setClickListeners(binding.mtCustomer, binding.tvMessageReaction, null)
        // Hidden by default; only bindTimestamp shows it, for a forwarded message.
        binding.divider.beGone()
    }

    override fun bindContent(items: List<Corner>, useStartEndGravity: Boolean, forUpcoming: Boolean) {
        this.items = items
        val space12 = 12.dpToPx()
        val space3 = 3.dpToPx()
        // Worked cases: no corners gives 12dp; a single TOP_LEFT gives 3dp; a single BOTTOM_LEFT
        // gives 12dp; any two or more entries give 3dp whatever they are.
        val topMargin = when (items.size) {
            0 -> space12
            1 -> when (items.last()) {
                Corner.TOP_LEFT -> space3
                else -> space12
            }
            else -> space3
        }
        // Only the top margin changes; the other margins keep what earlier binds set.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.topMargin = topMargin
        }
    }

    override fun isTimeVisible(): Boolean = true

    override fun bindSender(separator: DateSeparatorItem?, decoration: FontSpec?) {
        // A null separator hides the date view; otherwise its text depends on the separator type.
        binding.tvDateTime.run {
            if (separator != null) {
                beVisible()
                val date = separator.date
                // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one keeps the
                // 24-hour form.
                val timeFormat = DateFormats.getTimeFormat(separator.isTwelveHour)
                when (separator.type) {
                    DateTimeSeparatorType.TODAY -> text = generateTextToday(timeFormat, date)
                    DateTimeSeparatorType.YESTERDAY -> setDateText("MMM dd, ", timeFormat, date, this)
                    DateTimeSeparatorType.OTHER -> {
                        val currentDate = getCurrentDate()
                        when {
                            // The first matching branch wins, so a date that passes both range
                            // checks gets the short "EEE " weekday form, not the month-and-day
                            // form.
                            currentDate.isBeforeOrEqualThisWeek(date) -> {
                                setDateText("EEE ", timeFormat, date, this)
                            }
                            currentDate.isBeforeOrEqualCurrentMonth(date) -> {
                                setDateText("MMM dd, ", timeFormat, date, this)
                            }
                            else -> setDateText("MMM dd, yyyy, ", timeFormat, date, this)
                        }
                    }
                }
            } else {
                beGone()
            }
        }
    }

    override fun canReply(): Boolean = true

    /**
     * Gives the reaction badge 8dp/5dp dimension padding and its own drawable.
     */
    override fun applyBubbleStyle() {
        binding.tvMessageReaction.run {
            setTextPaddingRes(R.dimen.dp8, R.dimen.dp5, R.dimen.dp8, R.dimen.dp5)
            setBackgroundResource(R.drawable.messenger_reaction_background)
        }
    }

    override fun showText(uriAvatar: String?, visibility: Int, char: Char?, color: Int?, tf: Typeface?) {
        // The visibility is applied first and the avatar image is only requested when it is
        // VISIBLE; the other parameters are not read here.
        binding.ivLeftAvatar.visibility = visibility
        if (visibility == View.VISIBLE) {
            binding.ivLeftAvatar.loadImage {
                this.data = uriAvatar
                this.target = binding.ivLeftAvatar
                // The default avatar size is in dp and is converted to pixels before being passed
                // to size().
                size(MessageApp.MESSENGER.defaultAvatarSize().dpToPx())
                this.placeholder(MessageApp.MESSENGER.defaultAvatar())
            }
        }
    }

    override fun bindHeader(message: Message2) {
        // Only starred messages get the edited label; others leave the header untouched.
        if (message.starred) {
            val edited = getString(R.string.edited)
            binding.tvBoldHeader.run {
                // The result depends on what earlier binds left in the header: a visible header
                // gets the label appended after a separator, while a hidden one is shown with the
                // label alone and its icon removed.
                if (visibility == View.VISIBLE) {
                    setText(String.format("%s %s %s", text, getString(R.string.twitter_dot_separator), edited))
                } else {
                    beVisible()
                    setText(edited)
                    setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    override fun bindBubble(message: Message2, bubbleCustomer: TwitterUser?, bubbleCustomer2: TwitterUser?) {
        // A file item that is not deleted is shown as a quote, with the frame, header and image at
        // full opacity; every other message only clears hasQuote.
        if (message.isFileItem && message.isDeleted.not()) {
            binding.flReply.beVisible()
            binding.tvBoldHeader.beVisible()
            binding.ivReply.run {
                beVisible()
                alpha = 1f
            }
            hasQuote = true
            // The image and header text are set only when both users are present; otherwise the
            // views are shown with whatever they held before.
            if (bubbleCustomer != null && bubbleCustomer2 != null) {
                binding.ivReply.loadImage {
                    data = message.imagePath
                    target = binding.ivReply
                    size(128.dpToPx(), 128.dpToPx())
                }
                binding.tvBoldHeader.run {
                    setCompoundDrawablesWithIntrinsicBounds(
                        itemView.resources.getDrawable(R.drawable.ic_arrowshape_turn_up_left_fill, null),
                        null, null, null
                    )
                    compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.tertiaryLabel))
                    compoundDrawablePadding = dimen(R.dimen.dp4).toInt()
                    setTextPadding(
                        paddingLeft = 0,
                        paddingTop = dimen(R.dimen.dp2).toInt(),
                        paddingRight = dimen(R.dimen.dp12).toInt(),
                        paddingBottom = dimen(R.dimen.dp2).toInt()
                    )
                }
                // The first user's display name and the second user's story-owner name fill
                // reply_story_format.
                binding.tvBoldHeader.setEmojiText(
                    getContext().getString(
                        R.string.reply_story_format,
                        bubbleCustomer.getDisplayName(getContext()),
                        bubbleCustomer2.getStoryOwnerName(getContext())
                    ),
                    false
                )
            }
        } else {
            hasQuote = false
        }
    }

    override fun bindReply(
        message: Message2,
        ownerMessage: TwitterUser?,
        replyMessage: Message2?,
        replyMessageOwner: TwitterUser?,
        updateView: Boolean
    ) {
        // A reply preview needs a quoted message and a message that is itself not deleted;
        // otherwise the else branch hides every reply view.
        if (replyMessage != null && message.isDeleted.not()) {
            hasReply = true
            binding.tvBoldHeader.beVisible()
            binding.mtReply.beVisible()

            if (ownerMessage != null && replyMessageOwner != null) {
                // The current-user check comes first, so a reply to the current user always reads
                // with lowercased "you", even when both ids match. If either owner is null, the
                // header text is left as it was.
                if (selfChecker.isCurrentUser(replyMessageOwner.id)) {
                    binding.tvBoldHeader.setEmojiText(
                        getContext().getString(
                            R.string.replied_to_format,
                            ownerMessage.name,
                            getContext().getString(R.string.you).lowercase()
                        ),
                        false
                    )
                } else if (ownerMessage.id == replyMessageOwner.id) {
                    binding.tvBoldHeader.setEmojiText(
                        itemView.context.getString(
                            R.string.replied_to_themself,
                            ownerMessage.name
                        ),
                        false
                    )
                } else {
                    binding.tvBoldHeader.setEmojiText(
                        getContext().getString(
                            R.string.replied_to_format,
                            ownerMessage.name,
                            replyMessageOwner.name
                        ),
                        false
                    )
                }
            }

            // The regular font and secondary color are restored on every bind because the
            // deleted-original branch below switches mtReply to italic gray, and holders are
            // reused.
            binding.mtReply.run {
                typeface = ResourcesCompat.getFont(itemView.context, R.font.sfuitext_regular)
                setTextColor(getColor(R.color.secondaryLabel))
            }

            // Applies the same reply-arrow icon, tint and 0/2/12/2 dimension padding that
            // bindBubble uses, so quote and reply headers look alike.
            binding.tvBoldHeader.run {
                setCompoundDrawablesWithIntrinsicBounds(
                    itemView.resources.getDrawable(R.drawable.ic_arrowshape_turn_up_left_fill, null),
                    null, null, null
                )
                compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.tertiaryLabel))
                compoundDrawablePadding = dimen(R.dimen.dp4).toInt()
                setTextPadding(
                    paddingLeft = 0,
                    paddingTop = dimen(R.dimen.dp2).toInt(),
                    paddingRight = dimen(R.dimen.dp12).toInt(),
                    paddingBottom = dimen(R.dimen.dp2).toInt()
                )
            }

            // When the quoted message is deleted, a removed-message text in italic gray replaces
            // any media, and the header switches to the removed-message wording.
            if (replyMessage.isDeleted) {
                binding.mtReply.run {
                    beVisible()
                    binding.ivReply.beGone()
                    binding.ivReplyGif.beGone()
                    binding.flReply.beGone()
                    setEmojiText(itemView.context.getString(R.string.messenger_removed_message), false)
                    typeface = ResourcesCompat.getFont(itemView.context, R.font.sfuitext_italic)
                    setTextColor(getColor(R.color.systemGray))
                }
                binding.tvBoldHeader.setEmojiText(
                    getContext().getString(
                        R.string.messenger_replied_removed_message_format,
                        ownerMessage?.name
                    ),
                    false
                )
            } else {
                // Playable media is checked before images, so a message that is both shows the GIF
                // view only; giphyMediaId null leaves the GIF view visible but unloaded.
                if (replyMessage.hasPlayableMedia()) {
                    binding.flReply.beVisible()
                    binding.mtReply.beGone()
                    binding.ivReply.beGone()
                    binding.ivReplyGif.beVisible()
                    replyMessage.giphyMediaId?.let(binding.ivReplyGif::loadGif)
                } else if (replyMessage.isDownloadable() || replyMessage.hasMedia()) {
                    binding.flReply.beVisible()
                    binding.mtReply.beGone()
                    binding.ivReply.beVisible()
                    binding.ivReplyGif.beGone()
                    binding.ivReply.loadImage {
                        data = replyMessage.getMediaPath()
                        target = binding.ivReply
                        size(128.dpToPx(), 128.dpToPx())
                    }
                } else {
                    // A plain quoted message shows its text only, with all media views hidden.
                    binding.mtReply.run {
                        beVisible()
                        binding.ivReply.beGone()
                        binding.ivReplyGif.beGone()
                        binding.flReply.beGone()
                        setEmojiText(replyMessage.text, false)
                    }
                }
            }
        } else {
            // Resets every reply view and strips the header icon, restoring the 0/2/12/2dp padding
            // so a reused holder carries no reply styling.
            hasReply = false
            binding.tvBoldHeader.beGone()
            binding.mtReply.beGone()
            binding.ivReply.beGone()
            binding.ivReplyGif.beGone()
            binding.flReply.beGone()
            binding.tvBoldHeader.run {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                setTextPadding(0, 2.dpToPx(), 12.dpToPx(), 2.dpToPx())
            }
        }
    }

    override fun bindFooter(message: Message2?, bubbleCustomer: TwitterUser?) {
        // Because && binds tighter than ||, this branch runs when no reply, quote or forward is
        // shown, or when message is null, or when it is starred. For example, hasReply true with a
        // starred message still enters it.
        if (!hasReply && !hasQuote && !isForwarded || message == null || message.starred) {
            // The edited label needs a starred message that is not deleted; a null message never
            // shows it.
            val showEdited = message != null && message.starred && message.isDeleted.not()
            if (showEdited || bubbleCustomer != null) {
                // Moves llMain's top gap onto the header and zeroes llMain's, so the space sits
                // above the name line instead of between the name and the bubble.
                binding.tvBoldHeader.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = (binding.llMain.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                }
                binding.llMain.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                }
            }
            // Without a sender, the header stays visible only for an edited label, and its text is
            // whatever bindHeader set.
            if (bubbleCustomer == null) {
                binding.tvBoldHeader.visibility = if (showEdited) {
                    View.VISIBLE
                } else View.GONE
                return
            }
            binding.tvBoldHeader.beVisible()
            if (showEdited) {
                // Produces the sender name, the separator string and the edited label joined by
                // single spaces.
                binding.tvBoldHeader.setEmojiText(
                    String.format(
                        "%s %s %s",
                        bubbleCustomer.name,
                        getString(R.string.twitter_dot_separator),
                        getString(R.string.edited)
                    ),
                    false
                )
            } else {
                binding.tvBoldHeader.setEmojiText(bubbleCustomer.name, false)
            }
        } else {
            // A reply, quote or forward header already occupies the line above, so only llMain's
            // top margin is removed.
            binding.llMain.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        }
    }

    override fun bindMessageData(
        message: Message2,
        bubbleCustomer: TwitterUser?,
        avatarVisibility: Boolean,
        messageSize: MessageStyle2?
    ) {
        // Each size is the app default plus the style's delta, in dp, converted to pixels; a null
        // style leaves every size as it was.
        if (messageSize != null) {
            val app = MessageApp.MESSENGER
            with(binding) {
                mt.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    dpToPxFloat(app.defaultTextSize() + messageSize.textSizeDelta)
                )
                tvBoldHeader.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    dpToPxFloat(app.defaultUserNameTextSize() + messageSize.userNameSizeDelta)
                )
                tvBoldHeader.a(
                    dpToPxFloat(app.defaultUserNameEmojiTextSize() + messageSize.userNameSizeDelta).toInt(),
                    false
                )
                tvDateTime.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    dpToPxFloat(app.defaultSeparatorTextSize() + messageSize.separatorSizeDelta)
                )
                ivLeftAvatar.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = dpToPxFloat(app.defaultAvatarSize() + messageSize.avatarSizeDelta).toInt()
                    height = dpToPxFloat(app.defaultAvatarSize() + messageSize.avatarSizeDelta).toInt()
                }
                // The small avatar is 16dp plus the avatar delta. For example, a delta of 4 gives
                // a 20dp square with a 10dp corner radius, which makes it a circle.
                ivLeftAvatar2.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = dpToPxFloat(16f + messageSize.avatarSizeDelta).toInt()
                    height = dpToPxFloat(16f + messageSize.avatarSizeDelta).toInt()
                }
                ivLeftAvatar2.setShapeAppearanceModel(
                    ShapeAppearanceModel
                        .builder()
                        .setAllCorners(
                            CornerFamily.ROUNDED,
                            dpToPxFloat((16f + messageSize.avatarSizeDelta) / 2f).toInt().toFloat()
                        )
                        .build()
                )
                mtReply.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    dpToPxFloat(app.defaultReplyMessageTextSize() + messageSize.textSizeDelta)
                )
                tvMessageReaction.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    dpToPxFloat(app.reactionCountEmojiSize() + messageSize.textSizeDelta)
                )
                tvMessageReaction.a(
                    dpToPxFloat(app.reactionEmojiSize() + messageSize.textSizeDelta).toInt(),
                    false
                )
            }
        }
        val space12 = 12.dpToPx()
        // Deleted messages show the unsent text with the sender's name in the secondary color and
        // a gray outline bubble. The early return skips the emoji sizing and the date-view hiding
        // below.
        if (message.isDeleted) {
            binding.mt.setTextPadding(
                paddingLeft = space12,
                paddingTop = 5.dpToPx(),
                paddingRight = space12,
                paddingBottom = 6.dpToPx()
            )
            binding.mt.setEmojiText(
                getContext().getString(R.string.messenger_unsent_message, bubbleCustomer?.name),
                false
            )
            binding.mt.setTextColor(
                ColorStateList.valueOf(
                    itemView.resources.getColor(
                        R.color.secondaryLabel,
                        null
                    )
                )
            )
            backgroundStyle = BackgroundStyle.GRAY_STROKE
            return
        }
        // The label color is restored for every non-deleted message because the deleted path above
        // changes it.
        binding.mt.setTextColor(
            ColorStateList.valueOf(
                itemView.resources.getColor(R.color.label, null)
            )
        )
        // The delta falls back to 0 without a style; with a delta of 2, short emoji text is set to
        // 42dp and normal text passes 22dp to a().
        val increasedTextSize = messageSize?.textSizeDelta ?: 0f
        if (message.isShortEmojiText()) {
            // Short emoji text gets a clear bubble and no padding, so only the enlarged emoji
            // shows.
            backgroundStyle = BackgroundStyle.CLEAR
            binding.mt.setLargeEmojiSize((increasedTextSize + 40f).dpToPx())
            binding.mt.setTextPadding(0, 0, 0, 0)
            binding.mt.setEmojiText(message.text, false)
        } else {
            backgroundStyle = BackgroundStyle.NORMAL
            binding.mt.a((increasedTextSize + 20f).dpToPx(), false)
            binding.mt.setTextPadding(
                paddingLeft = space12,
                paddingTop = 7.dpToPx(),
                paddingRight = space12,
                paddingBottom = 8.dpToPx()
            )
            // The text is posted to mt rather than set at once, so it is applied on a later pass
            // of the UI thread; the third argument is 0 when isEnglish() is non-zero and 1
            // otherwise.
            val htmlText = message.text.removeEmojiToHtml().toDisplayHtml()
            if (message.text.isEnglish() != 0) {
                binding.mt.post(HtmlTextSetter(this, htmlText, 0))
            } else {
                binding.mt.post(HtmlTextSetter(this, htmlText, 1))
            }
        }
        // For a non-deleted message this hides the date view even if bindSender showed it, so the
        // order of calls decides whether a separator stays visible.
        binding.tvDateTime.beGone()
    }

    override fun onMessageBound(message: Message2) {
        // Both avatars and the header start hidden; later binds such as bindRow, bindReply or
        // bindFooter show them again when needed.
        binding.ivLeftAvatar.beGone()
        binding.ivLeftAvatar2.beGone()
        binding.tvBoldHeader.beGone()
        binding.llMain.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = 4.dpToPx().toInt()
            bottomMargin = 12.dpToPx().toInt()
        }
        binding.mtReply.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = 12.dpToPx().toInt()
        }
        // With a null theme, applyTheme takes its clear-background branch, which sets top padding
        // to 0, so the 8dp passed here has no effect.
        applyTheme(null, 8.dpToPx().toInt())
    }

    override fun setClickListeners(longClickView: View?, clickView: View?, imageView: ImageView?) {
        // Registers the holder itself; a null view is skipped.
        longClickView?.setOnLongClickListener(this)
        clickView?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view) {
            // Only the reaction badge reacts to a click, passing the whole row to the listener;
            // clicks on other views do nothing.
            binding.tvMessageReaction -> listener?.attachView(itemView)
        }
    }

    override fun getClickableView(): View
        = binding.mtCustomer

    override fun onLongClick(view: View): Boolean {
        when (view) {
            binding.mtCustomer -> listener?.updateViews(itemView, itemView)
        }
        // Returns true for every view, so the long press is consumed even when no listener is set
        // or the view does not match.
        return true
    }

    override fun getMessageApp(): MessageApp
        = MessageApp.MESSENGER

    fun getAvatarView(): ImageView? = null

    override fun getContext(): Context = itemView.context

    override fun getAnchorView(): View
        = itemView

    override fun getTimeView(): TextView
        = binding.tvDateTime

    /**
     * Rows from this holder are always treated as received.
     */
    override fun isOutgoing(): Boolean = false

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        // Every text view in the row, including the reaction badge, shares the single NORMAL
        // style.
        return mapOf(
            TextStyle.NORMAL to listOf(
                binding.tvBoldHeader,
                binding.mt,
                binding.tvDateTime,
                binding.mtReply,
                binding.tvMessageReaction
            )
        )
    }

    override fun applyTextColor(bubbleColors: TextStyle2?) {
        // A null color set leaves the previous text color in place.
        bubbleColors?.let {
            binding.mt.setTextColor(bubbleColors.textColor)
        }
    }

    override fun applyNameColor(bubbleColors: TextStyle2?) {
        bubbleColors?.let {
            binding.tvBoldHeader.setTextColor(bubbleColors.textColor)
        }
    }

    override fun applyBackgroundColor(bubbleColors: TextStyle2?) {
        // Unlike the two color methods above, a null argument here clears the background tint
        // instead of keeping it.
        binding.mt.backgroundTintList = bubbleColors?.colorStateList
    }

    override fun applyTheme(theme: MessengerTheme?, paddingTop: Int?) {
        binding.flContainer.run {
            // Only a non-image theme gets the solid systemBackground and the requested top
            // padding, which falls back to 0 when null. A null or IMAGE theme gets a clear
            // background and zero top padding. Side and bottom padding are always kept.
            if (theme != null && theme.getType() != MessengerThemeType.IMAGE) {
                setBackgroundColor(getColor(R.color.systemBackground))
                if (paddingTop != null) {
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                } else {
                    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                }
            } else {
                setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                setBackgroundColor(getColor(R.color.clear))
            }
        }
    }

    override fun bindRow(data: Message2, isFirstMessageFromUser: Boolean, isLastMessageFromUser: Boolean, authorAvatarUrl: String?, isLastMessageInDay: Boolean) {
        // The 16dp avatar beside the bubble is shown only on the last message of the day and
        // hidden on every other row.
        if (isLastMessageInDay) {
            binding.ivLeftAvatar2.run {
                beVisible()
                loadImage {
                    this.data = authorAvatarUrl
                    this.target = binding.ivLeftAvatar2
                    size(16.dpToPx())
                    placeholder(MessageApp.MESSENGER.defaultAvatar())
                }
            }
        } else binding.ivLeftAvatar2.beGone()
    }

    override fun clearBindings() {
        // do nothing
    }

    override fun getTextView(): DisabledEmojiEditText
        = binding.tvMessageReaction

    override fun bindTimestamp(message: Message2, bubbleCustomer: TwitterUser?) {
        // A message with an attachment and a known sender is shown as forwarded, with a
        // right-arrow header, the divider and extra left text padding. Any other message clears
        // the flag and hides the divider.
        if (message.hasAttachment && bubbleCustomer != null) {
            isForwarded = true
            binding.tvBoldHeader.setCompoundDrawablesWithIntrinsicBounds(
                itemView.resources.getDrawable(R.drawable.ic_arrowshape_right_fill, null),
                null, null, null
            )
            binding.tvBoldHeader.apply {
                compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.tertiaryLabel))
                compoundDrawablePadding = dimen(R.dimen.dp4).toInt()
                setTextPadding(
                    paddingLeft = 0,
                    paddingTop = dimen(R.dimen.dp2).toInt(),
                    paddingRight = dimen(R.dimen.dp12).toInt(),
                    paddingBottom = dimen(R.dimen.dp2).toInt()
                )
                // The sender's display name fills forwarded_a_message_format.
                setText(itemView.context.getString(
                    R.string.forwarded_a_message_format,
                    bubbleCustomer.getDisplayName(this@MessengerReplyViewHolder2.getContext())
                ))
                beVisible()
            }
            binding.divider.beVisible()
            (binding.mt.paddingLeft + 10.dpToPx().toInt()).let {
                binding.mt.setTextPadding(
                    paddingLeft = it,
                    paddingTop = binding.mt.paddingTop,
                    paddingRight = binding.mt.paddingRight,
                    paddingBottom = binding.mt.paddingBottom
                )
            }
        } else {
            isForwarded = false
            binding.divider.beGone()
        }
    }
}

/**
 * The Messenger received bubble behind the text: filled (NORMAL), outlined in grey (GRAY_STROKE)
 * or clear; 20dp corners on one line, 18dp on more, 5dp where it joins the row above or below.
 */
fun MessengerReplyViewHolder2.setBackground(lines: Int, style: com.ixlefen.fakemessages.models.BackgroundStyle) {
    val context = itemView.context
    val background = android.graphics.drawable.GradientDrawable()
    // Only NORMAL gets the received fill color; GRAY_STROKE and CLEAR both use a clear fill.
    background.setColor(context.getColor(if (style == com.ixlefen.fakemessages.models.BackgroundStyle.NORMAL) R.color.messenger_received_item_background else R.color.clear))
    // The 1dp systemGray6 outline is added only for GRAY_STROKE.
    if (style == com.ixlefen.fakemessages.models.BackgroundStyle.GRAY_STROKE) background.setStroke(UiUtils.dpToPx(1f), context.getColor(R.color.systemGray6))
    // All eight values start equal; a line count of 0 also takes the 18dp radius.
    val radii = FloatArray(8) { SizeUtils.toPx(if (lines == 1) 20f else 18f) }
    // TOP_LEFT maps to radii 0 and 1 and BOTTOM_LEFT to 6 and 7. For example, items of TOP_LEFT
    // and BOTTOM_LEFT on three lines give 5,5,18,18,18,18,5,5 dp before conversion.
    for (corner in items) {
        val index = when (corner) {
            com.ixlefen.fakemessages.models.Corner.TOP_LEFT -> 0
            com.ixlefen.fakemessages.models.Corner.BOTTOM_LEFT -> 6
            else -> continue
        }
        radii[index] = SizeUtils.toPx(5f)
        radii[index + 1] = SizeUtils.toPx(5f)
    }
    background.cornerRadii = radii
    // A new drawable replaces mt's background on every layout, so the shape always follows the
    // latest items and style.
    binding.mt.background = background
}
