/*
 * Binds one GIF message row of a chat list. The constructor that runs fixes a mode flag and looks
 * up the row's views once. Each interface override then branches on that flag, and both branches
 * do the same work apart from the MessageApp they report and take default text sizes from.
 * bindContent shapes the white bubble behind the GIF and the row's vertical margins from a corner
 * list, bindRow sets the checkmark and failure views from the message status, bindSender fills or
 * hides the separator label, and bindMessageData sizes the text and loads the GIF. All of these
 * write into the same view fields, so timeTextView and bottomTextView show whatever the last
 * writer set, and a reused holder keeps any view a bind call leaves untouched.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView

/**
 * ViewHolder for a GIF message shared between the Twitter and X styles.
 * [sourceSideAccepts] is false for Twitter and true for X.
 */
class MessageViewHolder8 : RecyclerView.ViewHolder, MessageRow, TweetTypefaceApplier {

    /**
     * Fixed by whichever constructor runs, since it is a val. getMessageApp reports MessageApp.X
     * for true and MessageApp.TWITTER for false, and bindMessageData takes its default text sizes
     * from that same app.
     */
    private val sourceSideAccepts: Boolean
    /**
     * Its MarginLayoutParams hold the row's top and bottom gap, which bindContent rewrites for
     * each corner case.
     */
    private val container: ConstraintLayout
    /**
     * Shown or hidden as a whole by setStatusText; no other method here changes its visibility.
     */
    private val bottomContainer: ConstraintLayout
    /**
     * bindRow sets its visibility and tint per status; SENDING leaves both as the previous bind
     * set them.
     */
    private val checkmarkImageView: ImageView
    /**
     * Written by both setStatusText and bindRow's FAILED case, so the later of the two calls
     * decides the text.
     */
    private val bottomTextView: TextView
    /**
     * bindSender writes it or hides it, bindRow's CUSTOM case also writes it, and getTimeView
     * hands it out, so the latest writer decides what it shows.
     */
    private val timeTextView: TextView
    /**
     * Gets a new BubbleDrawable background on every bindContent call with a non-empty corner list.
     */
    private val gifViewContainer: FrameLayout
    /**
     * Loaded from the message's giphyMediaId in bindMessageData.
     */
    private val gifView: FakeGifView
    /**
     * Hidden at the start of every bindRow call and shown again only for FAILED, so a failure icon
     * from a previous message is cleared by each bindRow.
     */
    private val notSentImageView: ImageView

    /**
     * Selects the false mode. Each findViewById result is asserted non-null, so a layout missing
     * any of the eight ids throws NullPointerException here rather than later in a bind call.
     */
    constructor(params: HolderParams, listener: ChatScreenListener) : super(params.parentView) {
        sourceSideAccepts = false
        container = itemView.findViewById(R.id.container)!!
        bottomContainer = itemView.findViewById(R.id.bottom_container)!!
        checkmarkImageView = itemView.findViewById(R.id.checkmark_image_view)!!
        bottomTextView = itemView.findViewById(R.id.bottom_text_view)!!
        timeTextView = itemView.findViewById(R.id.time_text_view)!!
        gifViewContainer = itemView.findViewById(R.id.gif_view_container)!!
        gifView = itemView.findViewById(R.id.gif_view)!!
        notSentImageView = itemView.findViewById(R.id.not_sent_image_view)!!
    }

    /**
     * Selects the true mode and needs the same eight view ids as the other constructor, so both
     * layouts must provide all of them.
     */
    constructor(params: OtherHolderParams, listener: ChatScreenListener) : super(params.parentView) {
        sourceSideAccepts = true
        container = itemView.findViewById(R.id.container)!!
        bottomContainer = itemView.findViewById(R.id.bottom_container)!!
        checkmarkImageView = itemView.findViewById(R.id.checkmark_image_view)!!
        bottomTextView = itemView.findViewById(R.id.bottom_text_view)!!
        timeTextView = itemView.findViewById(R.id.time_text_view)!!
        gifViewContainer = itemView.findViewById(R.id.gif_view_container)!!
        gifView = itemView.findViewById(R.id.gif_view)!!
        notSentImageView = itemView.findViewById(R.id.not_sent_image_view)!!
    }

