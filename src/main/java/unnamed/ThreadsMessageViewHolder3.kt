/*
 * Binds one outgoing photo or GIF message row in a chat list. bindMessageData sizes the text,
 * picks the image box, and loads either a GIF by media id or an image through Coil. bindSender,
 * bindTimestamp and bindTextContent separately drive the time label, the footer and the image's
 * corner shape. The init block styles the reaction capsule and registers clicks, and onClick and
 * onLongClick forward taps to the optional ViewCallbacks. Every view is reached through the
 * private cast properties at the end, so each access depends on those casts matching the inflated
 * layout.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.LayoutAspectRatio
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

class ThreadsMessageViewHolder3(
    val binding: LayoutThreadsSentPhotoMessageItemBinding,
    val clickListener: ViewCallbacks?,
    chatBoxHeightListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootView), ChatRowStatusDelegate {

    /**
     * Runs once per holder, not once per bind, so the capsule style and listeners persist across
     * rebinds, and the footer stays hidden until bindTimestamp decides otherwise.
     */
    init {
        applyBubbleStyle()
        setClickListeners(binding.clickableView, binding.textView, null)
        binding.footerView.visibility = View.GONE
    }

    override fun bindSender(
        separator: DateSeparatorItem?,
        fontSpec: FontSpec?
    ) {
        // A null separator hides the time label; otherwise the separator's type picks how much
        // date text comes before the time.
        if (separator != null) {
            binding.timeTextView.visibility = View.VISIBLE
            val date = separator.date()
            // timePattern receives the inverse of is24HourFormat, so true is passed here only when
            // the separator is not in 24-hour format.
            val format = TimeFormats.timePattern(!separator.is24HourFormat)
            when (separator.type()) {
                // Today shows only the formatted time, with no date prefix.
                DateTimeSeparatorType.TODAY ->
                    binding.timeTextView.text = DateUtils.formatDate(format, date)
                DateTimeSeparatorType.YESTERDAY ->
                    DateTextUtils.setDateText("MMM dd, ", format, date, binding.timeTextView)
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.currentDate()
                    // The checks run in order, so a date in the current week gets the weekday
                    // prefix even though it is also in the current year; only dates outside the
                    // current year get a year in the prefix.
                    when {
                        DateUtils.isSameWeek(now, date) ->
                            DateTextUtils.setDateText("EEE ", format, date, binding.timeTextView)
                        DateUtils.isSameYear(now, date) ->
                            DateTextUtils.setDateText("MMM dd, ", format, date, binding.timeTextView)
                        else ->
                            DateTextUtils.setDateText("MMM dd, yyyy, ", format, date, binding.timeTextView)
                    }
                }
            }
        } else {
            binding.timeTextView.visibility = View.GONE
        }
    }

    override fun applyBubbleStyle() {
        val view = binding.textView
        // Padding of 8dp and 4dp, converted to pixels, around the text inside the capsule
        // background set next.
        view.setContentPadding(UiUtils.dpToPx(8f), UiUtils.dpToPx(4f))

        view.setBackgroundResource(R.drawable.shape_corners_capsule)
        view.backgroundTintList =
            ColorStateList.valueOf(getColor2(R.color.threads_reaction_background))
    }

    override fun getStatusView(): TextView
        = binding.statusView

    override fun getTextView(): DisabledEmojiEditText
        = binding.textView

    override fun getImageView(): ImageView?
        = null

    override fun bindMessageData(
        message: Message2,
        user: TwitterUser,
        isOutgoingPhoto: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        // With no style config, every text size keeps its previous value. Otherwise each size is
        // the app default in sp plus an offset, converted to pixels: a 12sp default with an offset
        // of 2 gives 14sp. The separator label uses separatorTextSizeOffset and the other views
        // share textSizeOffset.
        textSizeConfig?.let {
            binding.timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.THREADS.defaultSeparatorTextSize() + it.separatorTextSizeOffset)
            )
            binding.textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.THREADS.reactionCountEmojiSize() + it.textSizeOffset)
            )
            getContext()
            binding.textView.a(
                SizeUtils.spToPx(MessageApp.THREADS.reactionEmojiSize() + it.textSizeOffset).toInt(),
                false
            )
            binding.statusView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.THREADS.defaultBottomTextSize() + it.textSizeOffset)
            )
        }

        // True only for AUTO, which sizes the image to its content; THREE_FOURTHS and a missing ratio
        // both fall through to the fixed crop below.
        val setDefaultScaleType: Boolean = when (message.aspectRatio) {
            LayoutAspectRatio.AUTO -> {
                binding.imageView.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    val layoutParams = layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.layoutParams = layoutParams
                }
                true
            }
            LayoutAspectRatio.THREE_FOURTHS -> {
                false
            }
            null -> false
        }

        if (!setDefaultScaleType) {
            binding.imageView.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                val layoutParams = layoutParams
                // Half of the screen width (minus margins), height at 4/3 of the width
                val w = ((UiUtils.dpToPx(SizeUtils.screenWidthDp) - UiUtils.dpToPx(16f)) / 2f).toInt()
                layoutParams.width = w
                // Multiplying before the integer division keeps precision: with w = 344 the height
                // is 1376/3 = 458, whereas 344/3*4 would give 456.
                layoutParams.height = w * 4 / 3
                this.layoutParams = layoutParams
            }
        }

        val giphyMediaId = message.giphyMediaId
        // A non-null Giphy media id routes the media to the GIF view; only one of the two views is ever
        // visible after binding.
        if (giphyMediaId != null) {
            binding.gifView.loadGif(giphyMediaId)
            binding.imageView.visibility = View.GONE
            binding.gifView.visibility = View.VISIBLE
        } else {
            // The image view is made visible before the request is enqueued, and Coil completes
            // the load asynchronously into it.
            binding.imageView.visibility = View.VISIBLE
            binding.gifView.visibility = View.GONE
            val imageView = binding.imageView
            val imageUrl = message.mediaPath
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
            request.data(imageUrl)
            // The target is attached through ImageRequestTargets before build() is called, so the
            // built request carries it.
            ImageRequestTargets.setTarget(request, imageView)
            imageLoader.enqueue(request.build())
        }

        // Hides the time label unconditionally, so a label that bindSender made visible earlier
        // for this row is undone.
        binding.timeTextView.visibility = View.GONE

        // Downloadable media is capped at the sticker max width and anything else at the photo max
        // width. This sets only maxWidth, on top of the layout size chosen above.
        if (message.isDownloadable) {
            val size = getDimensionPixelSize(R.dimen.messenger_sticker_max_width).toInt()
            binding.imageView.maxWidth = size
        } else {
            val size = getDimensionPixelSize(R.dimen.messenger_photo_max_width).toInt()
            binding.imageView.maxWidth = size
        }
    }

    override fun bindTimestamp(message: Message2, user: TwitterUser) {
        // The footer appears only for a message that has an attachment and is not downloadable;
        // user is not consulted.
        if (message.hasAttachment && !message.isDownloadable) {
            binding.footerView.visibility = View.VISIBLE
        } else {
            binding.footerView.visibility = View.GONE
        }
    }

    override fun getRoot(): ViewGroup
        = binding.rootView

    /**
     * Always reports outgoing, whatever the message.
     */
    override fun isOutgoing(): Boolean
        = true

    override fun getMessageApp(): MessageApp
        = MessageApp.THREADS

    override fun getContext(): Context = itemView.context

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        // Only these three views take NORMAL font changes; the status view is not in the map.
        return mapOf(
            TextStyle.NORMAL to listOf(binding.timeTextView, binding.textView, binding.footerView)
        )
    }

    override fun getTimeView(): TextView
        = binding.timeTextView

    override fun getAnchorView(): View
        = binding.clickableView

    override fun getClickableView(): View
        = binding.clickableView

    override fun bindTextContent(
        corners: List<Corner>,
        message: Message2,
        isOutgoing: Boolean
    ) {
        // The inherited behaviour runs first, then the image's corner shape is set from how many
        // corners are listed.
        super.bindTextContent(corners, message, isOutgoing)
        // With r = 18dp and 5dp: no corners gives 18dp on all four. One corner gives a single 5dp
        // corner, top-right when TOP_RIGHT is listed and bottom-right otherwise. Two or more give
        // 5dp on both right corners and 18dp on both left ones.
        when (corners.size) {
            0 -> {
                val r = UiUtils.dpToPx(18f)
                setCornerRadii(r, r, r, r)
            }
            1 -> {
                val r1 = UiUtils.dpToPx(5f)
                val r2 = UiUtils.dpToPx(18f)
                if (Corner.TOP_RIGHT in corners) {
                    setCornerRadii(r1, r2, r2, r2)
                } else {
                    setCornerRadii(r2, r1, r2, r2)
                }
            }
            else -> {
                val r1 = UiUtils.dpToPx(18f)
                val r2 = UiUtils.dpToPx(5f)
                setCornerRadii(r2, r2, r1, r1)
            }
        }
    }

    /**
     * Going by the builder calls, topStart sets top-right, topEnd bottom-right, bottomStart
     * top-left and bottomEnd bottom-left. A fresh model is built on each call, so it fully
     * replaces any earlier shape on the image view.
     */
    fun setCornerRadii(topStart: Float, topEnd: Float, bottomStart: Float, bottomEnd: Float) {
        val model = ShapeAppearanceModel().toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, topStart)
            .setBottomRightCorner(CornerFamily.ROUNDED, topEnd)
            .setTopLeftCorner(CornerFamily.ROUNDED, bottomStart)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomEnd)
            .build()
        binding.imageView.shapeAppearanceModel = model
    }

    override fun clearBindings() {

    }

    override fun onClick(v: View?) {
        val binding = this.binding
        val clickListener = this.clickListener
        // Matched by view identity; a tap on any other view, or with no listener, does nothing.
        when {
            v == binding.clickableView -> {
                clickListener?.onItemClick(itemView, binding.clickableView)
            }
            v == binding.textView -> {
                clickListener?.onReactionClick(itemView)
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        // Matched by view id rather than identity, and the long press is reported as consumed even
        // when no branch runs or no listener is set.
        when (v?.id) {
            R.id.clickable_view -> {
                clickListener?.onItemLongClick(itemView, binding.clickableView)
            }
        }
        return true
    }

}

// MessageItemBinding3 is a merged holder with untyped slots; the reads above match its
// (LinearLayout, TextView, TextView, FakeGifView, ShapeableImageView, FrameLayout, …) constructor,
// which MessageListAdapter fills from layout_threads_sent_photo_message_item.
private val MessageItemBinding3.rootView get() = root as android.widget.LinearLayout
/**
 * Each property casts its slot on every access, so a slot holding a different view type throws
 * ClassCastException at that access.
 */
private val MessageItemBinding3.statusView get() = cachePool as TextView
private val MessageItemBinding3.footerView get() = videoPool as TextView
private val MessageItemBinding3.gifView get() = primaryPool as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView
private val MessageItemBinding3.imageView get() = imagePool as com.google.android.material.imageview.ShapeableImageView
private val MessageItemBinding3.clickableView get() = memoryPool as android.widget.FrameLayout
private val MessageItemBinding3.textView get() = audioPool as DisabledEmojiEditText
private val MessageItemBinding3.timeTextView get() = textPool as TextView

// The corner radii in whole pixels.
private fun ThreadsMessageViewHolder3.setCornerRadii(topStart: Int, topEnd: Int, bottomStart: Int, bottomEnd: Int) =
    setCornerRadii(topStart.toFloat(), topEnd.toFloat(), bottomStart.toFloat(), bottomEnd.toFloat())
