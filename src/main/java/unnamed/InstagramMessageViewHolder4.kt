/*
 * Binds one received Instagram-style chat row: a text bubble with an optional sender name, date
 * separator, avatar, status line, reaction chip, and a reply or story-reply preview above the
 * bubble. The constructor sets up what stays the same for every row: the blurred backdrop, the
 * rounded image shape, paddings and click wiring. The overridden bind methods from BubbleStyle,
 * FontCustomizable and MessageRow then fill the views for each message. bindBubble and bindReply
 * both write replyLayout, replyHeaderText and the two image views, so whichever runs last decides
 * what they show. The forwarded flag links bindTimestamp to bindFooter: once bindTimestamp writes
 * a forwarded line into nameTextView, bindFooter leaves that view alone.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.crossfade

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.Collections

/**
 * binding supplies every view this holder touches. listener may be null, in which case taps and
 * long presses reach no one.
 */
class InstagramMessageViewHolder4(
    @JvmField val binding: LayoutInstagramReceivedTextItemBinding,
    private val listener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root), BubbleStyle, FontCustomizable, MessageRow {

    /**
     * Set by bindTimestamp when the row shows a forwarded line. While it is true, bindFooter
     * returns at once, so it cannot replace that line with the sender name. The value survives
     * rebinds of a recycled holder until bindTimestamp runs again.
     */
    private var forwarded = false

    /**
     * Runs once per holder, so only settings shared by every message belong here; per-message
     * state is set by the bind methods. The time and status views start hidden until bindSender
     * and setStatusText show them.
     */
    init {
        binding.timeTextView.apply { visibility = View.GONE }
        binding.textView.apply { visibility = View.GONE }

        val blurContainer = binding.blurContainer
        val blurView = binding.blurView

        // Clipping the blur view to its background outline keeps the blurred content inside the
        // background's shape instead of a plain rectangle.
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true

        // RenderEffectBlur is used from API 31 (S) upward. Older devices fall back to
        // RenderScriptBlur, which needs a Context. Both paths set the same overlay color resource
        // and keep the blur updating automatically while blurContainer changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val blurFacade = blurView.setupWith(blurContainer, RenderEffectBlur())
            blurFacade.setOverlayColor(u(R.color.preview_notification_overlay))
            blurFacade.setBlurAutoUpdate(true)
        } else {
            val blurFacade = blurView.setupWith(blurContainer, RenderScriptBlur(itemView.context))
            blurFacade.setOverlayColor(itemView.context.getColor(R.color.preview_notification_overlay))
            blurFacade.setBlurAutoUpdate(true)
        }

        // One shape with 16dp corners is built once and shared by both image views, so the primary
        // and secondary previews are rounded alike.
        val shape =
            HashUtils.newShapeBuilder().setAllCornerSizes(v(R.dimen.dp16)).build()

        binding.primaryImageView.shapeAppearanceModel = shape
        binding.secondaryImageView.shapeAppearanceModel = shape

        binding.replyText.setPaddingRes(R.dimen.dp16, R.dimen.dp9, R.dimen.dp16, R.dimen.dp9)
        // gifView starts hidden; only bindReply shows it, and only for a reply with playable
        // media.
        binding.gifView.visibility = View.GONE

        // applyBubbleStyle runs here once, fixing reactionView's padding and background.
        // bindMessage may later change that padding for custom reaction sets.
        applyBubbleStyle()
        // Passes the bubble and the reaction chip to setClickListeners; onClick and onLongClick
        // below tell the two apart by view identity.
        setClickListeners(binding.clickableView, binding.reactionView, null)
    }


    override fun getTimeView(): TextView?
        = binding.timeTextView

    override fun getBottomTextView(): TextView
        = binding.textView

    override fun getMessageApp(): MessageApp
        = MessageApp.INSTAGRAM

    override fun isOutgoing(): Boolean = false

    override fun getRoot(): ViewGroup
        = binding.root

    override fun getClickableView(): View
        = binding.clickableView

    /**
     * Returns null: this row exposes no single message image view through this interface member.
     */
    override fun getImageView(): ImageView? = null

    override fun getContext(): Context
        = itemView.context

    /**
     * The reaction chip, not messageText, is what this interface member returns as the text view.
     */
    override fun getTextView(): DisabledEmojiEditText
        = binding.reactionView


    fun supportsReactions(): Boolean = true

    override fun isLongPressEnabled() = true

    fun supportsReplies(): Boolean = true

    /**
     * Only visibility and avatarPath are used; initial, color and typeface are not read. When
     * visible, the avatar is requested at 28dp with a crossfade, and a fallback is set from the
     * default Instagram avatar. When hidden, nothing is requested, so the view keeps whatever
     * image it last had.
     */
    override fun showText(
        avatarPath: String?,
        visibility: Int,
        initial: Char?,
        color: Int?,
        typeface: Typeface?
    ) {
        binding.avatarView.visibility = visibility
        if (visibility == View.VISIBLE) {
            val avatarView = binding.avatarView
            val imageLoader = SingletonImageLoader.get(avatarView.context)
            val request = ImageRequest.Builder(avatarView.context)
            request.data(avatarPath)
            request.target(avatarView)
            request.size(UiUtils.dpToPx(28F))
            request.crossfade(true)
            ImagePlaceholders.setFallback(request, MessageApp.INSTAGRAM.defaultAvatar())
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * Draws the story-reply preview for file items that are not deleted. A single-emoji text is
     * shown large in storyMessageText under a reacted header; any other text keeps messageText
     * under a replied header. Every other message only gets messageText shown and the header icon
     * cleared. sender and replySender are not read.
     */
    override fun bindBubble(message: Message2, sender: TwitterUser?, replySender: TwitterUser?) {

        if (message.isFileItem && !message.isDeleted) {
            binding.replyLayout.visibility = View.VISIBLE

            // Both image views load the same imagePath at 90 by 160 dp. The secondary request
            // repeats the primary one against its own target.
            val primaryImageView = binding.primaryImageView
            val primaryPath = message.imagePath
            val primaryLoader = SingletonImageLoader.get(primaryImageView.context)
            val primaryRequest = ImageRequest.Builder(primaryImageView.context)
            primaryRequest.data(primaryPath)
            primaryRequest.target(primaryImageView)
            primaryRequest.size(UiUtils.dpToPx(90F), UiUtils.dpToPx(160F))
            primaryRequest.crossfade(true)
            primaryLoader.enqueue(primaryRequest.build())

            val secondaryImageView = binding.secondaryImageView
            val secondaryPath = message.imagePath
            val secondaryLoader = SingletonImageLoader.get(secondaryImageView.context)
            val secondaryRequest = ImageRequest.Builder(secondaryImageView.context)
            secondaryRequest.data(secondaryPath)
            secondaryRequest.target(secondaryImageView)
            secondaryRequest.size(UiUtils.dpToPx(90F), UiUtils.dpToPx(160F))
            secondaryRequest.crossfade(true)
            secondaryLoader.enqueue(secondaryRequest.build())

            val isSingleEmoji = message.isSingleEmoji()
            // Placeholder items set the header through a posted ViewPostRunnable and put the
            // star-in-circle icon at its start. Real items set the header text at once and clear
            // the icon. The runnable's second argument is 0 for the reacted string and 1 for the
            // replied string.
            if (message.isPlaceholder) {
                if (isSingleEmoji) {
                    binding.storyMessageText.apply {
                        visibility = View.VISIBLE
                        text = message.text
                    }
                    binding.messageText.visibility = View.GONE
                    binding.replyHeaderText.post(ViewPostRunnable(R.string.reacted_to_your_story, 0, binding.replyHeaderText))
                } else {
                    binding.storyMessageText.apply {
                        visibility = View.GONE
                    }
                    binding.messageText.visibility = View.VISIBLE
                    binding.replyHeaderText.post(ViewPostRunnable(R.string.replied_to_your_story, 1, binding.replyHeaderText))
                }

                val iconStory =
                    itemView.resources.getDrawable(R.drawable.ic_star_fill_circle, null)
                binding.replyHeaderText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    iconStory, null, null, null
                )
            } else {
                if (isSingleEmoji) {
                    binding.storyMessageText.apply {
                        visibility = View.VISIBLE
                        text = message.text
                    }
                    binding.messageText.visibility = View.GONE
                    binding.replyHeaderText.text = getString(R.string.reacted_to_your_story)
                } else {
                    binding.storyMessageText.apply {
                        visibility = View.GONE
                    }
                    binding.messageText.visibility = View.VISIBLE
                    binding.replyHeaderText.text = getString(R.string.replied_to_your_story)
                }
                binding.replyHeaderText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null, null
                )

            }
        } else {

            // Only messageText visibility and the header icon are reset on this path. For such
            // messages, bindReply's null-reply branch is what hides replyLayout.
            if (binding.messageText.visibility != View.VISIBLE) {
                binding.messageText.visibility = View.VISIBLE
            }

            binding.replyHeaderText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }

    /**
     * Fills the reply preview when replyMessage exists: first a header saying who replied to whom,
     * then one of three preview kinds. The header and preview are written only when both sender
     * and replySender are non-null; otherwise replyLayout and textContainer are made visible with
     * their previous header and preview untouched. With no reply, textContainer is hidden, and
     * replyLayout is hidden too unless the message is an undeleted file item whose story preview
     * bindBubble draws.
     */
    override fun bindReply(
        message: Message2,
        sender: TwitterUser?,
        replyMessage: Message2?,
        replySender: TwitterUser?,
        showSenderName: Boolean
    ) {
        if (replyMessage != null) {
            binding.replyLayout.visibility = View.VISIBLE

            binding.textContainer.visibility = View.VISIBLE
            if (sender != null && replySender != null) {
                // With showSenderName, the format gets the sender's name and the you string.
                // Without it, the first argument is empty; trim drops the gap the empty name
                // leaves and capitalize raises the first letter of what remains.
                if (replySender.isYou) {
                    if (showSenderName) {
                        binding.replyHeaderText.text =
                            itemView.context.getString(
                                R.string.replied_to_format,
                                sender.name,
                                getString(R.string.you)
                            )
                    } else {
                        binding.replyHeaderText.text = UiUtils.capitalize(
                            itemView.context.getString(
                                R.string.replied_to_format,
                                "",
                                getString(R.string.you)
                            ).trim()
                        )
                    }
                } else {
                    // With showSenderName, the format gets both users' names. Without it, the
                    // header depends on whether sender and replySender share an id.
                    if (showSenderName) {
                        binding.replyHeaderText.text =
                            itemView.context.getString(
                                R.string.replied_to_format,
                                sender.name,
                                replySender.name
                            )
                    } else {
                        // When the same user is on both sides, replied_to_themself is used, again
                        // with an empty name, trimmed and capitalized.
                        if (sender.id == replySender.id) {
                            binding.replyHeaderText.text = UiUtils.capitalize(
                                itemView.context.getString(R.string.replied_to_themself, "").trim()
                            )
                        } else {
                            binding.replyHeaderText.text = UiUtils.capitalize(
                                itemView.context.getString(
                                    R.string.replied_to_format,
                                    "",
                                    getString(R.string.you)
                                ).trim()
                            )
                        }
                    }
                }

                // Order of checks: playable media goes to gifView, still media to the image pair,
                // and anything else to replyText. gifView is hidden on the first two paths.
                if (!replyMessage.hasPlayableMedia()) {
                    binding.gifView.visibility = View.GONE
                    // Still media: both image views load replyMessage.mediaPath at 90 by 160 dp,
                    // and the text container is hidden.
                    if (replyMessage.hasMedia()) {

                        binding.imageContainer.visibility = View.VISIBLE
                        binding.textContainer.visibility = View.GONE

                        val primaryImageView = binding.primaryImageView
                        val primaryPath = replyMessage.mediaPath
                        val primaryLoader = SingletonImageLoader.get(primaryImageView.context)
                        val primaryRequest = ImageRequest.Builder(primaryImageView.context)
                        primaryRequest.data(primaryPath)
                        primaryRequest.target(primaryImageView)
                        primaryRequest.size(UiUtils.dpToPx(90F), UiUtils.dpToPx(160F))
                        primaryRequest.crossfade(true)
                        primaryLoader.enqueue(primaryRequest.build())

                        val secondaryImageView = binding.secondaryImageView
                        val secondaryPath = replyMessage.mediaPath
                        val secondaryLoader = SingletonImageLoader.get(secondaryImageView.context)
                        val secondaryRequest = ImageRequest.Builder(secondaryImageView.context)
                        secondaryRequest.data(secondaryPath)
                        secondaryRequest.target(secondaryImageView)
                        secondaryRequest.size(UiUtils.dpToPx(90F), UiUtils.dpToPx(160F))
                        secondaryRequest.crossfade(true)
                        secondaryLoader.enqueue(secondaryRequest.build())
                        // Returning here skips the gif branch; gifView was already hidden
                        // above.
                        return
                    }

                    // Text-only reply: the image container is hidden and the quoted text goes to
                    // replyText.
                    binding.imageContainer.visibility = View.GONE
                    binding.textContainer.visibility = View.VISIBLE

                    binding.replyText.setText(replyMessage.text)
                    return
                }

                // Playable media: both the image and text containers are hidden, so gifView is the
                // only preview.
                binding.imageContainer.visibility = View.GONE
                binding.textContainer.visibility = View.GONE

                binding.gifView.visibility = View.VISIBLE

                val giphyMediaId = replyMessage.giphyMediaId

                // A null giphyMediaId leaves gifView visible but does not load it.
                if (giphyMediaId != null) {
                    binding.gifView.loadGif(giphyMediaId)
                }
            }
        } else {
            binding.textContainer.visibility = View.GONE
            // A story reply keeps its reply layout visible
            if (!message.isFileItem || message.isDeleted) {
                binding.replyLayout.visibility = View.GONE
            }
        }
    }

    /**
     * After the FontCustomizable default runs, a custom reaction set with a non-null caption
     * resizes the chip's padding. It uses 8dp horizontally and 5.5dp vertically when
     * includeOneEmoji is true, and 4dp vertically otherwise. Other reaction sets, or a null
     * caption, keep the padding last set on the chip: 8 by 5 dp from applyBubbleStyle if nothing
     * else changed it.
     */
    override fun bindMessage(message: Message2) {
        super<FontCustomizable>.bindMessage(message)
        if (message.reactionSet == ReactionSet.CUSTOM) {
            message.caption?.let { caption ->
                if (caption.includeOneEmoji()) {
                    binding.reactionView.setPaddingPx(
                        UiUtils.dpToPx(8F),
                        UiUtils.dpToPx(5.5F),
                        UiUtils.dpToPx(8F),
                        UiUtils.dpToPx(5.5F)
                    )
                } else {
                    binding.reactionView.setPaddingPx(
                        UiUtils.dpToPx(8F),
                        UiUtils.dpToPx(4F),
                        UiUtils.dpToPx(8F),
                        UiUtils.dpToPx(4F)
                    )
                }
            }
        }

    }

    /**
     * Shows the sender's name in nameTextView, or hides the view for a null sender. It returns
     * early while forwarded is true, so the forwarded line only survives when bindTimestamp runs
     * before this method in the same bind.
     */
    override fun bindFooter(message: Message2, sender: TwitterUser?) {
        if (forwarded) return
        if (sender == null) {
            binding.nameTextView.visibility = View.GONE
        } else {
            binding.nameTextView.visibility = View.VISIBLE
            binding.nameTextView.setText(sender.name)
        }
    }

    /**
     * Fills the date separator in timeTextView from a DateSeparatorItem and adjusts the name's top
     * margin; settings is not read. A null item hides the separator and gives nameTextView an 8dp
     * top margin; with a separator shown, that margin is 0.
     */
    override fun bindSender(ui: DateSeparatorItem?, settings: FontSpec?) {
        if (ui != null) {
            binding.timeTextView.visibility = View.VISIBLE

            val currentDate = ui.date
            // timePattern receives !format24Hour. Each branch below that shows a time uses this
            // one pattern.
            val timeFormat = TimeFormats.timePattern(
                !ui.format24Hour
            )

            // TODAY shows only the time. YESTERDAY joins the yesterday string and the time through
            // "%s, %s". OTHER passes the weekday prefix "EEEE " with the time for a date in the
            // current week, and the month-and-day prefix "MMMM dd, " for one in the current year.
            // An earlier year shows month, day and year with no time.
            when (ui.type) {
                DateTimeSeparatorType.TODAY -> {
                    binding.timeTextView.text = DateUtils.formatDate(timeFormat, currentDate)
                }

                DateTimeSeparatorType.YESTERDAY -> {
                    HashUtils.setFormattedText(
                        arrayOf<Any>(
                            HashUtils.getString(
                                R.string.yesterday,
                                itemView
                            ), DateUtils.formatDate(timeFormat, currentDate)
                        ),
                        2,
                        "%s, %s",
                        binding.timeTextView
                    )
                }


                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    if (DateUtils.isSameWeek(
                            now,
                            currentDate
                        )
                    ) {
                        HashUtils.setFormattedDate(
                            "EEEE ",
                            timeFormat,
                            currentDate,
                            binding.timeTextView
                        )
                    } else if (DateUtils.isSameYear(
                            now,
                            currentDate
                        )
                    ) {
                        HashUtils.setFormattedDate(
                            "MMMM dd, ",
                            timeFormat,
                            currentDate,
                            binding.timeTextView
                        )
                    } else {
                        binding.timeTextView.text =
                            DateUtils.formatDate("MMMM dd, yyyy",
                                currentDate
                            )
                    }
                }
            }

            val marginLayoutParams = binding.nameTextView.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = 0
            binding.nameTextView.layoutParams = marginLayoutParams
        } else {
            binding.timeTextView.visibility = View.GONE

            val marginLayoutParams = binding.nameTextView.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = v(R.dimen.dp8).toInt()
            binding.nameTextView.layoutParams = marginLayoutParams
        }
    }

    /**
     * Decides whether the row counts as forwarded: an attachment plus a non-null sender sets the
     * flag and writes the forwarded line into nameTextView. That line uses the link format when
     * the message has a reply and the message format otherwise, each filled with the sender's
     * display name. Any other message clears the flag, so bindFooter can set the name again.
     */
    override fun bindTimestamp(message: Message2, sender: TwitterUser?) {
        if (message.hasAttachment && sender != null) {
            forwarded = true
            binding.nameTextView.apply {
                visibility = View.VISIBLE
                val resId = if (message.hasReply()) R.string.forwarded_a_link_format
                else R.string.forwarded_a_message_format
                setText(context.getString(resId, sender.getDisplayName(context)))
            }
        } else {
            forwarded = false
        }
    }

    /**
     * A null text hides the status line; any non-null text, even an empty one, shows it.
     */
    override fun setStatusText(text: String?) {
        if (text != null) {
            binding.textView.visibility = View.VISIBLE
            binding.textView.setText(text)
            return
        }
        binding.textView.visibility = View.GONE
    }

    /**
     * Text and link colors get the same value: the style's color, or the label color resource when
     * the style or its color is null.
     */
    override fun applyTextColor(textStyle: TextStyle2?) {
        binding.messageText.apply {
            val textColor = textStyle?.textColor ?: u(R.color.label)
            setTextColor(textColor)
            setLinkTextColor(textColor)
        }
    }

    /**
     * All seven text views are registered under TextStyle.NORMAL, so one font setting reaches
     * every one of them. Collections.singletonMap returns an immutable one-entry map.
     */
    override fun getMapFontCustomizableTextView() = Collections.singletonMap(
        TextStyle.NORMAL,
        listOf<TextView>(
            binding.timeTextView,
            binding.nameTextView,
            binding.textView,
            binding.reactionView,
            binding.messageText,
            binding.replyHeaderText,
            binding.replyText
        )
    )

    /**
     * A null style sets the tint to null, removing any tint left from an earlier bind on a
     * recycled holder.
     */
    override fun applyBackgroundColor(textStyle: TextStyle2?) {
        binding.messageText.backgroundTintList = textStyle?.colorStateList
    }

    /**
     * Gives the reaction chip 8dp horizontal and 5dp vertical padding, the reaction background
     * drawable, and a tint from the Instagram sent-bubble color.
     */
    override fun applyBubbleStyle() {
        binding.reactionView.apply {
            setPaddingPx(UiUtils.dpToPx(8F), UiUtils.dpToPx(5F), UiUtils.dpToPx(8F), UiUtils.dpToPx(5F))
            setBackgroundResource(R.drawable.messenger_reaction_background)
            backgroundTintList = ColorStateList.valueOf(u(R.color.instagram_sent_bg))
        }
    }

    /**
     * Runs the BubbleStyle default first, then recolors the status line and the sender name from
     * the theme. Each color is applied only when both the theme and that color are non-null;
     * otherwise the view keeps its current color. Each value is converted with toInt before being
     * passed to setTextColorRes.
     */
    override fun applyThemeBackground(theme: MessengerTheme?, systemColor: Int?) {
        super<BubbleStyle>.applyThemeBackground(theme, systemColor)
        theme?.getSystemMessageTextColor()?.toInt()
            ?.let { TextColorUtils.setTextColorRes(binding.textView, it) }
        theme?.getNameTextColor()?.toInt()?.let { TextColorUtils.setTextColorRes(binding.nameTextView, it) }
    }

    /**
     * Empty, so per-row state such as forwarded is reset only by the bind methods.
     */
    override fun clearBindings() {}

    /**
     * After the MessageRow default runs, picks messageText's bubble: none for short emoji text, a
     * rounded GradientDrawable for received rows, and the drawable resource otherwise.
     */
    override fun bindTextContent(
        corners: List<Corner?>?,
        message: Message2,
        isReceived: Boolean
    ) {
        super<MessageRow>.bindTextContent(corners, message, isReceived)
        if (message.isShortEmojiText()) {
            binding.messageText.background = null
        } else {
            if (isReceived) {
                val background = GradientDrawable().apply {
                    setColor(
                        ColorStateList.valueOf(u(R.color.instagram_received_bg))
                    )
                }
                val radius = UiUtils.dpToPx(20F).toFloat()
                val smallRadius = UiUtils.dpToPx(5F).toFloat()

                // GradientDrawable reads eight values as x and y radius pairs for top-left,
                // top-right, bottom-right and bottom-left, so indices 0-1 are top-left and 6-7
                // bottom-left. Every corner starts at 20dp. For example, corners [TOP_LEFT] gives
                // 5,5,20,20,20,20,20,20 in dp. Right-side corners and null entries are ignored,
                // and a null list leaves all four corners at 20dp.
                val radii = FloatArray(8) {
                    radius
                }

                corners?.forEach {
                    when (it) {
                        Corner.TOP_LEFT -> {
                            radii[0] = smallRadius
                            radii[1] = smallRadius
                        }

                        Corner.BOTTOM_LEFT -> {
                            radii[6] = smallRadius
                            radii[7] = smallRadius
                        }

                        else -> {}
                    }
                }
                background.cornerRadii = radii
                binding.messageText.background = background
            } else {
                binding.messageText.background =
                    itemView.context.resources.getDrawable(
                        R.drawable.instagram_received_text_background,
                        null
                    )
            }
        }
    }

    /**
     * With a textSizeConfig, each size is the Instagram default plus one offset, converted to
     * pixels. textOffset sets the message and reaction sizes; nameOffset sets the name and its
     * emoji size; secondaryOffset sets the status line, reply header and reply text;
     * separatorOffset sets the time; avatarOffset sets the avatar. A null config leaves all of
     * those sizes unchanged, and textOffset is then treated as 0 below.
     */
    override fun bindMessageData(
        message: Message2,
        sender: TwitterUser?,
        showSenderName: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        if (textSizeConfig != null) {
            binding.messageText.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(MessageApp.INSTAGRAM.defaultTextSize() + textSizeConfig.textOffset)
                )
            }

            binding.nameTextView.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(MessageApp.INSTAGRAM.defaultUserNameTextSize() + textSizeConfig.nameOffset)
                )

                setEmojiSize(
                    SizeUtils.toPx(MessageApp.INSTAGRAM.defaultUserNameEmojiTextSize() + textSizeConfig.nameOffset)
                        .toInt(),
                    false
                )
            }

            binding.textView.apply {
                val newSize =
                    MessageApp.INSTAGRAM.defaultBottomTextSize() + textSizeConfig.secondaryOffset
                setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(newSize))
                // The status line's emoji size is converted with UiUtils.dpToPx, while its text
                // size uses SizeUtils.toPx on the same value.
                setEmojiSize(UiUtils.dpToPx(newSize), false)
            }

            binding.timeTextView.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(MessageApp.INSTAGRAM.defaultSeparatorTextSize() + textSizeConfig.separatorOffset)
                )
            }

            binding.avatarView.apply {
                // Width and height are both set from the same value, so the avatar stays square.
                val layoutParams = this.layoutParams as ViewGroup.LayoutParams
                layoutParams.width =
                    SizeUtils.toPx(
                        MessageApp.INSTAGRAM.defaultAvatarSize() + textSizeConfig.avatarOffset
                    ).toInt()
                layoutParams.height =
                    SizeUtils.toPx(
                        MessageApp.INSTAGRAM.defaultAvatarSize() + textSizeConfig.avatarOffset
                    ).toInt()
                this.layoutParams = layoutParams
            }

            binding.replyHeaderText.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(MessageApp.INSTAGRAM.defaultUserNameTextSize() + textSizeConfig.secondaryOffset)
                )
            }

            binding.replyText.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(MessageApp.INSTAGRAM.defaultReplyMessageTextSize() + textSizeConfig.secondaryOffset)
                )
            }

            binding.reactionView.apply {
                val textSize = SizeUtils.toPx(
                    MessageApp.INSTAGRAM.reactionCountEmojiSize() + textSizeConfig.textOffset
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                val emojiTextSize =
                    SizeUtils.toPx(MessageApp.INSTAGRAM.reactionEmojiSize() + textSizeConfig.textOffset)
                        .toInt()

                setEmojiSize(
                    emojiTextSize,
                    false
                )
            }
        }

        // The first two values are pixel paddings. defaultTextPadding is a dp amount used as the
        // base emoji size, not as a padding.
        val defaultMessagePadding = UiUtils.dpToPx(12F)
        val defaultReactionPadding = UiUtils.dpToPx(9F)
        val defaultTextPadding = 18F

        val textOffset = textSizeConfig?.textOffset ?: 0F

        // Short emoji text is drawn larger with no padding: with textOffset 0 its emoji size is 18
        // + 22 = 40 dp. Regular text gets 18 dp emojis plus 12dp horizontal and 9dp vertical
        // padding.
        if (message.isShortEmojiText()) {
            binding.messageText.apply {
                UiUtils.applyEmojiTextSize(this, UiUtils.dpToPx(textOffset + defaultTextPadding + 22F))
                setPadding(0, 0, 0, 0)
                setText(message.text)
            }
        } else {
            binding.messageText.apply {
                setEmojiSize(UiUtils.dpToPx(textOffset + defaultTextPadding), false)

                setPadding(
                    defaultMessagePadding,
                    defaultReactionPadding,
                    defaultMessagePadding,
                    defaultReactionPadding
                )
            }

            // Text containing at least one emoji goes through the string_end_with_space format
            // resource; text with no emoji is used unchanged.
            val text = if (message.text.countEmojis() != 0) {
                String.format(
                    itemView.context.resources.getString(R.string.string_end_with_space),
                    message.text
                )
            } else {
                message.text
            }

            // Links are colored first and newlines then become <br>, so the content passed to the
            // runnable is HTML-like markup.
            val content = UiUtils.replaceNewlinesWithBr(
                TextFormatUtils.colorInstagramLinks(
                    itemView.context,
                    text
                )
            )

            // Wrap the message's link in an anchor so it can be tapped
            val link = message.link
            // Every occurrence of the link is replaced with an anchor. If the link text does not
            // appear in the content, the content is posted unchanged. The two posts differ only in
            // their last argument: 0 when a link exists and 1 when it does not.
            if (link != null) {
                val linkedContent = if (content.contains(link)) {
                    content.replace(link, "<a href=\"$link\">$link</a>")
                } else {
                    content
                }
                // Posting defers the text change until the view's message queue runs the runnable,
                // which happens after this bind returns; the return keeps the second post from
                // also running.
                binding.messageText.post(ViewTextRunnable(binding.messageText, linkedContent, 0))
                return
            }
            binding.messageText.post(ViewTextRunnable(binding.messageText, content, 1))
        }
    }

    /**
     * Taps are dispatched by view identity. The bubble goes to layoutViews with the row and the
     * bubble; the reaction chip goes to attachView with the row. A null listener drops the tap.
     */
    override fun onClick(v: View?) {
        if (v == binding.clickableView) {
            listener?.layoutViews(
                itemView,
                binding.clickableView
            )
        } else if (v == binding.reactionView) {
            listener?.attachView(itemView)
        }
    }

    /**
     * Long presses on the bubble go to updateViews. The method returns true for every view, so
     * each long press is consumed, even when the listener is null or the view is the reaction
     * chip.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == binding.clickableView) {
            listener?.updateViews(
                itemView,
                binding.clickableView
            )
        }

        return true
    }
}