    private fun resetCorners() {}

    private fun resetStatus() {}

    /**
     * Returns true in both modes, as do isLongPressEnabled, isOutgoing and isSelectionMode.
     */
    override fun isEditable(): Boolean = when (sourceSideAccepts) { false -> true; true -> true }

    override fun clearBindings() { when (sourceSideAccepts) { false -> null; true -> null } }

    /**
     * Chooses the case by list size. An empty list leaves the background and margins as the last
     * bind set them. Exactly one corner rounds all four to 8dp, then squares the top-right one
     * when that corner is Corner.TOP_RIGHT (1dp gap above, 6dp below) or the bottom-right one
     * otherwise (6dp above, 1dp below). Two or more corners set only the two left radii to 8dp and
     * a 1dp gap on both sides. For example, a list holding just Corner.TOP_RIGHT gives margins of
     * 1dp and 6dp.
     */
    override fun bindContent(list: List<Corner>, z: Boolean, z1: Boolean) {
        when (sourceSideAccepts) {
            false -> {
                // The cast expects the container's parent to give it MarginLayoutParams; any other
                // params type throws ClassCastException.
                val params = container.layoutParams as ViewGroup.MarginLayoutParams
                when (list.size) {
                    // Returning here also skips the layoutParams reassignment below, so no margin
                    // change is applied.
                    0 -> return
                    1 -> {
                        if (list.contains(Corner.TOP_RIGHT)) {
                            BubbleDrawable()
                            val config = CornerConfig()
                            config.color = itemView.context.getColor(R.color.white)
                            itemView.context
                            config.setAllRadii(8F.dpToPx().toFloat())
                            config.topRightRadius = 0F
                            gifViewContainer.background = BubbleDrawable(config)
                            // dpToPxInt gives whole pixels because the margin fields of
                            // MarginLayoutParams are Int.
                            params.topMargin = 1F.dpToPxInt()
                            params.bottomMargin = 6F.dpToPxInt()
                        } else {
                            BubbleDrawable()
                            val config = CornerConfig()
                            config.color = itemView.context.getColor(R.color.white)
                            itemView.context
                            config.setAllRadii(8F.dpToPx().toFloat())
                            config.bottomRightRadius = 0F
                            gifViewContainer.background = BubbleDrawable(config)
                            params.topMargin = 6F.dpToPxInt()
                            params.bottomMargin = 1F.dpToPxInt()
                        }
                    }
                    else -> {
                        BubbleDrawable()
                        val config = CornerConfig()
                        config.color = itemView.context.getColor(R.color.white)
                        itemView.context
                        // Only the left radii are assigned in this case, so the right corners keep
                        // whatever a new CornerConfig starts with.
                        config.topLeftRadius = 8F.dpToPx().toFloat()
                        itemView.context
                        config.bottomLeftRadius = 8F.dpToPx().toFloat()
                        gifViewContainer.background = BubbleDrawable(config)
                        params.topMargin = 1F.dpToPxInt()
                        params.bottomMargin = 1F.dpToPxInt()
                    }
                }
                // Assigning the params back makes the view request a new layout, so the margin
                // edits take effect.
                container.layoutParams = params
            }
            // Applies exactly the same corner and margin rules as the false branch, so a change
            // made in only one branch makes the two modes differ.
            true -> {
                val params = container.layoutParams as ViewGroup.MarginLayoutParams
                when (list.size) {
                    0 -> return
                    1 -> {
                        if (list.contains(Corner.TOP_RIGHT)) {
                            BubbleDrawable()
                            val config = CornerConfig()
                            config.color = itemView.context.getColor(R.color.white)
                            itemView.context
                            config.setAllRadii(8F.dpToPx().toFloat())
                            config.topRightRadius = 0F
                            gifViewContainer.background = BubbleDrawable(config)
                            params.topMargin = 1F.dpToPxInt()
                            params.bottomMargin = 6F.dpToPxInt()
                        } else {
                            BubbleDrawable()
                            val config = CornerConfig()
                            config.color = itemView.context.getColor(R.color.white)
                            itemView.context
                            config.setAllRadii(8F.dpToPx().toFloat())
                            config.bottomRightRadius = 0F
                            gifViewContainer.background = BubbleDrawable(config)
                            params.topMargin = 6F.dpToPxInt()
                            params.bottomMargin = 1F.dpToPxInt()
                        }
                    }
                    else -> {
                        BubbleDrawable()
                        val config = CornerConfig()
                        config.color = itemView.context.getColor(R.color.white)
                        itemView.context
                        config.topLeftRadius = 8F.dpToPx().toFloat()
                        itemView.context
                        config.bottomLeftRadius = 8F.dpToPx().toFloat()
                        gifViewContainer.background = BubbleDrawable(config)
                        params.topMargin = 1F.dpToPxInt()
                        params.bottomMargin = 1F.dpToPxInt()
                    }
                }
                container.layoutParams = params
            }
        }
    }

