/*
 * Binds one outgoing photo row in the Messages style: a single image, a GIF, or a grid of up to
 * four media, with a status line below it. The adapter calls three methods. bindContent sets
 * vertical spacing from the bubble's corners. bindRow picks the status text from the message
 * status and tap state. bindMessageData applies text sizes and loads the media. The remaining
 * overrides recolor or replace that status text, or add a checkmark to it. All status output goes
 * through the one backgroundView, so each call overwrites what an earlier one set there.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.crossfade
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * Every row this holder binds reports itself as an editable outgoing message of the Messages app,
 * and taps are taken on the GIF view rather than the image.
 */
class MessageViewHolder6(private val binding: LayoutMessagesSentPhotoItemBinding) :
    RecyclerView.ViewHolder(binding.rootView), MessageRow {

    override fun getMessageApp() = MessageApp.MESSAGES
    override fun isEditable() = true
    override fun isOutgoing(): Boolean
        = true
    override fun getClickableView(): View
        = binding.clickableView

    override fun getContext(): Context
        = itemView.context

    /**
     * Only the status line is registered for font customization, under NORMAL; the time view is
     * sized on its own in bindMessageData.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
            val textViews = mapOf(TextStyle.NORMAL to listOf<TextView>(binding.backgroundView))
            return textViews
        }

    override fun getTimeView(): TextView
        = binding.timeTextView

    /**
     * The image corners are rounded once here because they never depend on the message. Time and
     * status start hidden until a bind shows them. The status text gets 2dp vertical padding and
     * 24dp emoji.
     */
    init {
        val radius = 16f.spToPx
        binding.imageView.shapeAppearanceModel =
            shapeAppearanceBuilder().setAllCorners(CornerFamily.ROUNDED, radius).build()
        timeView.visibility = View.GONE
        binding.backgroundView.apply {
            visibility = View.GONE
            setPaddings(0, 2f.dpToPx, 0, 2f.dpToPx)
            setEmojiSize(24f.dpToPx, false)
        }
    }

    override fun clearBindings() {}

    /** Puts the time before the status text, as "(10:42) Delivered". */
    private fun applyDate(date: java.util.Date, message: Message2) {
        val statusView = binding.backgroundView
        statusView.visibility = View.VISIBLE
        // This reads the status text present when it runs, so it must come after bindRow sets that
        // text, and it forces the line visible even when the status alone would stay hidden.
        statusView.setEmojiText("(" + DateUtils.formatDate(DateFormats.timePattern(true), date) + ") " + statusView.text, false)
    }

    /**
     * Only the margins change. Top is always 0.5dp. Bottom is 6dp when there are no corners or the
     * only corner is TOP_RIGHT, and 0.5dp otherwise. For example, [BOTTOM_RIGHT] gives 0.5dp
     * below, [TOP_RIGHT] gives 6dp, and any two corners give 0.5dp.
     */
    override fun bindContent(corners: List<Corner>, showTail: Boolean, showStatus: Boolean) {
        val topMargin = 0.5f.dpToPx
        val bottomMargin = 6f.dpToPx
        binding.rootView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            when (corners.size) {
                0 -> {
                    this.topMargin = topMargin
                    this.bottomMargin = bottomMargin
                }
                1 -> {
                    if (Corner.TOP_RIGHT !in corners) {
                        this.topMargin = topMargin
                        this.bottomMargin = topMargin
                    } else {
                        this.topMargin = topMargin
                        this.bottomMargin = bottomMargin
                    }
                }
                else -> {
                    this.topMargin = topMargin
                    this.bottomMargin = topMargin
                }
            }
        }
    }

    override fun bindRow(
        message: Message2,
        showMessageStatus: Boolean,
        isMessageTapped: Boolean,
        errorInfo: String?,
        disableMessageStatus: Boolean,
    ) {
        val b = binding
        // Both views are hidden first because the holder is recycled; each status branch below
        // then shows them again only when it needs them.
        b.backgroundView.visibility = View.GONE
        b.cardView.visibility = View.GONE

        val status = message.getStatus()
        // FAILED and CUSTOM always show a status and FAILED also shows the card, SENDING shows
        // only when tapped, and the delivered, single tick and seen states show when status
        // display is on or the row is tapped.
        when (status) {
            MessageStatus.SENDING -> {
                if (isMessageTapped) {
                    b.backgroundView.visibility = View.VISIBLE
                    b.backgroundView.setEmojiText(context.getString(R.string.sending), false)
                }
            }
            MessageStatus.FAILED -> {
                b.backgroundView.visibility = View.VISIBLE
                b.backgroundView.setEmojiText(context.getString(R.string.not_delivered), false)
                b.backgroundView.setTextColor(context.getColor(R.color.systemRed))
                b.cardView.visibility = View.VISIBLE
            }
            MessageStatus.DELIVERY,
            MessageStatus.SENT -> {
                if (showMessageStatus || isMessageTapped) {
                    b.backgroundView.visibility = View.VISIBLE
                    b.backgroundView.setEmojiText(context.getString(R.string.delivered), false)
                    b.backgroundView.setTextColor(context.getColor(R.color.secondaryLabel))
                }
            }
            MessageStatus.SINGLE_BLUE_TICK -> {
                if (showMessageStatus || isMessageTapped) {
                    b.backgroundView.visibility = View.VISIBLE
                    b.backgroundView.setText(context.getString(R.string.single_blue_tick))
                    b.backgroundView.setTextColor(context.getColor(R.color.whatsapp_2024_seen_double_tick))
                }
            }
            MessageStatus.SEEN -> {
                if (showMessageStatus || isMessageTapped) {
                    b.backgroundView.visibility = View.VISIBLE
                    b.backgroundView.setEmojiText(context.getString(R.string.seen), false)
                    b.backgroundView.setTextColor(context.getColor(R.color.secondaryLabel))
                }
            }
            MessageStatus.CUSTOM -> {
                b.backgroundView.visibility = View.VISIBLE
                // A null custom text falls back to a fixed label instead of leaving the line
                // empty.
                b.backgroundView.setEmojiText(message.customStatusText ?: "Custom Status", false)
                b.backgroundView.setTextColor(context.getColor(R.color.secondaryLabel))
            }
        }

        // On a tap every branch above has already shown and set the status text, so the posted
        // applyDate always prefixes that fresh text. Posting runs it after the current bind
        // returns. With no effective date nothing is added.
        if (isMessageTapped) {
            message.effectiveDate?.let { date ->
                binding.backgroundView.post { applyDate(date, message) }
            }
        }
    }

    override fun bindMessageData(
        message: Message2,
        messageStyle: TwitterUser,
        isMessageTapped: Boolean,
        textSize: MessageStyle2?,
    ) {
        binding.run {
            // A null style leaves both sizes untouched. Each sp sum is converted to pixels and set
            // with COMPLEX_UNIT_PX so it is not scaled again. For example, if the default were 12
            // and nameSize 2, the time would be 14sp in pixels.
            textSize?.let { config ->
                timeTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (messageApp.defaultSeparatorTextSize() + config.nameSize).spToPx,
                )
                backgroundView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (messageApp.defaultBottomTextSize() + config.dateSize).spToPx,
                )
            }
            // With media URLs the single image and GIF views are hidden and the grid container is
            // shown; the other branch does the reverse.
            if (message.hasMediaUrls()) {
                binding.imageView.visibility = View.GONE
                binding.clickableView.visibility = View.GONE

                binding.titleTextView.visibility = View.VISIBLE
                message.mediaPaths?.let {
                    // Up to four media slots, padded with nulls
                    val list = List(4) { index -> it.getOrNull(index) }
                    // Slots map in order onto four fixed views, and paths past the fourth are
                    // dropped. An empty slot hides its view so an image from a previous bind does
                    // not linger.
                    list.forEachIndexed { index, keyResource ->
                        val imageView =
                            listOf(binding.textContainer, binding.nameTextView, binding.tailImageView, binding.subtitleTextView)[index]

                        if (keyResource != null) {
                            imageView.visibility = View.VISIBLE
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            imageView.shapeAppearanceModel =
                                ShapeAppearanceModel.builder().setAllCornerSizes(16f.dpToPx.toFloat()).build()
                            imageView.load(keyResource) { crossfade(true) }
                        } else {
                            imageView.visibility = View.GONE
                        }
                    }

                    // The end margin depends on the filled slots: 1 gives 0dp, 2 gives 16dp, 3
                    // gives 23dp, and 0 or 4 give 27dp.
                    val count1 = list.count { el -> el != null }
                    var endMargin = 16f
                    if (count1 != 1) {
                        if (count1 != 2) {
                            endMargin = if (count1 != 3) 27f else 23f
                        }
                    } else {
                        endMargin = 0f
                    }
                    binding.textContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // A lone image sizes to its content, while two or more share a fixed 180
                        // by 240dp container.
                        if (count1 == 1) {
                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        } else {
                            this.width = 180f.dpToPx
                            this.height = 240f.dpToPx
                        }
                        this.marginEnd = endMargin.dpToPx
                    }
                }
            } else {
                // A Giphy media id routes media to the GIF view; without one the static image loads
                // from the media path.
                message.giphyMediaId?.let {
                    binding.clickableView.setGifImageView(it)
                    binding.imageView.visibility = View.GONE
                    binding.clickableView.visibility = View.VISIBLE
                } ?: run {
                    binding.imageView.visibility = View.VISIBLE
                    binding.clickableView.visibility = View.GONE
                    binding.imageView.load(message.getMediaPath()) { crossfade(true) }
                }

                // Placeholders are capped at 88sp per side instead of 260sp. The avatar becomes
                // INVISIBLE rather than GONE, so it keeps its space.
                if (message.isPlaceholder) {
                    binding.imageView.maxWidth = 88f.spToPx.toInt()
                    binding.imageView.maxHeight = 88f.spToPx.toInt()
                    binding.avatarView.visibility = View.INVISIBLE
                } else {
                    binding.imageView.maxWidth = 260f.spToPx.toInt()
                    binding.imageView.maxHeight = 260f.spToPx.toInt()
                    binding.avatarView.visibility = View.VISIBLE
                }
                // The max bounds were just changed, so layout is requested for them to be measured
                // again.
                binding.imageView.requestLayout()
                binding.titleTextView.visibility = View.GONE
            }
        }
    }

    /**
     * A null style keeps whatever color the status line already has.
     */
    override fun applyStatusColor(textStyle2: TextStyle2?) {
        textStyle2?.run {
            binding.backgroundView.setTextColor(textStyle2.textColor)
        }
    }

    /**
     * A null text hides the status line; any string, empty included, shows it.
     */
    override fun setStatusText(text: String?) =
        binding.run {
            text?.let {
                backgroundView.visibility = View.VISIBLE
                backgroundView.setEmojiText(text, false)
            } ?: run {
                backgroundView.visibility = View.GONE
            }
        }

    /**
     * This acts only when the context is the creator screen. A non-null style puts a single-check
     * icon after the status text, 4dp away and tinted with that style's colorStateList. A null
     * style removes all compound drawables. In any other context nothing changes.
     */
    override fun applyCheckmarkColor(textStyle2: TextStyle2?) =
        when {
            context is MessagesCreatorActivity -> {
                binding.run {
                    textStyle2?.run {
                        val imageDrawable =
                            context.resources.getDrawable(R.drawable.ic_whatsapp_single_check, null)
                        backgroundView.compoundDrawablePadding = 4f.dpToPx
                        backgroundView.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            imageDrawable,
                            null,
                        )
                        backgroundView.compoundDrawableTintList = colorStateList
                    } ?: run {
                        backgroundView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
            }
            else -> Unit
        }
}
