/*
 * Binds a single call row for MessageApp.INSTAGRAM: a call icon and label with a time subtitle, an
 * optional avatar and sender name, a date separator and a status line. bindMessageData does most
 * of the work. It chooses the icon, label and tint from the call type and the showTime and
 * isPlaceholder flags, and it sizes text from messageApp defaults plus style offsets. bindSender,
 * bindRow and setStatusText each decide whether the separator or the status view is shown, and
 * both views start hidden at construction. Every view is reached through binding via the private
 * extension properties at the end, which cast MessageItemBinding5's untyped slots.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.crossfade
import coil3.request.error

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.CallType
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * itemView is binding.rootView because that is what is passed to the ViewHolder constructor, so
 * onClick and onLongClick can compare against rootView to recognise clicks on the row itself.
 */
class InstagramMessageViewHolder(
    private val binding: LayoutInstagramIncomingCallItemBinding,
    private val listener: ViewCallbacks?,
    fragment: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootView), MessageRow, BubbleStyle, FontCustomizable {
    /**
     * The separator and status lines start hidden; later binds show them only when there is text
     * for them.
     */
    init {
        binding.timeTextView.visibility = View.GONE
        binding.statusView.visibility = View.GONE
        setupReactionBackground()
        // onClick and onLongClick only react to itemView and the reaction view, the two views
        // passed here.
        setClickListeners(itemView, binding.reactionTextView, null)
    }

    override fun getRoot(): ViewGroup
        = binding.rootView

    override fun getTimeView(): TextView
        = binding.timeTextView

    override fun getMessageApp(): MessageApp
        = MessageApp.INSTAGRAM

    override fun clearBindings() {

    }

    /**
     * A null ui hides the separator; otherwise its type picks the format. For OTHER the week check
     * runs before the year check, so a date for which both isWithinWeek and isSameYear hold gets
     * the weekday form.
     */
    override fun bindSender(ui: DateSeparatorItem?, kf: FontSpec?) {
        if (ui != null) {
            binding.timeTextView.isVisible = true

            val date = ui.getDate()
            val defaultDatePattern = DateFormats.defaultPattern
            val timePattern = DateFormats.timePattern(ui.isTwelveHour)

            when (ui.getType()) {
                DateTimeSeparatorType.TODAY -> {
                    binding.timeTextView.text = DateUtils.formatDate(timePattern, date)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    // The result is the localized yesterday string, a comma and a space, then the
                    // formatted time.
                    binding.timeTextView.text = "%s, %s".format(
                        itemView.context.getString(R.string.yesterday),
                        DateUtils.formatDate(timePattern, date)
                    )
                }
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    when {
                        DateUtils.isWithinWeek(now, date) -> {
                            // In standard date pattern letters EEEE is the full weekday name,
                            // placed here before the time.
                            binding.timeTextView.text = DateUtils.formatDate("EEEE $timePattern", date)
                        }
                        DateUtils.isSameYear(now, date) -> {
                            // MMMM is the full month name and dd the two-digit day, followed by
                            // the time.
                            binding.timeTextView.text = DateUtils.formatDate("MMMM dd, $timePattern", date)
                        }
                        else -> {
                            // When neither check holds, the pattern carries the year and no time
                            // of day.
                            binding.timeTextView.text = DateUtils.formatDate("MMMM dd, yyyy", date)
                        }
                    }
                }
            }
        } else {
            binding.timeTextView.isVisible = false
        }
    }

    override fun getClickableView(): View
        = itemView

    override fun getContext(): Context
        = itemView.context

    override fun isOutgoing(): Boolean {
        return false
    }

    override fun isTimeVisible(): Boolean {
        return true
    }

    override fun getImageView(): ImageView? = null

    override fun canReply(): Boolean {
        return true
    }

    /**
     * This is the same view that getTextView returns; applyBubbleStyle and bindMessage both set
     * its emoji padding.
     */
    val reactionTextView: DisabledEmojiEditText
        get() = binding.reactionTextView

    /**
     * A null d sets the tint list to null, which removes any tint from secondaryView's background.
     */
    override fun applyBackgroundColor(d: TextStyle2?) {
        binding.secondaryView.backgroundTintList = d?.colorStateList
    }

    /**
     * The reaction view gets 8 dp horizontal and 5 dp vertical emoji padding; bindMessage may
     * later replace the vertical part with 5.5 or 4 dp.
     */
    override fun applyBubbleStyle() {
        reactionTextView.apply {
            setEmojiPadding(
                    UiUtils.dpToPx(8f), UiUtils.dpToPx(5f),
                    UiUtils.dpToPx(8f), UiUtils.dpToPx(5f)
            )
            setBackgroundResource(R.drawable.messenger_reaction_background)
            backgroundTintList = ColorStateList.valueOf(getColor2(R.color.instagram_sent_bg))
        }
    }

    override fun getBottomTextView(): TextView = binding.statusView

    override fun getTextView(): DisabledEmojiEditText = binding.reactionTextView

    /**
     * i is applied directly as the avatar's visibility, so it must be View.VISIBLE, INVISIBLE or
     * GONE. An image is requested only for VISIBLE, so a hidden avatar keeps whatever drawable it
     * last held.
     */
    override fun showText(c: String?, i: Int, character: Char?, integer: Int?, typeface: Typeface?) {
        binding.avatarView.visibility = i
        if (i == View.VISIBLE) {
            val avatarView = binding.avatarView
            val imageLoader = SingletonImageLoader.get(avatarView.context)
            val request = ImageRequest.Builder(avatarView.context)
            request.data(c)
            request.target(avatarView)
            // A single int size asks the loader for a square image of 28 dp on each side.
            request.size(UiUtils.dpToPx(28f))
            request.crossfade(true)
            // If loading c fails, the app's default avatar is shown in its place.
            request.error(MessageApp.INSTAGRAM.defaultAvatar())
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * A null sa hides the name view; otherwise the view shows sa.name. er is not read here.
     */
    override fun bindFooter(er: Message2, sa: TwitterUser?) {
        if (sa == null) {
            binding.secondaryTextView.isGone = true
        } else {
            binding.secondaryTextView.isVisible = true
            binding.secondaryTextView.setText(sa.name)
        }
    }

    /**
     * Sizes change only when y is non-null; with a null y every view keeps its previous size. Each
     * size is the messageApp default plus an offset from y, converted by DimenUtils.toPx and set
     * in pixel units so it is used as is. For example, a default of 15 with textOffset 2 sets
     * toPx(17).
     */
    override fun bindMessageData(er: Message2, sa: TwitterUser?, z: Boolean, y: MessageStyle2?) {
        y?.let {
            binding.footerView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimenUtils.toPx(messageApp.defaultUserNameTextSize() + it.textOffset)
            )
            binding.subtitleTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimenUtils.toPx(messageApp.defaultCallMessageSubtitleTextSize() + it.textOffset)
            )
            binding.statusView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimenUtils.toPx(messageApp.defaultBottomTextSize() + it.textOffset)
            )
            // The separator uses separatorOffset instead of textOffset, so it scales independently
            // of the row text.
            binding.timeTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimenUtils.toPx(messageApp.defaultSeparatorTextSize() + it.separatorOffset)
            )
            // Width and height get the same value, keeping the avatar square; toInt() drops any
            // fractional pixel.
            binding.avatarView.updateLayoutParams {
                width = DimenUtils.toPx(messageApp.defaultAvatarSize() + it.avatarOffset).toInt()
                height = DimenUtils.toPx(messageApp.defaultAvatarSize() + it.avatarOffset).toInt()
            }
            binding.reactionTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimenUtils.toPx(messageApp.reactionCountEmojiSize() + it.textOffset)
            )
            binding.reactionTextView.a(
                    DimenUtils.toPx(messageApp.reactionEmojiSize() + it.textOffset)
                            .toInt(),
                    false
            )
        }

        // The when is used as a value without else, so it compiles only while it covers every
        // CallType, and a new call type needs its own branch. In each type, showTime true gives
        // the plain icon and label. Otherwise isPlaceholder true gives the missed variant on
        // R.color.systemRed, and false gives the ended variant on the gray background.
        @ColorRes val statusBackgroundColor: Int = when (er.getCallType()) {
            CallType.AUDIO -> {
                if (er.showTime) {
                    binding.callIconView.setImageResource(R.drawable.ic_instagram_audio_call)
                    binding.footerView.setText(R.string.audio_call)
                    R.color.instagram_gray_background
                } else {
                    if (er.isPlaceholder) {
                        binding.callIconView.setImageResource(R.drawable.ic_instagram_audio_missed_call)
                        binding.footerView.setText(R.string.missed_audio_call)
                        R.color.systemRed
                    } else {
                        binding.callIconView.setImageResource(R.drawable.ic_instagram_audio_outgoing)
                        binding.footerView.setText(R.string.audio_call_ended)
                        R.color.instagram_gray_background
                    }
                }
            }
            CallType.VIDEO -> {
                if (er.showTime) {
                    binding.callIconView.setImageResource(R.drawable.ic_instagram_video_call)
                    binding.footerView.setText(R.string.video_call)
                    R.color.instagram_gray_background
                } else {
                    if (er.isPlaceholder) {
                        binding.callIconView.setImageResource(R.drawable.ic_instagram_video_missed_call)
                        binding.footerView.setText(R.string.missed_video_call)
                        R.color.systemRed
                    } else {
                        binding.callIconView.setImageResource(R.drawable.ic_instagram_video_outgoing)
                        binding.footerView.setText(R.string.video_call_ended)
                        R.color.instagram_gray_background
                    }
                }
            }
        }

        // The resource chosen above tints tertiaryView, so it turns red only in the two missed
        // cases.
        binding.tertiaryView.backgroundTintList = ColorStateList.valueOf(
                getColor2(statusBackgroundColor)
        )
        // The subtitle always formats with timePattern(true); when the date is null, the subtitle
        // text is left as it was.
        val date = er.getEffectiveDate()
        if (date != null) {
            binding.subtitleTextView.setText(DateUtils.formatDate(DateFormats.timePattern(true), date))
        }
        // The card is shown exactly when isPlaceholder is true, including when showTime picked the
        // plain call label.
        binding.cardView.isVisible = er.isPlaceholder
    }

    /**
     * A missing theme is handled like an IMAGE theme and leaves the row transparent; any other
     * type paints systemBackground.
     */
    override fun applyThemeBackground(theme: MessengerTheme?, integer: Int?) {
        if (theme == null || theme.getType() == MessengerThemeType.IMAGE) {
            binding.rootView.setBackgroundResource(R.color.clear)
        } else {
            binding.rootView.setBackgroundResource(R.color.systemBackground)
        }
        // Only a non-null system message color is applied, converted with toInt(); otherwise the
        // status view keeps its current color.
        theme?.getSystemMessageTextColor()?.let {
            binding.statusView.setTextColor(it.toInt())
        }
    }

    /**
     * FontCustomizable's version runs first, so the padding chosen below is applied after it.
     */
    override fun bindMessage(er: Message2) {
        super<FontCustomizable>.bindMessage(er)

        // Only CUSTOM messages with a caption change padding. An emoji-only caption gets 5.5 dp
        // top and bottom, anything else 4 dp, with 8 dp sides in both cases. A null caption leaves
        // the padding unchanged.
        if (er.appKind == ReactionSet.CUSTOM) {
            er.caption?.let { caption ->
                if (com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(caption)) {
                    binding.reactionTextView.setEmojiPadding(
                            UiUtils.dpToPx(8f), UiUtils.dpToPx(5.5f),
                            UiUtils.dpToPx(8f), UiUtils.dpToPx(5.5f)
                    )
                } else {
                    binding.reactionTextView.setEmojiPadding(
                            UiUtils.dpToPx(8f), UiUtils.dpToPx(4f),
                            UiUtils.dpToPx(8f), UiUtils.dpToPx(4f)
                    )
                }
            }
        }
    }

    /**
     * statusView is hidden first, so any status other than SEEN or CUSTOM, and any branch that
     * shows nothing, ends hidden. z gates the seen-just-now text in both branches.
     */
    override fun bindRow(message: Message2, z: Boolean, z1: Boolean, s: String?, z2: Boolean) {
        binding.statusView.isVisible = false
        when (message.getStatus()) {
            MessageStatus.SEEN -> {
                if (z) {
                    binding.statusView.isVisible = true
                    binding.statusView.text = itemView.context.getString(
                            R.string.seen_just_now
                    )
                }
            }
            MessageStatus.CUSTOM -> {
                // For CUSTOM, a non-null imageUrl is shown verbatim as the status text and takes
                // precedence over z.
                if (message.imageUrl != null) {
                    binding.statusView.text = message.imageUrl
                    binding.statusView.isVisible = true
                } else if (z) {
                    binding.statusView.text = itemView.context.getString(
                            R.string.seen_just_now
                    )
                    binding.statusView.isVisible = true
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Null hides the status view without clearing its text.
     */
    override fun setStatusText(s: String?) {
        if (s != null) {
            binding.statusView.isVisible = true
            binding.statusView.text = s
        } else {
            binding.statusView.isVisible = false
        }
    }

    /**
     * A new map is built on each call; reactionTextView and secondaryTextView belong to no style
     * group.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
                TextStyle.NORMAL to listOf(
                        binding.timeTextView,
                        binding.statusView,
                        binding.subtitleTextView
                ),
                TextStyle.SEMIBOLD to listOf(
                        binding.footerView
                )
        )

    /**
     * Footer and subtitle share one color, falling back to R.color.label when d?.textColor is
     * null.
     */
    override fun applyTextColor(d: TextStyle2?) {
        binding.footerView.setTextColor(d?.textColor ?: getColor2(R.color.label))
        binding.subtitleTextView.setTextColor(d?.textColor ?: getColor2(R.color.label))
    }

    /**
     * Views other than rootView and reactionTextView are ignored, and no call is made when
     * listener is null.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.rootView -> {
                listener?.onItemClick(itemView, itemView)
            }
            binding.reactionTextView -> {
                listener?.onReactionClick(itemView)
            }
        }
    }

    /**
     * This returns true for any view, so the long press counts as handled even when v is not
     * rootView or listener is null.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == binding.rootView) {
            listener?.onItemLongClick(itemView, itemView)
        }
        return true
    }

    /**
     * BubbleStyle's version runs first, then the background is replaced. z false uses the drawable
     * resource; z true builds a 20 dp rounded shape whose listed corners become 5 dp.
     */
    override fun bindTextContent(list: List<Corner>, er: Message2, z: Boolean) {
        super<BubbleStyle>.bindTextContent(list, er, z)
        binding.secondaryView.background = if (!z) {
            itemView.context.resources.getDrawable(R.drawable.instagram_received_text_background, null)
        } else {
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.setColor(ColorStateList.valueOf(getColor2(R.color.instagram_received_bg)))

            val radius = UiUtils.dpToPx(20f).toFloat()
            val sharpRadius = UiUtils.dpToPx(5f).toFloat()
            // cornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so indices 0 and 1 are top-left and the last two are bottom-left.
            val radii = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    radius, radius,
                    radius, radius
            )

            @Suppress("UNCHECKED_CAST")
            val corners = list as List<Corner>
            // Other Corner values are ignored and repeats change nothing. For list [TOP_LEFT,
            // BOTTOM_LEFT] the radii become 5,5,20,20,20,20,5,5 in dp before conversion.
            for (corner in corners) {
                when (corner) {
                    Corner.TOP_LEFT -> {
                        radii[0] = sharpRadius
                        radii[1] = sharpRadius
                    }
                    Corner.BOTTOM_LEFT -> {
                        radii[radii.size - 2] = sharpRadius
                        radii[radii.size - 1] = sharpRadius
                    }
                    else -> {}
                }
            }

            backgroundDrawable.cornerRadii = radii
            backgroundDrawable
        }
    }
}

// MessageItemBinding5 is a merged holder with untyped slots; the reads above match its
// (ConstraintLayout, CircleImageView, EmojiTextView, LinearLayout, MaterialCardView, FrameLayout, …)
// call-item constructor, so the role names read above are that constructor's slots.
private val MessageItemBinding5.rootView get() = defaults as androidx.constraintlayout.widget.ConstraintLayout
/**
 * Each getter casts on every read, so a slot holding another type throws ClassCastException when
 * it is first used, not when the binding is created.
 */
private val MessageItemBinding5.avatarView get() = data as de.hdodenhof.circleimageview.CircleImageView
private val MessageItemBinding5.statusView get() = invokable as com.vanniktech.emoji.EmojiTextView
private val MessageItemBinding5.secondaryView get() = contact as android.widget.LinearLayout
private val MessageItemBinding5.cardView get() = matchType as com.google.android.material.card.MaterialCardView
private val MessageItemBinding5.tertiaryView get() = settings as android.widget.FrameLayout
private val MessageItemBinding5.callIconView get() = context as ImageView
private val MessageItemBinding5.reactionTextView get() = valueMap as DisabledEmojiEditText
private val MessageItemBinding5.secondaryTextView get() = otherInvokable as DisabledEmojiEditText
private val MessageItemBinding5.subtitleTextView get() = animation as DisabledEmojiEditText
private val MessageItemBinding5.timeTextView get() = timeFormat as TextView
private val MessageItemBinding5.footerView get() = extras as TextView