    /**
     * Clears the failure icon first, then applies the status. SEEN shows the checkmark tinted with
     * R.color.twitter, and DELIVERY, SINGLE_BLUE_TICK and SENT show it tinted systemGray. FAILED
     * hides it and shows the not-sent icon and text, while CUSTOM hides it and writes into the
     * time label. SENDING touches nothing, so on a reused holder the checkmark keeps the state of
     * the previous message.
     */
    override fun bindRow(er: Message2, z: Boolean, z1: Boolean, s: String?, z2: Boolean) {
        when (sourceSideAccepts) {
            false -> {
                notSentImageView.visibility = View.GONE
                when (er.getStatus()) {
                    MessageStatus.SENDING -> {}
                    MessageStatus.SEEN -> {
                        checkmarkImageView.visibility = View.VISIBLE
                        checkmarkImageView.imageTintList = ColorStateList.valueOf(ContextServices.getColor(itemView.context, R.color.twitter))
                    }
                    MessageStatus.DELIVERY,
                    MessageStatus.SINGLE_BLUE_TICK,
                    MessageStatus.SENT -> {
                        checkmarkImageView.visibility = View.VISIBLE
                        checkmarkImageView.imageTintList = ColorStateList.valueOf(ContextServices.getColor(itemView.context, R.color.systemGray))
                    }
                    MessageStatus.FAILED -> {
                        checkmarkImageView.visibility = View.GONE
                        // Shares bottomTextView with setStatusText, so whichever runs later
                        // decides the text; bottomContainer visibility is not changed here.
                        bottomTextView.text = itemView.context.getString(R.string.not_sent)
                        notSentImageView.visibility = View.VISIBLE
                    }
                    MessageStatus.CUSTOM -> {
                        checkmarkImageView.visibility = View.GONE
                        // Uses the message's imageUrl as the label when it is non-null, else the
                        // R.string.sending text. bindSender writes the same view, so call order
                        // decides which label remains.
                        timeTextView.text = er.imageUrl ?: itemView.context.getString(R.string.sending)
                    }
                }
            }
            true -> {
                notSentImageView.visibility = View.GONE
                when (er.getStatus()) {
                    MessageStatus.SENDING -> {}
                    MessageStatus.SEEN -> {
                        checkmarkImageView.visibility = View.VISIBLE
                        checkmarkImageView.imageTintList = ColorStateList.valueOf(ContextServices.getColor(itemView.context, R.color.twitter))
                    }
                    MessageStatus.DELIVERY,
                    MessageStatus.SINGLE_BLUE_TICK,
                    MessageStatus.SENT -> {
                        checkmarkImageView.visibility = View.VISIBLE
                        checkmarkImageView.imageTintList = ColorStateList.valueOf(ContextServices.getColor(itemView.context, R.color.systemGray))
                    }
                    MessageStatus.FAILED -> {
                        checkmarkImageView.visibility = View.GONE
                        bottomTextView.text = itemView.context.getString(R.string.not_sent)
                        notSentImageView.visibility = View.VISIBLE
                    }
                    MessageStatus.CUSTOM -> {
                        checkmarkImageView.visibility = View.GONE
                        timeTextView.text = er.imageUrl ?: itemView.context.getString(R.string.sending)
                    }
                }
            }
        }
    }

