/*
 * Two RecyclerView row holders draw an incoming chat row: a GIF in a rounded bubble, a circular
 * avatar, a date separator line, a status line and an accessory icon. All views are looked up once
 * at construction, and the MessageRow callbacks then rebind them for each row: the corner list
 * shapes the bubble and the vertical margins, the separator item sets the time text, the avatar is
 * loaded through the shared image loader, and an optional style resizes text and icons. clearState
 * puts the colors and the accessory icon back to their defaults. The two classes differ only in
 * reporting MessageApp.TWITTER or MessageApp.X, which supplies their default sizes and avatar, and
 * in the accessory base size, 18 against 20.
 */
package unnamed

import coil3.SingletonImageLoader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView
import de.hdodenhof.circleimageview.CircleImageView

class FakeMessageViewHolder : RecyclerView.ViewHolder, MessageRow, TweetTypefaceApplier {
    /**
     * Every lookup ends in !!, so a layout missing any of these ids throws NullPointerException
     * when the holder is built, not later during binding.
     */
    private val container: ConstraintLayout = itemView.findViewById(R.id.container)!!
    private val bottomTextView: DisabledEmojiEditText = itemView.findViewById(R.id.bottom_text_view)!!
    private val avatarImageView: CircleImageView = itemView.findViewById(R.id.avatar_image_view)!!
    private val accessoryImageView: ImageView = itemView.findViewById(R.id.accessory_image_view)!!
    private val timeTextView: TextView = itemView.findViewById(R.id.time_text_view)!!
    private val gifViewContainer: FrameLayout = itemView.findViewById(R.id.gif_view_container)!!
    private val gifView: FakeGifView = itemView.findViewById(R.id.gif_view)!!

    constructor(
        holderParams: HolderParams,
        previewFragment: ChatScreenListener,
    ) : super(holderParams.itemView) {
        // The scale type is set only here, and no bind method changes it, so every GIF loaded
        // later uses center crop.
        gifView.setScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    override fun getContext(): Context = itemView.context

    private fun resetState() {

    }

    override fun clearBindings() {
    }

    private fun releaseResources() {

    }

    override fun isEditable(): Boolean = true

    override fun applyTextStyle(
        spec: FontSpec?,
        updateDefault: Boolean
    ) {
        // A null spec or a AppFontSpec falls back to the row's own font setup. Any other spec goes
        // to the shared applier with updateDefault forced to false, whatever the caller passed.
        if (spec == null || spec is AppFontSpec) {
            setUpFont(context)
        } else {
            super.applyTextStyle(spec, false)
        }
    }

    override fun bindContent(corners: List<Corner>, isFirst: Boolean, isLast: Boolean) {
        // The cast throws ClassCastException if the container's layout params are not
        // MarginLayoutParams.
        val params = container.layoutParams as ViewGroup.MarginLayoutParams

        when (corners.size) {
            // An empty corner list returns before anything is touched, so the background and
            // margins keep whatever an earlier bind left on this recycled view.
            0 -> return
            // Exactly one corner: TOP_LEFT gives a bubble with radius 8 and a square bottom-left,
            // with margins of 1 above and 6 below. Any other single value squares the bottom-right
            // instead and swaps the margins to 6 above and 1 below.
            1 -> if (corners.contains(Corner.TOP_LEFT)) {
                BubbleDrawable()
                gifViewContainer.background = BubbleDrawable(BubbleBackgroundBuilder().apply {
                    color = context.getColor(R.color.white)
                    radius = 8f.dpF()
                    bottomLeftRadius = 0f
                })
                params.topMargin = 1f.dp
                params.bottomMargin = 6f.dp
            } else {
                BubbleDrawable()
                gifViewContainer.background = BubbleDrawable(BubbleBackgroundBuilder().apply {
                    color = context.getColor(R.color.white)
                    radius = 8f.dpF()
                    bottomRightRadius = 0f
                })
                params.topMargin = 6f.dp
                params.bottomMargin = 1f.dp
            }
            else -> {
                BubbleDrawable()
                gifViewContainer.background = BubbleDrawable(BubbleBackgroundBuilder().apply {
                    color = context.getColor(R.color.white)
                    topLeftRadius = 8f.dpF()
                    topRightRadius = 8f.dpF()
                })
                params.topMargin = 1f.dp
                params.bottomMargin = 1f.dp
            }
        }
        // Assigning the params back, rather than only mutating them, makes the view request a new
        // layout, so the new margins take effect.
        container.layoutParams = params
    }

    /**
     * A null dateLine hides the time view. Otherwise the view is shown, and the separator type
     * picks either a string resource or a formatted date.
     */
    override fun bindSender(dateLine: DateSeparatorItem?, newSpec: FontSpec?) {
        if (dateLine != null) {
            timeTextView.isVisible = true
            val date = dateLine.date
            when (dateLine.type) {
                DateTimeSeparatorType.TODAY -> timeTextView.setText(R.string.today)
                DateTimeSeparatorType.YESTERDAY -> timeTextView.setText(R.string.yesterday)
                // For OTHER the checks run in order and the first match wins. A date within a week
                // of now shows only the weekday name, an older date in the same year adds day and
                // month, and any other date also adds the year. A date three days back therefore
                // shows just its weekday, even though it is also in the same year.
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    timeTextView.text = when {
                        DateUtils.isWithinWeek(now, date) -> {
                            DateUtils.formatDate("EEEE", date)
                        }
                        DateUtils.isSameYear(now, date) -> {
                            DateUtils.formatDate("EEEE, dd MMMM", date)
                        }
                        else -> {
                            DateUtils.formatDate("dd MMMM yyyy", date)
                        }
                    }
                }
            }
        } else {
            timeTextView.isVisible = false
        }
    }

