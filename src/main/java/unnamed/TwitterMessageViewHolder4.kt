/*
 * Binds one outgoing image row in a chat list that reports itself as MessageApp.TWITTER. The
 * holder looks up its views once at construction. Afterwards the list's binding interfaces call it
 * to shape the image corners from a corner list and to show the delivery state with a checkmark or
 * a not-sent icon. Other calls show or hide the date separator, size the text, load the image
 * through Coil, and show a status line under the bubble. The typeface and text-style hooks tell
 * callers which text views take bold, regular or style-specific fonts.
 */
package unnamed

import android.content.Context
import coil3.request.ImageRequest
import coil3.request.maxBitmapSize
import coil3.request.target
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import java.util.Date

class TwitterMessageViewHolder4(
    binding: ItemBindingHolder,
    listener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root), MessageRow, TweetTypefaceApplier, BubbleRenderer {

    /**
     * requireViewById throws IllegalArgumentException when an id is absent, so a layout lacking
     * any of these ids fails as soon as the holder is created.
     */
    val timeTextView: TextView = itemView.requireViewById(R.id.time_text_view)
    val bottomTextView: TextView = itemView.requireViewById(R.id.bottom_text_view)
    val bottomContainer: ConstraintLayout = itemView.requireViewById(R.id.bottom_container)
    val containerLayout: ConstraintLayout = itemView.requireViewById(R.id.container)
    val checkmarkView: ImageView = itemView.requireViewById(R.id.checkmark_image_view)
    val notSentView: ImageView = itemView.requireViewById(R.id.not_sent_image_view)
    val imageView: ShapeableImageView = itemView.requireViewById(R.id.image_view)

    override fun isEditable(): Boolean = true
    override fun clearBindings() {}

    override fun getBoldTypefaceTextView(): List<TextView>
        = listOf(timeTextView)

    /**
     * The shape depends only on the size and content of the corner list. An empty list returns
     * early and leaves the previous shape and margins, which on a recycled holder belong to an
     * earlier row.
     */
    override fun bindContent(list: List<Corner>, isFirst: Boolean, isLast: Boolean) {
        // Throws ClassCastException if the container's parent does not supply margin layout
        // params.
        val layoutParams = containerLayout.layoutParams as ViewGroup.MarginLayoutParams
        when (list.size) {
            0 -> return
            // With [TOP_RIGHT], the top-right corner is square and the others get an 18 radius,
            // with margins of 1 dp on top and 6 dp below. Any other single corner squares the
            // bottom-right instead and swaps the margins to 6 and 1.
            1 -> if (list.contains(Corner.TOP_RIGHT)) {

                val appearanceModel = Shapes.builder().apply {
                    setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(.0f))
                    setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                    setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                    setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                }.build()
                imageView.shapeAppearanceModel = appearanceModel

                layoutParams.topMargin = UiUtils.dpToPx(1f)
                layoutParams.bottomMargin = UiUtils.dpToPx(6f)
            } else {

                val appearanceModel = Shapes.builder().apply {
                    setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                    setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(.0f))
                    setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                    setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                }.build()
                imageView.shapeAppearanceModel = appearanceModel

                layoutParams.topMargin = UiUtils.dpToPx(6f)
                layoutParams.bottomMargin = UiUtils.dpToPx(1f)
            }
            else -> {
                // Two or more corners square both right corners and give 1 dp margins on both
                // sides.
                val shapePathModel: ShapeAppearanceModel =
                    Shapes.builder().apply {
                        setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(.0f))
                        setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(.0f))
                        setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                    }
                        .build()

                imageView.shapeAppearanceModel = shapePathModel

                layoutParams.topMargin = UiUtils.dpToPx(1f)
                layoutParams.bottomMargin = UiUtils.dpToPx(1f)
            }
        }
        // Reassigning the params requests a new layout; changing the margins in place would not be
        // laid out again.
        containerLayout.layoutParams = layoutParams
    }

    override fun bindRow(
        message: Message2,
        isFirst: Boolean,
        isLast: Boolean,
        senderName: String?,
        isGroup: Boolean
    ) {
        // Reset first so that a recycled holder shows the not-sent icon only when the status
        // ordinal is 5.
        notSentView.visibility = View.GONE
        val status: MessageStatus = message.getStatus()
        // Branches follow the declaration order of MessageStatus
        when (status.ordinal) {
            // Ordinal 0 leaves the checkmark's visibility and tint as the previous bind left them.
            0 -> Unit
            // Ordinal 5 hides the checkmark, writes the not_sent string into the bottom text and
            // shows the not-sent icon.
            5 -> {
                checkmarkView.visibility = View.GONE

                bottomTextView.text = itemView.context.getString(R.string.not_sent)
                notSentView.visibility = View.VISIBLE
            }
            // Ordinal 4 gets the R.color.twitter tint, while ordinals 1 to 3 share the systemGray
            // tint.
            4 -> {
                checkmarkView.visibility = View.VISIBLE
                checkmarkView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.twitter))
            }
            1, 2, 3 -> {
                checkmarkView.visibility = View.VISIBLE
                checkmarkView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.systemGray))
            }
            // Ordinal 6 hides the checkmark and writes imageUrl into the time view, or the sending
            // string when imageUrl is null. Ordinals above 6 throw.
            6 -> {
                checkmarkView.visibility = View.GONE
                timeTextView.text = message.imageUrl ?:
                HashUtils.getString(R.string.sending, this.itemView)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A null separator hides the time view; otherwise the view is shown with a label chosen by the
     * separator type.
     */
    override fun bindSender(separator: DateSeparatorItem?, decoration: FontSpec?) {
        if (separator != null) {
            timeTextView.visibility = View.VISIBLE
            val date: Date = separator.date
            when (separator.type) {
                DateTimeSeparatorType.TODAY -> LayoutInflaterUtils.setText(
                    this.itemView,
                    R.string.today,
                    this.timeTextView
                )
                DateTimeSeparatorType.YESTERDAY -> Shapes.setText(
                    this.itemView,
                    R.string.yesterday,
                    this.timeTextView
                )
                // The week test runs before the year test, so a date in the current week always
                // gets only the weekday name. A date elsewhere in the current year adds day and
                // month, and an older date gets day, month and year.
                DateTimeSeparatorType.OTHER -> {
                    val currentDate = DateUtils.now()
                    when {
                        DateUtils.isSameWeek(currentDate, date) -> {
                            timeTextView.text = DateUtils.formatDate("EEEE", date)
                        }
                        DateUtils.isSameYear(currentDate, date) -> {
                            timeTextView.text = DateUtils.formatDate("EEEE, dd MMMM", date)
                        }
                        else -> {
                            timeTextView.text = DateUtils.formatDate("dd MMMM yyyy", date)
                        }
                    }
                }
            }
        } else {
            timeTextView.visibility = View.GONE
        }
    }

    /**
     * Resets both text colours to the night label colours. A null theme resolves the colours
     * without theme attributes.
     */
    override fun clearState() {
        bottomTextView.setTextColor(itemView.context.resources.getColor(R.color.secondaryLabelNight, null))
        timeTextView.setTextColor(itemView.context.resources.getColor(R.color.labelNight, null))
    }

    override fun bindMessageData(
        message: Message2,
        user: TwitterUser?,
        isGroup: Boolean,
        style: MessageStyle2?
    ) {
        // With a style, each size is the app default plus the style's offset, converted to pixels
        // and set in pixel units so no further scaling applies. For example, a default of 12 with
        // an offset of 2 gives 14 before conversion. Without a style, the sizes from the previous
        // bind stay.
        if (style != null) {
            timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(MessageApp.TWITTER.defaultSeparatorTextSize() + style.separatorTextSize)
            )
            bottomTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(MessageApp.TWITTER.defaultBottomTextSize() + style.bottomTextSize)
            )
        }
        val imageUri = message.getMediaPath()
        val imageLoader = ImageLoaderFactory.get(this.imageView.context)

        // The request targets imageView and caps the decoded bitmap at 220 by 440 dp in pixels.
        // enqueue is asynchronous, so the image arrives after this method returns.
        val request = ImageRequest.Builder(imageView.context).apply {
            data(imageUri)
            target(imageView)
            run {
                val tuple = coil3.size.Size(
                    UiUtils.dpToPx(220f),
                    UiUtils.dpToPx(440f)
                )
                maxBitmapSize(tuple)
            }
        }
        imageLoader.enqueue(request.build())
    }

    /**
     * Normal-style fonts go to the bottom text and bold ones to the time text, matching the
     * regular and bold typeface lists.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf<TextView>(bottomTextView),
            TextStyle.BOLD to listOf(timeTextView)
        )
    override fun getContext(): Context
        = itemView.context
    override fun getMessageApp(): MessageApp
        = MessageApp.TWITTER
    override fun getRegularTypefaceTextView(): List<TextView>
        = listOf(bottomTextView)
    /**
     * These flags are constant, so every row of this type counts as outgoing, long-pressable and
     * in selection mode.
     */
    override fun isLongPressEnabled(): Boolean
        = true
    override fun isOutgoing(): Boolean
        = true
    override fun getTimeView(): TextView
        = timeTextView
    override fun isSelectionMode(): Boolean
        = true

    /**
     * Here context is the getContext override, which returns the item view's context.
     */
    override fun applyTextStyle(
        style: FontSpec?,
        enabled: Boolean
    ) {
        // A null style or a AppFontSpec only sets up fonts; any other decoration goes to the default
        // with enabled forced to false, ignoring the argument.
        if (style == null || style is AppFontSpec) setUpFont(context)
        else super<BubbleRenderer>.applyTextStyle(style, false)
    }

    /**
     * Only null hides the bottom container; an empty string still shows it with no text.
     */
    override fun setStatusText(text: String?) {
        if (text != null) {
            bottomContainer.visibility = View.VISIBLE
            bottomTextView.text = text
        } else bottomContainer.visibility = View.GONE
    }
}
