/*
 * Renders an incoming call entry in a message list. The bind methods set the row margins from the
 * bubble corners, an optional time separator with status flags, an app icon, the sender name, the
 * avatar, the call icon and its labels, and the bubble's sizes and colors. The binding is an
 * untyped holder, and the private extension properties at the end cast its slots to views, so
 * every view access is a cast. Clicks and long clicks on the card or the status icon go to the
 * optional listener.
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.CallType
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import de.hdodenhof.circleimageview.CircleImageView

class CallMessageViewHolder(
    val binding: LayoutMessagesIncomingCallItemBinding,
    val listener: ViewCallbacks?
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout), MessageRow, FontCustomizable {

    /**
     * Hides the separator label so a new holder shows none until bindRow sets one.
     * setupClickableViews receives the card and the status icon, which onClick and onLongClick
     * later compare against.
     */
    init {
        (binding.timeTextView as TextView).visibility = View.GONE

        setupViews()
        setupClickableViews(binding.secondaryView as MaterialCardView, binding.statusImageView as ImageView, null)

        // Starts with the status icon hidden and the card at zero top and end margins, the same
        // state bindMessage restores when it has no icon.
        resetAvatarLayout()
    }

    override fun getAnchorView(): View = binding.secondaryView as MaterialCardView
    override fun getImageView(): ImageView = binding.statusImageView as ImageView
    override fun getClickableView(): View = binding.secondaryView as MaterialCardView
    override fun getTextView(): DisabledEmojiEditText? = null
    /**
     * The subtitle label serves as the time view here, because bindRow uses timeTextView for the
     * separator.
     */
    override fun getTimeView(): TextView = binding.subtitleTextView as TextView

    override fun getContext(): Context = itemView.context

    override fun isOutgoing(): Boolean = false

    override fun canReply(): Boolean = true

    /**
     * Sets the row's vertical margins from the corner list and does not read hasHeader or
     * hasFooter. The top margin is always 0.5 dp. The bottom margin is 6 dp when there are no
     * corners or the only corner is TOP_LEFT, and 0.5 dp otherwise; for example, [TOP_LEFT] gives
     * 0.5 dp top and 6 dp bottom, while any two corners give 0.5 dp for both.
     */
    override fun bindContent(corners: List<Corner>, hasHeader: Boolean, hasFooter: Boolean) {
        val top = dpToPx(0.5f)
        val bottom = dpToPx(0.5f)
        val sideBottom = dpToPx(6f)

        val lp = itemView.layoutParams as ViewGroup.MarginLayoutParams
        when (corners.size) {
            0 -> {
                lp.topMargin = top
                lp.bottomMargin = sideBottom
            }
            1 -> {
                if (Corner.TOP_LEFT in corners) {
                    lp.topMargin = top
                    lp.bottomMargin = sideBottom
                } else {
                    lp.topMargin = top
                    lp.bottomMargin = bottom
                }
            }
            else -> {
                lp.topMargin = top
                lp.bottomMargin = bottom
            }
        }
        // Reassigning the params makes the view request a new layout with the changed margins.
        itemView.layoutParams = lp
    }

    /**
     * Binds only the time separator label and does not read hasContent, subtitle or insideBubble.
     * The label is hidden first so a recycled row does not keep an old separator. It is shown only
     * when hasTimeSeparator is true and the message has an effective date.
     */
    override fun bindRow(
        message: Message2,
        hasContent: Boolean,
        hasTimeSeparator: Boolean,
        subtitle: String?,
        insideBubble: Boolean
    ) {
        (binding.timeTextView as TextView).visibility = View.GONE

        if (hasTimeSeparator) {
            message.effectiveDate?.let { date ->
                (binding.timeTextView as TextView).visibility = View.VISIBLE
                val timeString = DateUtils.formatDate(
                    DateFormats.timePattern(true),
                    date
                )

                // Deleted and system messages show a single uppercase label in place of the time.
                // Otherwise the flags for starred, forwarded and deleted are joined with the dot
                // separator and placed on a line above the time. For example, a starred and
                // forwarded message gives the uppercase edited string, the separator and the
                // uppercase pinned string, then a newline and the time; with no flags only the
                // time is shown.
                val timeLabel = when {
                    message.isDeleted -> getString(R.string.deleted).uppercase()
                    message.isSystem -> getString(R.string.send_contact).uppercase()
                    else -> {
                        var flags = if (message.starred) getString(R.string.edited).uppercase() else ""

                        if (message.forwarded) {
                            flags = if (flags.isEmpty()) {
                                getString(R.string.pinned).uppercase()
                            } else {
                                "$flags ${getString(R.string.twitter_dot_separator)} ${getString(R.string.pinned).uppercase()}"
                            }
                        }

                        if (message.deleted) {
                            flags = if (flags.isEmpty()) {
                                getString(R.string.pin_on_top).uppercase()
                            } else {
                                // Joins the flags the same way as the forwarded case, through
                                // String.format; the separator string itself is not uppercased.
                                String.format(
                                    "%s %s %s",
                                    flags,
                                    getString(R.string.twitter_dot_separator),
                                    getString(R.string.pin_on_top).uppercase()
                                )
                            }
                        }

                        if (flags.isNotEmpty()) {
                            "$flags\n$timeString"
                        } else {
                            timeString
                        }
                    }
                }

                (binding.timeTextView as TextView).text = timeLabel
                (binding.timeTextView as TextView).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Shows the icon that appKind.iconRes picks from showAvatar and from whether groupIndex is 0.
     * With an icon, the card moves down 19 dp and in 24 dp from the end. With no kind or no icon,
     * resetAvatarLayout hides the icon and zeroes both margins, so a recycled row does not keep
     * old spacing.
     */
    override fun bindMessage(message: Message2) {
        val kind = message.appKind
        if (kind != null) {
            (binding.statusImageView as ImageView).visibility = View.VISIBLE

            val resId = kind.iconRes(
                message.showAvatar,
                message.groupIndex == 0
            )

            if (resId != null) {
                (binding.statusImageView as ImageView).setImageResource(resId)

                val cardView = binding.cardView as MaterialCardView
                val lp = cardView.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = dpToPx(19.0f)
                lp.marginEnd = dpToPx(24.0f)
                cardView.layoutParams = lp
            } else {
                resetAvatarLayout()
            }
        } else {
            resetAvatarLayout()
        }
    }

    /**
     * Shows the sender name field with the user's name only when a user is given, and hides it
     * otherwise; message is not read.
     */
    override fun bindFooter(
        message: Message2,
        user: TwitterUser?
    ) {
        if (user != null) {
            (binding.tertiaryView as DisabledEmojiEditText).setTextAndVisibility(user.name, false)
            (binding.tertiaryView as DisabledEmojiEditText).visibility = View.VISIBLE
        } else {
            (binding.tertiaryView as DisabledEmojiEditText).visibility = View.GONE
        }
    }

    /**
     * Sets the avatar's visibility. Only when it is visible does it queue an asynchronous image
     * load of url into the avatar, with crossfade and the default avatar as placeholder. It does
     * not read initial, backgroundColor or typeface.
     */
    override fun showText(
        url: String?,
        visibility: Int,
        initial: Char?,
        backgroundColor: Int?,
        typeface: Typeface?,
    ) {
        (binding.avatar as CircleImageView).visibility = visibility
        if (visibility == View.VISIBLE) {
            val avatarView = binding.avatar as CircleImageView
            val imageLoader = SingletonImageLoader.get(avatarView.context)
            val request = ImageRequest.Builder(avatarView.context)
            request.data(url)
            request.target(avatarView)
            val app = MessageApp.MESSAGES
            // The request size is in pixels, so the default avatar size is converted with dpToPx
            // first.
            request.size(dpToPx(app.defaultAvatarSize()))
            request.crossfade(true)
            request.placeholder(app.defaultAvatar())
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * Applies sizes only when a style config is given, each as the app default plus the matching
     * offset, converted by SizeUtils.toPx; without a config, sizes from an earlier bind stay. The
     * call icon, its tint, the label and the caption text are then bound in every case.
     */
    override fun bindMessageData(
        message: Message2,
        user: TwitterUser?,
        anchor: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        textSizeConfig?.let { config ->
            val app = MessageApp.MESSAGES
            (binding.tertiaryView as DisabledEmojiEditText).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultUserNameTextSize() + config.userNameOffset))
            (binding.tertiaryView as DisabledEmojiEditText).setEmojiSize(SizeUtils.toPx(app.defaultUserNameEmojiTextSize() + config.userNameOffset).toInt(), false)
            (binding.footerView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultUserNameTextSize() + config.userNameOffset + 1f))
            (binding.statusView as DisabledEmojiEditText).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultCallMessageSubtitleTextSize() + config.subtitleOffset))
            (binding.timeTextView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultBottomTextSize() + config.bottomTextOffset))
            (binding.subtitleTextView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultSeparatorTextSize() + config.separatorOffset))

            (binding.callIconView as ImageView).updateLayoutParams<ViewGroup.LayoutParams> {
                // The call icon is 24 plus the subtitle offset, so it scales with the subtitle
                // text; an offset of 2 gives 26 before conversion.
                width = SizeUtils.toPx(config.subtitleOffset + 24f).toInt()
                height = SizeUtils.toPx(config.subtitleOffset + 24f).toInt()
            }

            (binding.avatar as CircleImageView).updateLayoutParams<ViewGroup.LayoutParams> {
                width = SizeUtils.toPx(app.defaultAvatarSize() + config.avatarOffset).toInt()
                height = SizeUtils.toPx(app.defaultAvatarSize() + config.avatarOffset).toInt()
            }
        }

        val type = message.callType
        // isPlaceholder marks a missed call here: it selects the red tint and the missed-call
        // label below.
        val isMissed = message.isPlaceholder

        if (isMissed) {
            (binding.callIconView as ImageView).imageTintList = ColorStateList.valueOf(getColor(R.color.systemRed))
        } else {
            (binding.callIconView as ImageView).imageTintList = ColorStateList.valueOf(getColor(R.color.label))
        }

        when (type) {
            CallType.AUDIO -> {
                (binding.callIconView as ImageView).setImageResource(R.drawable.ic_audio_call_incoming)
                (binding.footerView as TextView).text = if (isMissed) {
                    getString(R.string.missed_voice_call_messenger)
                } else {
                    getString(R.string.facetime_audio)
                }
            }
            CallType.VIDEO -> {
                (binding.callIconView as ImageView).setImageResource(R.drawable.ic_video_call_incoming)
                (binding.footerView as TextView).text = if (isMissed) {
                    getString(R.string.missed_video_call)
                } else {
                    getString(R.string.facetime_video)
                }
            }
        }

        // The message text is the caption under the call label; empty text hides the field.
        val text = message.text

        (binding.statusView as DisabledEmojiEditText).setText(text)
        if (text.isNotEmpty()) {
            (binding.statusView as DisabledEmojiEditText).visibility = View.VISIBLE
        } else {
            (binding.statusView as DisabledEmojiEditText).visibility = View.GONE
        }

        (binding.tailImageView as ImageView).isVisible = anchor
        (binding.subtitleTextView as TextView).isVisible = false
    }

    override fun clearBindings() {
    }

    /**
     * Groups the text views by weight for font customization: the caption, the separator label and
     * the name use the normal style, and the call label uses semibold.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf(
                binding.statusView as DisabledEmojiEditText,
                binding.timeTextView as TextView,
                binding.tertiaryView as DisabledEmojiEditText
            ),
            TextStyle.SEMIBOLD to listOf(binding.footerView as TextView)
        )

    override fun getMessageApp(): MessageApp = MessageApp.MESSAGES
    /**
     * Returns early when there is no style or no text color; otherwise the call label and the
     * caption take that color.
     */
    override fun applyTextColor(bubbleStyle: TextStyle2?) {
        val textColor = bubbleStyle?.textColor ?: return
        (binding.footerView as TextView).setTextColor(textColor)
        (binding.statusView as DisabledEmojiEditText).setTextColor(textColor)
    }

    /**
     * Picks white foreground when the style's text color is dark and black otherwise, or label
     * colors when there is no style. The style's color list, or the received-bubble color without
     * a style, is applied to both the card and the tail.
     */
    override fun applyBackgroundColor(bubbleStyle: TextStyle2?) {
        val backgroundColor: ColorStateList

        if (bubbleStyle != null) {
            val isDark = bubbleStyle.textColor.isDarkColor

            if (isDark) {
                (binding.footerView as TextView).setTextColorFromResource(R.color.white)
                val tintedColor = ColorStateList.valueOf(getColor(R.color.systemRed))
                // The neutral tint is applied only when the current tint list compares unequal to
                // a newly built red list.
                if ((binding.callIconView as ImageView).imageTintList != tintedColor) {
                    (binding.callIconView as ImageView).imageTintList = ColorStateList.valueOf(getColor(R.color.white))
                }

                (binding.statusView as DisabledEmojiEditText).setTextColorFromResource(R.color.white)
            } else {
                (binding.footerView as TextView).setTextColorFromResource(R.color.black)
                val tintedColor = ColorStateList.valueOf(getColor(R.color.systemRed))
                if ((binding.callIconView as ImageView).imageTintList != tintedColor) {
                    (binding.callIconView as ImageView).imageTintList = ColorStateList.valueOf(getColor(R.color.black))
                }

                (binding.statusView as DisabledEmojiEditText).setTextColorFromResource(R.color.black)
            }

            // The same color list later tints the tail as well as the card.
            backgroundColor = bubbleStyle.colorStateList
        } else {
            (binding.footerView as TextView).setTextColorFromResource(R.color.label)
            val tintedColor = ColorStateList.valueOf(getColor(R.color.systemRed))
            if ((binding.callIconView as ImageView).imageTintList != tintedColor) {
                (binding.callIconView as ImageView).imageTintList = ColorStateList.valueOf(getColor(R.color.label))
            }

            (binding.statusView as DisabledEmojiEditText).setTextColorFromResource(R.color.label)

            backgroundColor = ColorStateList.valueOf(getColor(R.color.messages_bubble_recent_received))
        }

        (binding.cardView as MaterialCardView).setCardBackgroundColor(backgroundColor)
        (binding.tailImageView as ImageView).imageTintList = backgroundColor
    }

    /**
     * Card taps go to layoutViews and status icon taps go to attachView; with no listener, clicks
     * do nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.secondaryView as MaterialCardView) {
            listener?.layoutViews(itemView, binding.secondaryView as MaterialCardView)
        } else if (v == binding.statusImageView as ImageView) {
            listener?.attachView(itemView)
        }
    }

    /**
     * Returns true for every long press, including those off the card or with no listener, so the
     * event is always consumed.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == binding.secondaryView as MaterialCardView) {
            listener?.updateViews(itemView, binding.secondaryView as MaterialCardView)
        }
        return true
    }

    override fun isEditable(): Boolean = true

    /**
     * Hides the status icon and zeroes the card's top and end margins; called at creation and
     * whenever bindMessage has no icon to show.
     */
    fun resetAvatarLayout() {
        (binding.statusImageView as ImageView).visibility = View.GONE

        val cardView = binding.cardView as MaterialCardView
        val lp = cardView.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = 0
        lp.marginEnd = 0
        cardView.layoutParams = lp
    }
}

// MessageItemBinding5 is a merged holder with untyped slots; this holder is built from its
// inflateCallItem (layout_messages_incoming_call_item) constructor, so the role names read above
// are that constructor's slots.
private val MessageItemBinding5.rootView get() = defaults as ConstraintLayout
/**
 * Each getter casts a generic slot to a view type, so a slot holding a different view fails with
 * ClassCastException on first access.
 */
private val MessageItemBinding5.callIconView get() = context as ImageView
private val MessageItemBinding5.avatar get() = data as CircleImageView
private val MessageItemBinding5.secondaryView get() = contact as MaterialCardView
private val MessageItemBinding5.tertiaryView get() = settings as DisabledEmojiEditText
private val MessageItemBinding5.statusImageView get() = valueMap as ImageView
private val MessageItemBinding5.statusView get() = invokable as DisabledEmojiEditText
private val MessageItemBinding5.tailImageView get() = otherInvokable as ImageView
private val MessageItemBinding5.subtitleTextView get() = animation as TextView
private val MessageItemBinding5.timeTextView get() = timeFormat as TextView
private val MessageItemBinding5.cardView get() = matchType as MaterialCardView
private val MessageItemBinding5.footerView get() = extras as TextView