    /**
     * Restores the row's default look: night label colors for the status and time text, and the
     * heart-plus accessory icon tinted gray. The drawable is fetched with a null theme, so it
     * resolves no theme attributes.
     */
    override fun clearState() {
        bottomTextView.setTextColor(context.resources.getColor(R.color.secondaryLabelNight, null))
        timeTextView.setTextColor(context.resources.getColor(R.color.labelNight, null))
        accessoryImageView.apply {
            setImageDrawable(
                itemView.context.resources.getDrawable(
                    R.drawable.ic_twitter_heart_plus,
                    null
                )
            )
            imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.twitter_dim_mode_gray))
        }
    }

    /**
     * Like isEditable, canReply and the selection and swipe checks, this returns a constant true,
     * so none of these depends on the bound message.
     */
    override fun isLongPressEnabled(): Boolean = true

    override fun canReply(): Boolean = true

    /**
     * Only the avatar is driven here. bottomVisibility becomes the avatar's visibility, and only a
     * VISIBLE avatar gets an image request, so a hidden one starts no load. The request uses
     * bottomText as its data, targets this view, takes its size and bindAvatar value from the
     * app's defaults, and goes to the app-wide loader.
     */
    override fun showText(
        bottomText: String?,
        bottomVisibility: Int,
        avatarText: Char?,
        avatarColor: Int?,
        loadAvatarFontSource: Typeface?
    ) {
        avatarImageView.apply {
            visibility = bottomVisibility
            if (bottomVisibility == View.VISIBLE) {
                val imageLoader = SingletonImageLoader.get(context)
                val request = ImageLoadRequestBuilder(context)
                request.data(bottomText)
                request.applyTo(this)
                request.setSize(MessageApp.TWITTER.defaultAvatarSize().dp)
                request.bindAvatar(MessageApp.TWITTER.defaultAvatar())
                imageLoader.load(request.build())
            }
        }
    }

    override fun setSpacing(spaceVisibility: Int) {
        accessoryImageView.visibility = spaceVisibility
    }

    /**
     * All resizing sits inside overrideTextSize?.apply, so a null style changes no size and each
     * view keeps the one it had. Each size is the app default plus the style's delta, passed
     * through dpF(). Because setTextSize is given COMPLEX_UNIT_PX, that result is taken as pixels
     * and not scaled again.
     */
    override fun bindMessageData(
        message: Message2,
        model: TwitterUser?,
        isThread: Boolean,
        overrideTextSize: MessageStyle2?
    ) {
        overrideTextSize?.apply {
            timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (MessageApp.TWITTER.defaultSeparatorTextSize() + separatorTextSizeDelta).dpF())
            bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (MessageApp.TWITTER.defaultBottomTextSize() + bottomTextSizeDelta).dpF())
            // The emoji size follows the bottom text size, cut down to an Int.
            bottomTextView.setEmojiSize((MessageApp.TWITTER.defaultBottomTextSize() + bottomTextSizeDelta).dpF().toInt(), false)
            // Width and height get the same value, so the avatar stays square.
            avatarImageView.updateLayoutParams {
                width = (MessageApp.TWITTER.defaultAvatarSize() + avatarSizeDelta).dpF().toInt()
                height = (MessageApp.TWITTER.defaultAvatarSize() + avatarSizeDelta).dpF().toInt()
            }
            // The accessory icon grows with avatarSizeDelta on a base of 18. A delta of 4 sends 22
            // through dpF() for both sides.
            accessoryImageView.updateLayoutParams {
                width = (18f + avatarSizeDelta).dpF().toInt()
                height = (18f + avatarSizeDelta).dpF().toInt()
            }
        }

        // The GIF view is loaded only when the message has a Giphy media id. With none, the view keeps
        // any previous content.
        message.giphyMediaId?.let {
            gifView.load(it)
        }
    }

    override fun isSelectionMode(): Boolean {
        return true
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    /**
     * Rows from this holder always report as incoming, whatever message is bound.
     */
    override fun isOutgoing(): Boolean {
        return false
    }

    override fun getMessageApp(): MessageApp {
        return MessageApp.TWITTER
    }

    override fun getBoldTypefaceTextView(): List<TextView> {
        return listOf(timeTextView)
    }

    override fun getRegularTypefaceTextView(): List<TextView> {
        return listOf(bottomTextView)
    }

    /**
     * Keep this map in step with the two getters above: bottomTextView is the NORMAL and regular
     * view, and timeTextView the BOLD one.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to listOf(bottomTextView),
            TextStyle.BOLD to listOf(timeTextView)
        )
    }

    /**
     * A null text hides the status line. Non-null text first makes the view visible and then
     * passes the text to setTextAndVisibility.
     */
    override fun setStatusText(text: String?) {
        if (text != null) {
            bottomTextView.isVisible = true
            bottomTextView.setTextAndVisibility(text, false)
        } else {
            bottomTextView.isVisible = false
        }
    }

    /**
     * This is the same view that bindSender fills and hides, so the next bindSender can overwrite
     * outside changes to it.
     */
    override fun getTimeView(): TextView {
        return timeTextView
    }
}


