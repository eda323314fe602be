/*
 * Binds one received message row: the constructor fixes the card's corner shape and the divider's
 * emoji sizing once, and the overridden renderer methods then set the row's margins, the avatar,
 * the sender name, text sizes and the media area on each bind. bindMessageData picks between a
 * grid of up to four thumbnails and a single card or gif view, and each branch sets the visibility
 * of the other branch's views so a recycled row shows only one. All views are reached by casting
 * binding fields to concrete widget types, so a layout whose view types differ fails with a
 * ClassCastException when the holder is created or bound.
 */
package unnamed

import coil3.request.ImageRequest
import coil3.request.target

import android.graphics.Typeface
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import java.util.Collections

/**
 * The binding's rootView must be a ConstraintLayout; it is both the item view and the view whose
 * margins bindContent rewrites.
 */
class MessageViewHolder2(val binding: LayoutMessagesReceivedPhotoItemBinding) :
    RecyclerView.ViewHolder(binding.rootView as ConstraintLayout),
    DateHeaderRenderer {

    /**
     * Runs once per holder, so the card's 16dp rounded corners, the hidden readTextView and the
     * divider's 2dp vertical padding and 24dp emoji size carry over to every later bind; no bind
     * method here resets them.
     */
    init {
        val style = TextStyle.LIGHT

        (binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).shapeAppearanceModel = shapeBuilder()
            .setAllCorners(CornerFamily.ROUNDED, dpToPx(16f).toFloat())
            .build()

        (binding.readTextView as TextView).visibility = View.GONE

        (binding.divider as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setContentPadding(0, dpToPx(2f), 0, dpToPx(2f))
        (binding.divider as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setEmojiSize(dpToPx(24f), false)
    }

    override fun isEditable(): Boolean = true

    /**
     * Empty because the holder keeps no fields besides the binding, so there is nothing to reset
     * between binds.
     */
    override fun clearBindings() {
    }

    /**
     * The top margin is always 0.5dp; only the bottom margin varies with the corner list. An empty
     * list or exactly [TOP_LEFT] gets the 6dp bottom gap, while [BOTTOM_LEFT] or any list of two
     * or more corners gets 0.5dp.
     */
    override fun bindContent(list: List<Corner>, isFirst: Boolean, isLast: Boolean) {
        val topMargin = dpToPx(0.5f)
        val bottomMargin = dpToPx(5f + 1f)

        val root = binding.rootView as ConstraintLayout
        val params = root.layoutParams

        if (params != null) {
            val layoutParams = params as ViewGroup.MarginLayoutParams
            // Traced: listOf(Corner.TOP_LEFT) has size 1 and contains TOP_LEFT, so bottomMargin
            // becomes dpToPx(6f); listOf(TOP_LEFT, BOTTOM_LEFT) goes to else and gets
            // dpToPx(0.5f).
            when (list.size) {
                0 -> {
                    layoutParams.topMargin = topMargin
                    layoutParams.bottomMargin = bottomMargin
                }
                1 -> {
                    if (list.contains(Corner.TOP_LEFT)) {
                        layoutParams.topMargin = topMargin
                        layoutParams.bottomMargin = bottomMargin
                    } else {
                        layoutParams.topMargin = topMargin
                        layoutParams.bottomMargin = topMargin
                    }
                }
                else -> {
                    layoutParams.topMargin = topMargin
                    layoutParams.bottomMargin = topMargin
                }
            }
            // Assigning the params back triggers a new layout; changing the fields alone would not
            // re-measure the row.
            root.layoutParams = layoutParams
        } else {
            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        }
    }

    /**
     * When showDate is set and the message has an effective date, a DelayedStatusUpdate holding
     * 25, this holder, the date and the message is posted to the divider, so it runs later on the
     * UI thread instead of during binding. Without a date, nothing is posted.
     */
    override fun bindRow(message: Message2, isFirst: Boolean, showDate: Boolean, sender: String?, isLast: Boolean) {
        if (showDate) {
            val effectiveDate = message.effectiveDate
            if (effectiveDate != null) {
                (binding.divider as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).post(
                    DelayedStatusUpdate(25, this, effectiveDate, message))
            }
        }
    }

    override fun canReply(): Boolean = true

    /**
     * The avatar always takes the given visibility, but an image request is enqueued only when it
     * is VISIBLE (0). A hidden avatar keeps whatever image it had, and a null imageUrl falls back
     * to the app's default avatar.
     */
    override fun showText(imageUrl: String?, visibility: Int, initial: Char?, color: Int?, font: Typeface?) {
        (binding.contentContainer as de.hdodenhof.circleimageview.CircleImageView).visibility = visibility
        if (visibility == 0) {
            val avatarView = (binding.contentContainer as de.hdodenhof.circleimageview.CircleImageView)
            val imageLoader = imageLoaderOf(avatarView.context)
            val requestBuilder = ImageRequest.Builder(avatarView.context)
            requestBuilder.data(imageUrl)
            requestBuilder.target(avatarView)
            val app = MessageApp.MESSAGES
            requestBuilder.size(dpToPx(app.defaultAvatarSize()))
            requestBuilder.applyDefaults()
            requestBuilder.fallbackImage(app.defaultAvatar())
            imageLoader.enqueue(requestBuilder.build())
        }
    }

    /**
     * Hiding the view when no user is given keeps a recycled row from showing the previous
     * sender's name.
     */
    override fun bindFooter(message: Message2, user: TwitterUser?) {
        if (user != null) {
            (binding.timeTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(user.name, false)
            (binding.timeTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).visibility = View.VISIBLE
        } else {
            (binding.timeTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).visibility = View.GONE
        }
    }

    override fun bindMessageData(
        message: Message2, user: TwitterUser?, showAvatar: Boolean, sizeConfig: MessageStyle2?) {

        // With a size config, each size is the app default plus the config's delta, passed through
        // sizeOf; for example a default avatar size plus an avatarSizeDelta of 4 becomes
        // sizeOf(default + 4), truncated to whole pixels by toInt. A null config leaves whatever
        // sizes an earlier bind of this holder set.
        if (sizeConfig != null) {
            (binding.timeTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                sizeOf(MessageApp.MESSAGES.defaultUserNameTextSize() + sizeConfig.userNameSizeDelta))
            (binding.timeTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText)
                .setEmojiSize((sizeOf(MessageApp.MESSAGES.defaultUserNameEmojiTextSize()
                    + sizeConfig.userNameSizeDelta)).toInt(), false)
            (binding.readTextView as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                sizeOf(MessageApp.MESSAGES.defaultSeparatorTextSize() + sizeConfig.separatorSizeDelta))

            val layoutParams = (binding.contentContainer as de.hdodenhof.circleimageview.CircleImageView).layoutParams
            if (layoutParams != null) {
                // Width and height come from the same expression, so the avatar stays square.
                layoutParams.width = sizeOf(MessageApp.MESSAGES.defaultAvatarSize() + sizeConfig.avatarSizeDelta).toInt()
                layoutParams.height = sizeOf(MessageApp.MESSAGES.defaultAvatarSize() + sizeConfig.avatarSizeDelta).toInt()
                (binding.contentContainer as de.hdodenhof.circleimageview.CircleImageView).layoutParams = layoutParams
            } else {
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            }
        }

        // Media URLs take precedence: the grid container is shown and both the single card and the
        // gif view are hidden.
        if (message.hasMediaUrls()) {
            (binding.textView as android.widget.FrameLayout).visibility = View.VISIBLE
            (binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).visibility = View.GONE
            (binding.replyGifView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).visibility = View.GONE

            val mediaUrls = message.mediaUrls
            var count = 0

            if (mediaUrls != null) {
                // Up to four thumbnails; missing slots stay null
                val convertedUrls = ArrayList<String?>(4)
                // Padding to exactly four entries makes the loop below visit all four image views
                // and hide the unused ones; URLs past the fourth are dropped.
                var i = 0
                while (i < 4) {
                    convertedUrls.add(mediaUrls.getOrNull(i) as String?)
                    i++
                }

                // Order matters: URL i goes to view i, and the first view is also the one resized
                // below from the count.
                val views = arrayOf<ShapeableImageView>(
                    (binding.replySubtitleTextView as com.google.android.material.imageview.ShapeableImageView),
                    (binding.replyTitleTextView as com.google.android.material.imageview.ShapeableImageView),
                    (binding.separatorContainer as com.google.android.material.imageview.ShapeableImageView),
                    (binding.tailImageView as com.google.android.material.imageview.ShapeableImageView))

                var imageViews = views.toList()
                var urlIndex = 0

                for (url in convertedUrls) {
                    val currentIndex = urlIndex++
                    val imageView = imageViews[currentIndex]

                    if (url != null) {
                        imageView.visibility = View.VISIBLE
                        imageView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                        // The 16dp corners are reapplied on every bind, to each view that gets a
                        // URL.
                        imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
                            .setAllCornerSizes(dpToPx(16f).toFloat())
                            .build()

                        val imageLoader = imageLoaderOf(imageView.context)
                        val requestBuilder = ImageRequest.Builder(imageView.context)
                        requestBuilder.data(url)
                        requestBuilder.target(imageView)
                        requestBuilder.applyDefaults()
                        imageLoader.enqueue(requestBuilder.build())
                    } else {
                        // Empty slots are hidden so a recycled row shows no stale thumbnail.
                        imageView.visibility = View.GONE
                    }
                }

                // count ends as the number of non-null URLs among the four slots, from 0 to 4.
                if (convertedUrls.isNotEmpty()) {
                    for (url in convertedUrls) {
                        if (url != null && ++count < 0) throw ArithmeticException("Count overflow has happened.")
                    }
                }

                // Worked case: two URLs give count 2, so the first view gets a 16dp end margin; a
                // count of 0 or 4 falls to else and gets 27dp.
                val spacing = when(count) {
                    1 -> 0f
                    2 -> 16f
                    3 -> 23f
                    else -> 27f
                }

                val layoutParams = (binding.replySubtitleTextView as com.google.android.material.imageview.ShapeableImageView).layoutParams
                if (layoutParams != null) {
                    val sizing = layoutParams as ViewGroup.MarginLayoutParams

                    // A lone image lets the first view wrap its content (-2 is WRAP_CONTENT); two
                    // or more fix it at 180 by 240dp.
                    if (count == 1) {
                        sizing.width = -2
                        sizing.height = -2
                    } else {
                        sizing.width = dpToPx(180f)
                        sizing.height = dpToPx(240f)
                    }

                    sizing.marginEnd = dpToPx(spacing)
                    (binding.replySubtitleTextView as com.google.android.material.imageview.ShapeableImageView).layoutParams = sizing
                } else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
            }
        } else {
            // A non-null giphyMediaId is handed to loadGif, and the card stays hidden; otherwise
            // mediaPath is loaded into the card.
            if (message.giphyMediaId != null) {
                (binding.replyGifView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).loadGif(message.giphyMediaId!!)
                (binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).visibility = View.GONE
                (binding.replyGifView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).visibility = View.VISIBLE
            } else {
                (binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).visibility = View.VISIBLE
                (binding.replyGifView as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView).visibility = View.GONE
                // Loaded into the single card, which this branch has just made visible.
                val mediaPath = message.mediaPath
                val imageLoader = imageLoaderOf((binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).context)
                val requestBuilder = ImageRequest.Builder((binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).context)
                requestBuilder.data(mediaPath)
                requestBuilder.target((binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView))
                requestBuilder.applyDefaults()
                imageLoader.enqueue(requestBuilder.build())
            }

            // Runs for both the gif and the card case. Downloadable messages cap the card at 88dp
            // square and make replyImageView INVISIBLE, so it still holds its space; other
            // messages allow up to 260dp and show it.
            if (message.isDownloadable) {
                (binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).maxWidth = dpToPx(88f)
                (binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).maxHeight = dpToPx(88f)
                (binding.replyImageView as com.google.android.material.imageview.ShapeableImageView).visibility = View.INVISIBLE
            } else {
                (binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).maxWidth = dpToPx(260f)
                (binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).maxHeight = dpToPx(260f)
                (binding.replyImageView as com.google.android.material.imageview.ShapeableImageView).visibility = View.VISIBLE
            }

            (binding.replyMessageContainer as com.google.android.material.imageview.ShapeableImageView).requestLayout()
            (binding.textView as android.widget.FrameLayout).visibility = View.GONE
        }
    }


    /**
     * Falls back to the secondaryLabel color when the style or its text color is null.
     */
    override fun applyStatusColor(textStyle: TextStyle2?) {
        (binding.divider as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextColor(
            textStyle?.textColor ?: getColor2(R.color.secondaryLabel))
    }

    override fun getClickableView(): View {
        // The !! throws a NullPointerException if the item layout has no view with id
        // clickable_view.
        return itemView.findViewById<View>(R.id.clickable_view)!!
    }

    override fun getContext(): Context = itemView.context

    /**
     * The sender-name view and the divider are both grouped under TextStyle.NORMAL; the returned
     * map is immutable and holds only that key.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<DisabledEmojiEditText>> {
        val style = TextStyle.NORMAL
        val texts: kotlin.collections.List<DisabledEmojiEditText> =
            listOf((binding.timeTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText), (binding.divider as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText))
        return Collections.singletonMap(style, texts)
    }

    override fun getMessageApp(): MessageApp = MessageApp.MESSAGES

    /**
     * Always reports the message as incoming.
     */
    override fun isOutgoing(): Boolean = false

    /**
     * readTextView serves as the time view; init hides it, and bindMessageData only changes its
     * text size.
     */
    override fun getTimeView(): TextView = (binding.readTextView as TextView)
}
