/*
 * Draws a chat row for an outgoing audio or video call that carries a reaction chip, as a
 * RecyclerView view holder. The constructor hides the day label, styles the reaction text and
 * passes the content view and reaction text to setClickListeners. After that, the
 * ChatThemeRenderer callbacks fill in the row. bindContent shapes the bubble and its top margin
 * from the grouping corners, and bindSender shows or hides the date separator. bindMessageData
 * sets text sizes, the call icon, the title and the subtitle, while the theme and colour methods
 * restyle backgrounds and text. Clicks and long clicks go to the optional listener.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.CallType
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.vanniktech.emoji.EmojiEditText

class MessengerReactionViewHolder(
    val binding: LayoutMessengerOutgoingCallItemBinding,
    val listener: ViewCallbacks?,
    options: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout), ChatThemeRenderer {

    /**
     * The day label starts hidden and only appears once bindSender receives a non-null separator.
     */
    init {
        (binding.messageDayLabel as TextView).visibility = View.GONE
        applyBubbleStyle()
        setClickListeners(binding.contentView as View, binding.reactionMessageText as DisabledEmojiEditText, null)
    }

    override fun clearBindings() {
    }

    /**
     * Builds a new bubble drawable on each call. Every corner starts at 17dp, and each listed
     * TOP_RIGHT or BOTTOM_RIGHT corner shrinks to 5dp. For example, [TOP_RIGHT] gives a 5dp
     * top-right corner, 17dp on the other three corners and the dp3 top margin.
     */
    override fun bindContent(cornerList: List<Corner>, isFirstInGroup: Boolean, isLastInGroup: Boolean) {
        val background = GradientDrawable().apply {
            color = ColorStateList.valueOf(resolveColor(R.color.messenger_received_item_background))
            // GradientDrawable reads these eight values as x/y radius pairs in the order top-left,
            // top-right, bottom-right, bottom-left, so indices 2–3 are top-right and 4–5 are
            // bottom-right.
            val cornerRadii = FloatArray(8)
            cornerRadii.fill(DisplayUtils.dpToPx(17f)) // Corner radius

            if (cornerList.isNotEmpty()) {
                val smallCornerRadius = DisplayUtils.dpToPx(5f)
                // Only the right-hand corners are tightened; any other Corner value, or a
                // duplicate, leaves the result unchanged.
                cornerList.forEach { corner ->
                    when (corner) {
                        Corner.TOP_RIGHT -> {
                            cornerRadii[2] = smallCornerRadius
                            cornerRadii[3] = smallCornerRadius
                        }
                        Corner.BOTTOM_RIGHT -> {
                            cornerRadii[4] = smallCornerRadius
                            cornerRadii[5] = smallCornerRadius
                        }
                        else -> {}
                    }
                }
            }
            setCornerRadii(cornerRadii)
        }
        (binding.bubbleLayout as FrameLayout).background = background

        val params = (binding.bubbleLayout as FrameLayout).layoutParams as ViewGroup.MarginLayoutParams
        // An empty list gives the dp12 margin. A single TOP_RIGHT gives dp3, and a single other
        // corner gives dp12. Two or more corners always give dp3, whatever they are.
        when (cornerList.size) {
            0 -> params.topMargin = HashUtils.getDimensionPixelOffset2(R.dimen.dp12, itemView)
            1 -> params.topMargin = when (cornerList.first()) {
                Corner.TOP_RIGHT -> HashUtils.getDimensionPixelOffset2(R.dimen.dp3, itemView)
                else -> HashUtils.getDimensionPixelOffset2(R.dimen.dp12, itemView)
            }
            else -> params.topMargin = HashUtils.getDimensionPixelOffset2(R.dimen.dp3, itemView)
        }
        (binding.bubbleLayout as FrameLayout).layoutParams = params
    }

    /**
     * A null separator hides the label. Otherwise the label is shown and its text depends on the
     * separator type, all using the chosen time pattern.
     */
    override fun bindSender(separator: DateSeparatorItem?, contactData: FontSpec?) {
        val currentSeparator = separator
        val dayLabel = binding.messageDayLabel as TextView
        if (currentSeparator != null) {
            dayLabel.visibility = View.VISIBLE
            val separatorDate = currentSeparator.date
            // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
            val dateFormat = DateFormats.timePattern(currentSeparator.isTwelveHour)

            // TODAY shows the time alone, and YESTERDAY fills "%s, %s" with the yesterday string
            // and the time. OTHER adds a weekday prefix within the same week and a month-and-day
            // prefix within the same year. Older dates show only month, day and year, with no
            // time.
            when (currentSeparator.type) {
                DateTimeSeparatorType.TODAY -> dayLabel.text = DateUtils.formatDate(dateFormat, separatorDate)
                DateTimeSeparatorType.YESTERDAY -> ViewTexts.setFormattedText(
                    arrayOf<Any?>(ViewTexts.getString(R.string.yesterday, itemView), DateUtils.formatDate(dateFormat, separatorDate)),
                    2,
                    "%s, %s",
                    dayLabel
                )
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    when {
                        DateUtils.isSameWeek(now, separatorDate) -> HashUtils.setFormattedDate("EEEE ", dateFormat, separatorDate, dayLabel)
                        DateUtils.isSameYear(now, separatorDate) -> HashUtils.setFormattedDate("MMMM dd, ", dateFormat, separatorDate, dayLabel)
                        else -> dayLabel.text = DateUtils.formatDate("MMMM dd, yyyy", separatorDate)
                    }
                }
            }
        } else {
            dayLabel.visibility = View.GONE
        }
    }

    /**
     * Sets 8dp horizontal and 5dp vertical inner padding on the reaction text and tints its
     * reaction background. bindMessage may later replace the vertical padding for CUSTOM captions.
     */
    override fun applyBubbleStyle() {
        (binding.reactionMessageText as DisabledEmojiEditText).apply {
            setInnerPadding(UiUtils.dpToPx(8f), UiUtils.dpToPx(5f), UiUtils.dpToPx(8f), UiUtils.dpToPx(5f))
            setBackgroundResource(R.drawable.messenger_reaction_background)
            backgroundTintList = ColorStateList.valueOf(resolveColor(R.color.instagram_sent_bg))
        }
    }

    override fun isTimeVisible(): Boolean = true
    override fun getTextView(): DisabledEmojiEditText? = binding.reactionMessageText as DisabledEmojiEditText
    override fun getImageView(): ImageView? = null

    /**
     * When size is null, all text sizes stay as they were. Otherwise each size is the MESSENGER
     * default plus the matching offset, converted from dp to px and applied in PX units so it is
     * not scaled a second time.
     */
    override fun bindMessageData(item: Message2, bubbleColor: TwitterUser?, isRead: Boolean, size: MessageStyle2?) {
        val fontMultiplier = size
        if (fontMultiplier != null) {
            (binding.titleText as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultUserNameTextSize() + fontMultiplier.textSizeOffset))
            (binding.subtitleText as DisabledEmojiEditText).setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultCallMessageSubtitleTextSize() + fontMultiplier.textSizeOffset))
            (binding.messageDayLabel as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultSeparatorTextSize() + fontMultiplier.separatorSizeOffset))
            (binding.reactionMessageText as DisabledEmojiEditText).setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(MessageApp.MESSENGER.reactionCountEmojiSize() + fontMultiplier.textSizeOffset))
            (binding.reactionMessageText as EmojiEditText).setEmojiSize(DisplayUtils.dpToPx(MessageApp.MESSENGER.reactionEmojiSize() + fontMultiplier.textSizeOffset).toInt(), false)
        }

        val callIcon = binding.callIcon as ImageView
        val titleText = binding.titleText as TextView
        // showTime is checked before isPlaceholder, so an item with both set shows as a plain call
        // rather than a missed one. An item with neither set shows as an ended call.
        when (item.callType) {
            CallType.AUDIO -> if (item.showTime) {
                callIcon.setImageResource(R.drawable.ic_instagram_audio_call)
                titleText.setText(R.string.audio_call)
            } else if (item.isPlaceholder) {
                callIcon.setImageResource(R.drawable.ic_instagram_audio_missed_call)
                titleText.setText(R.string.missed_audio_call)
            } else {
                callIcon.setImageResource(R.drawable.ic_instagram_audio_outgoing)
                titleText.setText(R.string.audio_call_ended)
            }
            CallType.VIDEO -> if (item.showTime) {
                callIcon.setImageResource(R.drawable.ic_instagram_video_call)
                titleText.setText(R.string.video_call)
            } else if (item.isPlaceholder) {
                callIcon.setImageResource(R.drawable.ic_instagram_video_missed_call)
                titleText.setText(R.string.missed_video_call_messenger)
            } else {
                callIcon.setImageResource(R.drawable.ic_instagram_video_outgoing)
                titleText.setText(R.string.video_call_ended)
            }
        }

        // Non-empty text wins. Otherwise the effective date is formatted with the
        // twelve-hour-aware pattern. If both are missing, setText is not called and the subtitle
        // keeps whatever text it already had.
        if (item.text.length > 0) {
            (binding.subtitleText as DisabledEmojiEditText).setText(item.text)
        } else {
            item.effectiveDate?.let { date ->
                (binding.subtitleText as DisabledEmojiEditText).setText(DateUtils.formatDate(DateFormats.timePattern(true), date))
            }
        }
    }

    /**
     * Any non-image theme paints the row with the system background colour. A null theme or an
     * IMAGE theme uses the clear colour instead.
     */
    override fun applyTheme(chatTheme: MessengerTheme?, theme: Int?) {
        if (chatTheme != null && chatTheme.type != MessengerThemeType.IMAGE) {
            (binding.rootLayout as ConstraintLayout).setBackgroundResource(R.color.systemBackground)
        } else {
            (binding.rootLayout as ConstraintLayout).setBackgroundResource(R.color.clear)
        }
    }

    override fun getClickableView(): View = binding.contentView as View
    override fun getContext(): Context = itemView.context
    /**
     * Lists the text views whose font the chat font settings may change; the reaction text and the
     * call icon are not included.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to listOf(binding.messageDayLabel as TextView, binding.subtitleText as DisabledEmojiEditText),
            TextStyle.SEMIBOLD to listOf(binding.titleText as TextView)
        )
    }
    override fun getMessageApp(): MessageApp = MessageApp.MESSENGER

    /**
     * A null colour set falls back to the label colour for both the title and the subtitle.
     */
    override fun applyTextColor(colorSet: TextStyle2?) {
        (binding.titleText as TextView).setTextColor(if (colorSet != null) colorSet.textColor else resolveColor(R.color.label))
        (binding.subtitleText as DisabledEmojiEditText).setTextColor(if (colorSet != null) colorSet.textColor else resolveColor(R.color.label))
    }

    /**
     * Runs the shared binding first and then adjusts the reaction padding only for CUSTOM items
     * that have a caption. An emoji-only caption gets 5.5dp vertical padding and any other caption
     * gets 4dp. All other items keep the padding already set.
     */
    override fun bindMessage(item: Message2) {
        super.bindMessage(item)
        if (item.appKind == ReactionSet.CUSTOM) {
            val caption = item.caption
            if (caption != null) {
                if (com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(caption)) {
                    (binding.reactionMessageText as DisabledEmojiEditText).setInnerPadding(UiUtils.dpToPx(8f), UiUtils.dpToPx(5.5f), UiUtils.dpToPx(8f), UiUtils.dpToPx(5.5f))
                } else {
                    (binding.reactionMessageText as DisabledEmojiEditText).setInnerPadding(UiUtils.dpToPx(8f), UiUtils.dpToPx(4f), UiUtils.dpToPx(8f), UiUtils.dpToPx(4f))
                }
            }
        }
    }
    override fun isOutgoing(): Boolean = true

    /**
     * A click on the root layout reports the row and its content view, and a click on the reaction
     * text reports the row. Clicks on other views, or any click while the listener is null, do
     * nothing.
     */
    override fun onClick(view: View) {
        if (view == binding.rootLayout) {
            listener?.layoutViews(itemView, binding.contentView as View)
        } else if (view == binding.reactionMessageText) {
            listener?.attachView(itemView)
        }
    }
    /**
     * Always returns true, so every long press is consumed, even though only a long press on the
     * root layout reaches the listener.
     */
    override fun onLongClick(view: View): Boolean {
        if (view == binding.rootLayout) {
            listener?.updateViews(itemView, binding.contentView as View)
        }
        return true
    }

    /**
     * A null colour set assigns a null tint list, which removes any tint from the bubble
     * background.
     */
    override fun applyBackgroundColor(colorSet: TextStyle2?) {
        (binding.bubbleLayout as FrameLayout).backgroundTintList = colorSet?.colorStateList
    }
    override fun getTimeView(): TextView = binding.messageDayLabel as TextView
}