/**
 * Binds the same way as FakeMessageViewHolder, except that it reports MessageApp.X, takes its
 * defaults from it and uses an accessory base size of 20.
 */
class FakeMessageViewHolder2 : RecyclerView.ViewHolder, MessageRow, TweetTypefaceApplier {
    private val container: ConstraintLayout = itemView.findViewById(R.id.container)!!
    private val bottomTextView: DisabledEmojiEditText = itemView.findViewById(R.id.bottom_text_view)!!
    private val avatarImageView: CircleImageView = itemView.findViewById(R.id.avatar_image_view)!!
    private val accessoryImageView: ImageView = itemView.findViewById(R.id.accessory_image_view)!!
    private val timeTextView: TextView = itemView.findViewById(R.id.time_text_view)!!
    private val gifViewContainer: FrameLayout = itemView.findViewById(R.id.gif_view_container)!!
    private val gifView: FakeGifView = itemView.findViewById(R.id.gif_view)!!

    constructor(
        holderParams: HolderParams,
        previewFragment: ChatScreenListener,
    ) : super(holderParams.itemView) {
        gifView.setScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    override fun getContext(): Context = itemView.context

    private fun resetState() {

    }

    override fun clearBindings() {
    }

    private fun releaseResources() {

    }

    override fun isEditable(): Boolean = true

    override fun applyTextStyle(
        spec: FontSpec?,
        updateDefault: Boolean
    ) {
        // A null spec or a AppFontSpec uses the row's own font. Any other spec goes to the shared
        // applier with updateDefault forced to false.
        if (spec == null || spec is AppFontSpec) {
            setUpFont(context)
        } else {
            super.applyTextStyle(spec, false)
        }
    }

    override fun bindContent(corners: List<Corner>, isFirst: Boolean, isLast: Boolean) {
        val params = container.layoutParams as ViewGroup.MarginLayoutParams

        when (corners.size) {
            // An empty corner list leaves the background and margins as they were.
            0 -> return
            1 -> if (corners.contains(Corner.TOP_LEFT)) {
                BubbleDrawable()
                gifViewContainer.background = BubbleDrawable(BubbleBackgroundBuilder().apply {
                    color = context.getColor(R.color.white)
                    radius = 8f.dpF()
                    bottomLeftRadius = 0f
                })
                params.topMargin = 1f.dp
                params.bottomMargin = 6f.dp
            } else {
                BubbleDrawable()
                gifViewContainer.background = BubbleDrawable(BubbleBackgroundBuilder().apply {
                    color = context.getColor(R.color.white)
                    radius = 8f.dpF()
                    bottomRightRadius = 0f
                })
                params.topMargin = 6f.dp
                params.bottomMargin = 1f.dp
            }
            else -> {
                BubbleDrawable()
                gifViewContainer.background = BubbleDrawable(BubbleBackgroundBuilder().apply {
                    color = context.getColor(R.color.white)
                    topLeftRadius = 8f.dpF()
                    topRightRadius = 8f.dpF()
                })
                params.topMargin = 1f.dp
                params.bottomMargin = 1f.dp
            }
        }
        // Assigning the params back triggers the layout pass that applies the new margins.
        container.layoutParams = params
    }

    override fun bindSender(dateLine: DateSeparatorItem?, newSpec: FontSpec?) {
        if (dateLine != null) {
            timeTextView.isVisible = true
            val date = dateLine.date
            when (dateLine.type) {
                DateTimeSeparatorType.TODAY -> timeTextView.setText(R.string.today)
                DateTimeSeparatorType.YESTERDAY -> timeTextView.setText(R.string.yesterday)
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    timeTextView.text = when {
                        DateUtils.isWithinWeek(now, date) -> {
                            DateUtils.formatDate("EEEE", date)
                        }
                        DateUtils.isSameYear(now, date) -> {
                            DateUtils.formatDate("EEEE, dd MMMM", date)
                        }
                        else -> {
                            DateUtils.formatDate("dd MMMM yyyy", date)
                        }
                    }
                }
            }
        } else {
            // With no separator item the time view is hidden, and its text stays as it was.
            timeTextView.isVisible = false
        }
    }