    /**
     * A null separator hides timeTextView. Otherwise the label is shown and set to the today or
     * yesterday string, or, for OTHER, to a formatted form of the separator date chosen by
     * comparing it with DateUtils.now().
     */
    override fun bindSender(ui: DateSeparatorItem?, kf: FontSpec?) {
        when (sourceSideAccepts) {
            false -> {
                if (ui != null) {
                    timeTextView.visibility = View.VISIBLE
                    val date = ui.date
                    when (ui.type) {
                        DateTimeSeparatorType.TODAY -> timeTextView.text = itemView.context.getString(R.string.today)
                        DateTimeSeparatorType.YESTERDAY -> timeTextView.text = itemView.context.getString(R.string.yesterday)
                        DateTimeSeparatorType.OTHER -> {
                            val now = DateUtils.now()
                            val isSameWeek = DateUtils.isSameWeek(now, date)
                            // The week test runs first, so a date that passes it gets only the
                            // weekday pattern even when the year test would also pass. A date in
                            // an earlier week of the current year gets weekday, day and month, and
                            // any other date gets day, month and year.
                            when {
                                isSameWeek -> timeTextView.text = DateUtils.formatDate("EEEE", date)
                                DateUtils.isSameYear(now, date) -> timeTextView.text = DateUtils.formatDate("EEEE, dd MMMM", date)
                                else -> timeTextView.text = DateUtils.formatDate("dd MMMM yyyy", date)
                            }
                        }
                    }
                } else {
                    timeTextView.visibility = View.GONE
                }
            }
            true -> {
                if (ui != null) {
                    timeTextView.visibility = View.VISIBLE
                    val date = ui.date
                    when (ui.type) {
                        DateTimeSeparatorType.TODAY -> timeTextView.text = itemView.context.getString(R.string.today)
                        DateTimeSeparatorType.YESTERDAY -> timeTextView.text = itemView.context.getString(R.string.yesterday)
                        DateTimeSeparatorType.OTHER -> {
                            val now = DateUtils.now()
                            val isSameWeek = DateUtils.isSameWeek(now, date)
                            when {
                                isSameWeek -> timeTextView.text = DateUtils.formatDate("EEEE", date)
                                DateUtils.isSameYear(now, date) -> timeTextView.text = DateUtils.formatDate("EEEE, dd MMMM", date)
                                else -> timeTextView.text = DateUtils.formatDate("dd MMMM yyyy", date)
                            }
                        }
                    }
                } else {
                    timeTextView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Resets only the two text colours, to the night label colours, in both modes; text,
     * visibility, tint and the GIF stay as they are.
     */
    override fun clearState() {
        when (sourceSideAccepts) {
            false -> {
                bottomTextView.setTextColor(itemView.context.resources.getColor(R.color.secondaryLabelNight, null))
                timeTextView.setTextColor(itemView.context.resources.getColor(R.color.labelNight, null))
            }
            true -> {
                bottomTextView.setTextColor(itemView.context.resources.getColor(R.color.secondaryLabelNight, null))
                timeTextView.setTextColor(itemView.context.resources.getColor(R.color.labelNight, null))
            }
        }
    }

    /**
     * Text sizes are the app default plus the style delta, in dp, turned into pixels. For example,
     * a default of 12 and a delta of 2 gives 14dp. When no style is given, the sizes stay as they
     * were. A null giphyMediaId leaves the previous GIF loaded.
     */
    override fun bindMessageData(er: Message2, sa: TwitterUser?, z: Boolean, y: MessageStyle2?) {
        when (sourceSideAccepts) {
            false -> {
                if (y != null) {
                    // The unit is COMPLEX_UNIT_PX because dpToPx has already turned the dp sum
                    // into pixels; a dp or sp unit would scale it a second time.
                    timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (MessageApp.TWITTER.defaultSeparatorTextSize() + y.separatorTextSizeDelta).dpToPx())
                    bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (MessageApp.TWITTER.defaultBottomTextSize() + y.bottomTextSizeDelta).dpToPx())
                }
                // Copying to a local lets the null check smart-cast the id for load.
                val giphyMediaId = er.giphyMediaId
                if (giphyMediaId != null) {
                    gifView.load(giphyMediaId)
                }
            }
            true -> {
                if (y != null) {
                    // Same computation with the MessageApp.X defaults, which is the only
                    // difference from the false branch in this method.
                    timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (MessageApp.X.defaultSeparatorTextSize() + y.separatorTextSizeDelta).dpToPx())
                    bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (MessageApp.X.defaultBottomTextSize() + y.bottomTextSizeDelta).dpToPx())
                }
                val giphyMediaId = er.giphyMediaId
                if (giphyMediaId != null) {
                    gifView.load(giphyMediaId)
                }
            }
        }
    }

