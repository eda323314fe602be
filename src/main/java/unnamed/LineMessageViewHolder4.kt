/*
 * Binds one outgoing chat message row through a single view binding: the delivery status label or
 * icon, an optional quoted reply with avatar and media preview, an optional date separator, the
 * message body with size offsets, and the tint and text colors. Each bind and apply method is
 * called separately and sets its own views, though bindRow and bindMessageData both write to
 * timeTextView and separatorTextView. Reply images go through Coil requests that load
 * asynchronously, and the body text is posted to its view rather than set directly. The bind
 * methods set visibility in both branches of their checks, so a recycled holder does not keep the
 * previous message's layout.
 */
package unnamed

import coil3.request.ImageRequest

import unnamed.DateUtils.formatDate
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import java.util.Date

/**
 * The binding's view names do not match what the code puts in them: tailShadowImageView is cast to
 * DisabledEmojiEditText and holds the message body, timeTextView holds the time, and
 * separatorTextView holds the status label.
 */
class LineMessageViewHolder4(val binding: LayoutLineSentTextItemBinding, listener: ChatScreenListener) :
    RecyclerView.ViewHolder(binding.rootLayout), MessageRow {

    override fun getMessageApp(): MessageApp
        = MessageApp.LINE

    override fun getTimeView(): TextView
        = binding.titleTextView

    override fun getContext(): Context
        = itemView.context

    /**
     * Groups the row's text views by TextStyle so that code applying a font per style can reach
     * each one; NORMAL holds the body, time, reply text and status views, and LIGHT holds the date
     * separator title.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.LIGHT to listOf(binding.titleTextView),
            TextStyle.NORMAL to listOf(
                (binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText),
                (binding.timeTextView as android.widget.TextView),
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText),
                binding.separatorTextView
            ),
            TextStyle.MEDIUM to listOf((binding.subtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText))
        )
    }

    override fun clearBindings() {
    }

    /**
     * Gives the body view 12dp side padding, 6dp top and 7dp bottom, and rounds the reply media
     * view with radius 5 once, when the holder is created.
     */
    init {
        val px12 = dimenPx(R.dimen.dp12, itemView).toInt()
        (binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).applyPadding(
            px12,
            dpToPx(6f),
            px12,
            dpToPx(7f)
        )
        (binding.clickableView as com.google.android.material.imageview.ShapeableImageView).setCornerRadius(context, 5f)
    }

    /**
     * Rows built by this holder are always treated as sent by the user.
     */
    override fun isOutgoing(): Boolean = true

    /**
     * Only the message status is used here, and only through its ordinal. The chosen branch either
     * sets the status label or picks a drawable, which is then placed at the start of
     * timeTextView. For example, ordinal 5 hides the label and puts ic_arrow_up_left before the
     * time, while an ordinal outside 0 to 6 reaches fail().
     */
    override fun bindRow(message: Message2, isShowAvatar: Boolean, isReply: Boolean, name: String?, isLastInGroup: Boolean) {
        val status = message.getStatus()
        // branches follow the declaration order (ordinal) of MessageStatus
        val drawable: Drawable? = when (status.ordinal) {
            // Status view shown with the "read" label.
            4 -> {
                binding.separatorTextView.isVisible = true
                binding.separatorTextView.text = getStringRes(R.string.read, itemView)
                null
            }

            2, 1, 3 -> {
                // isInvisible keeps the label's space in the layout, so the time view does not
                // shift between statuses.
                binding.separatorTextView.isInvisible = true
                null
            }

            5, 0 -> {
                binding.separatorTextView.isInvisible = true
                // The arrow icon is the only drawable this method returns; every other branch
                // returns null, which clears any icon left on a recycled row.
                ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.ic_arrow_up_left, null)
            }

            // Shows the image URL when present, otherwise the "read" label; the status view is
            // made visible.
            6 -> {
                binding.separatorTextView.isVisible = true
                // With an imageUrl the status label shows that string itself; if it is null, the
                // label falls back to the read text.
                binding.separatorTextView.text = message.imageUrl ?: getStringRes(R.string.read, itemView)
                null
            }

            else -> fail()
        }
        (binding.timeTextView as android.widget.TextView).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * When replyTo is null, the reply block and its divider are hidden. Otherwise the quoted
     * sender and avatar are set, then exactly one preview branch is taken in a fixed order:
     * playable media, downloadable, other media, and plain text. A reply that is both playable and
     * downloadable therefore gets the GIF view and the sticker label.
     */
    override fun bindReply(message: Message2, user: TwitterUser, replyTo: Message2?, replyToUser: TwitterUser?, isPlayMediaOnVisible: Boolean) {
        if (replyTo != null) {
            (binding.reactionTextView as android.widget.LinearLayout).isVisible = true
            (binding.containerView as com.google.android.material.divider.MaterialDivider).isVisible = true
            // When replyToUser is null, the sender name and avatar are left as they were and are
            // not cleared.
            replyToUser?.let {
                if (it.isYou) (binding.subtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setText(getString(R.string.you))
                else (binding.subtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setText(it.name)
                val avatarView = (binding.bubbleCardView as de.hdodenhof.circleimageview.CircleImageView)
                val avatarPath = it.avatarPath
                val imageLoader = imageLoaderOf(avatarView.context)
                val request = ImageRequest.Builder(avatarView.context)
                request.data(avatarPath)
                setTarget(request, avatarView)
                // The avatar is requested at 30dp, with the default avatar of this row's app as
                // the placeholder while loading.
                request.size(dpToPx(30f))
                setPlaceholder(request, MessageApp.LINE.defaultAvatar())
                imageLoader.enqueue(request.build())
            }
            // The four branches switch the image view and the GIF view between gone and visible in
            // opposite ways, so only one preview element is visible at a time.
            if (replyTo.hasPlayableMedia()) {
                (binding.clickableView as com.google.android.material.imageview.ShapeableImageView).isGone = true
                (binding.bubbleShadowCardView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).isVisible = true
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).isVisible = true
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setText(getString(R.string.sticker))
                // No GIF is loaded when the Giphy media id is null.
                replyTo.giphyMediaId?.let {
                    (binding.bubbleShadowCardView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).loadGif(it)
                }
            } else if (replyTo.isDownloadable()) {
                (binding.clickableView as com.google.android.material.imageview.ShapeableImageView).isVisible = true
                (binding.bubbleShadowCardView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).isGone = true
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).isVisible = true
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setText(getString(R.string.sticker))
                // Unlike the avatar request, this one sets no placeholder and asks for a 36dp
                // size.
                val mediaImageView = (binding.clickableView as com.google.android.material.imageview.ShapeableImageView)
                val mediaPath = replyTo.getMediaPath()
                val imageLoader = imageLoaderOf(mediaImageView.context)
                val request = ImageRequest.Builder(mediaImageView.context)
                request.data(mediaPath)
                setTarget(request, mediaImageView)
                request.size(dpToPx(36f))
                imageLoader.enqueue(request.build())
            } else if (replyTo.hasMedia()) {
                (binding.clickableView as com.google.android.material.imageview.ShapeableImageView).isVisible = true
                (binding.bubbleShadowCardView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).isGone = true
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).isVisible = true
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setText(getString(R.string.photo))
                // Same 36dp load as the downloadable branch; only the label differs, photo instead
                // of sticker.
                val mediaImageView = (binding.clickableView as com.google.android.material.imageview.ShapeableImageView)
                val mediaPath = replyTo.getMediaPath()
                val imageLoader = imageLoaderOf(mediaImageView.context)
                val request = ImageRequest.Builder(mediaImageView.context)
                request.data(mediaPath)
                setTarget(request, mediaImageView)
                request.size(dpToPx(36f))
                imageLoader.enqueue(request.build())
            } else {
                (binding.clickableView as com.google.android.material.imageview.ShapeableImageView).isGone = true
                (binding.bubbleShadowCardView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).isGone = true
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).isVisible = true
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setText(replyTo.text)
            }
        } else {
            (binding.reactionTextView as android.widget.LinearLayout).isGone = true
            (binding.containerView as com.google.android.material.divider.MaterialDivider).isGone = true
        }
    }

    /**
     * A null item hides the separator container. TODAY and YESTERDAY show fixed strings, and OTHER
     * shows a day part and a time joined as "%s, %s".
     */
    override fun bindSender(item: DateSeparatorItem?, type: FontSpec?) {
        if (item != null) {
            (binding.tailImageView as android.widget.FrameLayout).isVisible = true
            val dateTime = item.date()
            // With 12-hour time, 14:05 shows as "02:05 PM"; otherwise as "14:05".
            val timeFormat = if (item.use12Hour) "hh:mm a" else "HH:mm"
            // For OTHER, the same-day check runs before the same-week check. So a date from today
            // shows its weekday abbreviation with the time (for example "Tue, 14:05"), not the
            // today string. Other dates in the same week use day/month, and older ones use
            // day/month/year.
            when (item.type()) {
                DateTimeSeparatorType.TODAY -> {
                    setTextRes(itemView, R.string.today, binding.titleTextView)
                }

                DateTimeSeparatorType.YESTERDAY -> {
                    setTextRes(itemView, R.string.yesterday, binding.titleTextView)
                }

                DateTimeSeparatorType.OTHER -> {
                    val now = currentDate()
                    if (now.isSameDayWith(dateTime)) {
                        val day = formatDate("EEE", dateTime)
                        val hour = formatDate(timeFormat, dateTime)
                        // setFormattedText gets the two values in an array together with their
                        // count, 2, which must match the number of %s in the pattern.
                        setFormattedText(arrayOf<Any?>(day, hour), 2, "%s, %s", binding.titleTextView)
                    } else if (now.isSameWeekWith(dateTime)) {
                        val day = formatDate("dd/MM", dateTime)
                        val hour = formatDate(timeFormat, dateTime)
                        setFormattedText(arrayOf<Any?>(day, hour), 2, "%s, %s", binding.titleTextView)
                    } else {
                        val day = formatDate("dd/MM/yyyy", dateTime)
                        val hour = formatDate(timeFormat, dateTime)
                        setFormattedText(arrayOf<Any?>(day, hour), 2, "%s, %s", binding.titleTextView)
                    }
                }

                else -> fail()
            }
        } else {
            (binding.tailImageView as android.widget.FrameLayout).isGone = true
        }
    }

    /**
     * Each size is the app's default plus the offset from fontSize, converted with toPx. For
     * example, an offset of 2 on textSize makes the body defaultTextSize()+2, in px. A null
     * fontSize skips this block, so a recycled row keeps the sizes from its last non-null style.
     */
    override fun bindMessageData(message: Message2, contact: TwitterUser, showCheckmark: Boolean, fontSize: MessageStyle2?) {
        if (fontSize != null) {
            val app = messageApp
            (binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (app.defaultTextSize() + fontSize.textSize).toPx()
            )
            // The date separator title uses its own offset, separatorTextSize.
            binding.titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (app.defaultSeparatorTextSize() + fontSize.separatorTextSize).toPx()
            )
            (binding.timeTextView as android.widget.TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (app.defaultBottomTextSize() + fontSize.bottomTextSize).toPx()
            )
            // The status label and the time share bottomTextSize, so they always scale together.
            binding.separatorTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (app.defaultBottomTextSize() + fontSize.bottomTextSize).toPx()
            )

            (binding.bubbleCardView as de.hdodenhof.circleimageview.CircleImageView).updateLayoutParams {
                // width is assigned after height and copies it, so the avatar stays square.
                height = (app.defaultReplyAvatarSize() + fontSize.replyAvatarSize).toPx()
                    .toInt()
                width = height
            }
            (binding.subtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (app.defaultReplyTitleTextSize() + fontSize.replyTextSize).toPx()
            )
            (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (app.defaultReplyMessageTextSize() + fontSize.replyTextSize).toPx()
            )
            // Both reply media dimensions grow by the avatar offset, not by a media-specific one.
            // The image view and the GIF view get the same size, so switching between them does
            // not change the layout.
            val mediaWidth = (app.defaultReplyMediaWidth() + fontSize.replyAvatarSize).toPx().toInt()
            val mediaHeight = (app.defaultReplyMediaHeight() + fontSize.replyAvatarSize).toPx().toInt()
            (binding.clickableView as com.google.android.material.imageview.ShapeableImageView).updateLayoutParams {
                width = mediaWidth
                height = mediaHeight
            }
            (binding.bubbleShadowCardView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).updateLayoutParams {
                width = mediaWidth
                height = mediaHeight
            }
        }

        (binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setEmojiSize(dpToPx((fontSize?.textSize ?: 0f) + 20f), false)
        // The emoji size is computed before the text. It runs even when fontSize is null, with 0
        // as the offset: a textSize of 4 gives dpToPx(24), and null gives dpToPx(20). Text that
        // contains any emoji is passed through the string_end_with_space format.
        val text = if (message.text.countEmoji() != 0) {
            String.format(context.getString(R.string.string_end_with_space), message.text)
        } else {
            message.text
        }
        // Links are added before newlines become <br>, and the replyId anchor is applied after
        // both.
        val replace = replaceNewlinesWithBr(addTelegramLinks(context, text))
        val replyId = message.replyId
        // the last argument selects which text action the runnable performs
        if (replyId != null) {
            // Every occurrence of replyId in the text becomes an anchor whose href and label are
            // both replyId; for example, "see abc" with replyId "abc" becomes "see <a
            // href="abc">abc</a>".
            val linked = if (replace.contains(replyId)) {
                replace.replace(replyId, """<a href="$replyId">$replyId</a>""")
            } else {
                replace
            }
            (binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).post(TextPostRunnable((binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText), linked, 3))
        } else {
            (binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).post(TextPostRunnable((binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText), replace, 4))
        }
        // isInvisible keeps the checkmark's space, so hiding it does not move the time.
        binding.iconImageView.isInvisible = !showCheckmark
        val time: Date? = message.getDate()
        // A null date hides the time view entirely instead of leaving it blank.
        if (time != null) {
            (binding.timeTextView as android.widget.TextView).isVisible = true
            (binding.timeTextView as android.widget.TextView).text = formatDate(DateFormats.timePattern(true), time)
        } else (binding.timeTextView as android.widget.TextView).isGone = true
    }

    /**
     * A null tintColor sets both tint lists to null, which clears any tint left from an earlier
     * bind. The background and the checkmark always share one tint.
     */
    override fun applyBackgroundColor(tintColor: TextStyle2?) {
        val stateList = tintColor?.colorStateList
        (binding.pinnedImageView as android.widget.LinearLayout).backgroundTintList = stateList
        binding.iconImageView.imageTintList = stateList
    }

    override fun applyTextColor(textColor: TextStyle2?) {
        // Links use the same color as the body text, so they are not shown in a different color.
        val color = textColor?.textColor ?: getColor(R.color.line_text_color)
        (binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextColor(color)
        (binding.tailShadowImageView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setLinkTextColor(color)
    }

    override fun applyStatusColor(timeTextColor: TextStyle2?) {
        // The status label and the time always get the same color, with white as the fallback.
        val color = timeTextColor?.textColor ?: getColor(R.color.white)
        binding.separatorTextView.setTextColor(color)
        (binding.timeTextView as android.widget.TextView).setTextColor(color)
    }


}