    override fun clearState() {
        bottomTextView.setTextColor(context.resources.getColor(R.color.secondaryLabelNight, null))
        timeTextView.setTextColor(context.resources.getColor(R.color.labelNight, null))
        accessoryImageView.apply {
            setImageDrawable(
                itemView.context.resources.getDrawable(
                    R.drawable.ic_twitter_heart_plus,
                    null
                )
            )
            imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.twitter_dim_mode_gray))
        }
    }

    override fun isLongPressEnabled(): Boolean = true

    override fun canReply(): Boolean = true

    override fun showText(
        bottomText: String?,
        bottomVisibility: Int,
        avatarText: Char?,
        avatarColor: Int?,
        loadAvatarFontSource: Typeface?
    ) {
        avatarImageView.apply {
            visibility = bottomVisibility
            // The load runs only for a VISIBLE avatar, sized and defaulted from MessageApp.X.
            if (bottomVisibility == View.VISIBLE) {
                val imageLoader = SingletonImageLoader.get(context)
                val request = ImageLoadRequestBuilder(context)
                request.data(bottomText)
                request.applyTo(this)
                request.setSize(MessageApp.X.defaultAvatarSize().dp)
                request.bindAvatar(MessageApp.X.defaultAvatar())
                imageLoader.load(request.build())
            }
        }
    }

    override fun setSpacing(spaceVisibility: Int) {
        accessoryImageView.visibility = spaceVisibility
    }

    override fun bindMessageData(
        message: Message2,
        model: TwitterUser?,
        isThread: Boolean,
        overrideTextSize: MessageStyle2?
    ) {
        overrideTextSize?.apply {
            timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (MessageApp.X.defaultSeparatorTextSize() + separatorTextSizeDelta).dpF())
            bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (MessageApp.X.defaultBottomTextSize() + bottomTextSizeDelta).dpF())
            bottomTextView.setEmojiSize((MessageApp.X.defaultBottomTextSize() + bottomTextSizeDelta).dpF().toInt(), false)
            avatarImageView.updateLayoutParams {
                width = (MessageApp.X.defaultAvatarSize() + avatarSizeDelta).dpF().toInt()
                height = (MessageApp.X.defaultAvatarSize() + avatarSizeDelta).dpF().toInt()
            }
            accessoryImageView.updateLayoutParams {
                // The base is 20 here, so a delta of 4 gives 24 before dpF().
                width = (20f + avatarSizeDelta).dpF().toInt()
                height = (20f + avatarSizeDelta).dpF().toInt()
            }
        }

        // The GIF is loaded only when giphyMediaId is non-null. Otherwise the view keeps its
        // earlier content.
        message.giphyMediaId?.let {
            gifView.load(it)
        }
    }

    override fun isSelectionMode(): Boolean {
        return true
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun isOutgoing(): Boolean {
        return false
    }

    override fun getMessageApp(): MessageApp {
        return MessageApp.X
    }

    override fun getBoldTypefaceTextView(): List<TextView> {
        return listOf(timeTextView)
    }

    override fun getRegularTypefaceTextView(): List<TextView> {
        return listOf(bottomTextView)
    }

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to listOf(bottomTextView),
            TextStyle.BOLD to listOf(timeTextView)
        )
    }

    override fun setStatusText(text: String?) {
        if (text != null) {
            bottomTextView.isVisible = true
            bottomTextView.setTextAndVisibility(text, false)
        } else {
            bottomTextView.isVisible = false
        }
    }

    override fun getTimeView(): TextView {
        return timeTextView
    }
}