    override fun isLongPressEnabled(): Boolean = when (sourceSideAccepts) { false -> true; true -> true }

    /**
     * timeTextView is the bold view and bottomTextView the regular one here, in
     * getRegularTypefaceTextView and in getMapFontCustomizableTextView; keep the three in step or
     * the typeface paths will style the views differently.
     */
    override fun getBoldTypefaceTextView(): List<TextView> = when (sourceSideAccepts) { false -> listOf(timeTextView); true -> listOf(timeTextView) }

    /**
     * Returns the row's own view context, which applyTextStyle passes to setUpFont.
     */
    override fun getContext(): Context = when (sourceSideAccepts) { false -> itemView.context; true -> itemView.context }

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> = when (sourceSideAccepts) {
        false -> mapOf(TextStyle.NORMAL to listOf(bottomTextView), TextStyle.BOLD to listOf(timeTextView))
        true -> mapOf(
            TextStyle.NORMAL to listOf(bottomTextView),
            TextStyle.BOLD to listOf(timeTextView)
        )
    }

    override fun getMessageApp(): MessageApp = when (sourceSideAccepts) { false -> MessageApp.TWITTER; true -> MessageApp.X }

    override fun getRegularTypefaceTextView(): List<TextView> = when (sourceSideAccepts) { false -> listOf(bottomTextView); true -> listOf(bottomTextView) }

    /**
     * No decoration, or a AppFontSpec one, falls back to the holder's own font setup. Any other
     * decoration goes to the default MessageRow behaviour with false, so the z argument
     * is never passed on.
     */
    override fun applyTextStyle(kf: FontSpec?, z: Boolean) {
        when (sourceSideAccepts) {
            false -> {
                if (kf == null) {
                    setUpFont(getContext())
                } else if (kf is AppFontSpec) {
                    setUpFont(getContext())
                } else {
                    super<MessageRow>.applyTextStyle(kf, false)
                }
            }
            true -> {
                if (kf == null) {
                    setUpFont(getContext())
                } else if (kf is AppFontSpec) {
                    setUpFont(getContext())
                } else {
                    super<MessageRow>.applyTextStyle(kf, false)
                }
            }
        }
    }

    override fun isOutgoing(): Boolean = when (sourceSideAccepts) { false -> true; true -> true }

    /**
     * A null text hides the whole bottom container but leaves the old text in bottomTextView until
     * a later non-null call replaces it. bindRow's FAILED case writes the same view.
     */
    override fun setStatusText(s: String?) {
        when (sourceSideAccepts) {
            false -> {
                when (s) {
                    null -> bottomContainer.visibility = View.GONE
                    else -> {
                        bottomContainer.visibility = View.VISIBLE
                        bottomTextView.text = s
                    }
                }
            }
            true -> {
                when (s) {
                    null -> bottomContainer.visibility = View.GONE
                    else -> {
                        bottomContainer.visibility = View.VISIBLE
                        bottomTextView.text = s
                    }
                }
            }
        }
    }

    /**
     * Returns the same view that bindSender and bindRow write, so a caller that edits it shares
     * state with those binds.
     */
    override fun getTimeView(): TextView = when (sourceSideAccepts) { false -> timeTextView; true -> timeTextView }

    override fun isSelectionMode(): Boolean = when (sourceSideAccepts) { false -> true; true -> true }
}
