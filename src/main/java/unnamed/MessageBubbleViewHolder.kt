/*
 * Binds an incoming photo or GIF message row in Snapchat style, with the sender's name, colour and
 * send time. The view holder fills its views through the MessageRow calls: bindFooter sets the
 * row's top spacing, bindMessageData sizes the media and text from the optional style, chooses GIF
 * or still image and formats the time, and applyStatusColor colours the time label. The remaining
 * overrides expose fixed facts about the row, such as its app, its direction and which text views
 * take custom fonts.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView
import java.util.Locale

class MessageBubbleViewHolder (
    private val binding: LayoutSnapchatPhotoItemBinding,
    check: ChatScreenListener
) : RecyclerView.ViewHolder((binding.root as View)), MessageRow {

    /**
     * Decides per bound message whether the sender is the device's own user, which switches the
     * name label to the localised "me" text.
     */
    private val userChecker = check
    /**
     * Same view as binding.imagePool, cast once so the GIF branch and init can use it without
     * repeated casts.
     */
    private val gifView = (binding.imagePool as FakeGifView)

    override fun clearBindings () {
    }

    override fun bindFooter (message: Message2, user: TwitterUser?) {
        // The root's existing params are changed and then set again, so the new top margin takes
        // effect on the next layout pass.
        val params = (binding.root as View).layoutParams as ViewGroup.MarginLayoutParams
        // A null user hides the audioPool view and removes the top gap; a user shows it and adds
        // an 8dp gap above the row.
        if (user == null) {
            (binding.audioPool as FrameLayout).visibility = View.GONE
            params.topMargin = 0
        } else {
            (binding.audioPool as FrameLayout).visibility = View.VISIBLE
            params.topMargin = getDimension(R.dimen.dp8).toInt()
        }
        (binding.root as View).layoutParams = params
    }

    override fun bindMessageData(message: Message2, user: TwitterUser?, selected: Boolean, style: MessageStyle2?) {
        // With a null style the sizes and text sizes stay as the views already had them, so only a
        // given style changes dimensions.
        if (style != null) {
            val gifCollectionSize = style.sizeOffset
            // All sizes grow with the same offset; for sizeOffset 10 the still image is capped at
            // 210dp, the GIF is 138dp square and primaryPool is 44dp square.
            val maxSize = UiUtils.dpToPx(gifCollectionSize + 200f)
            (binding.memoryPool as ShapeableImageView).maxWidth = maxSize
            (binding.memoryPool as ShapeableImageView).maxHeight = maxSize

            (binding.imagePool as FakeGifView).apply {
                // Height is read from width after width is set, keeping the GIF view square.
                layoutParams = layoutParams.apply {
                    width = UiUtils.dpToPx(gifCollectionSize + 128f)
                    height = width
                }
            }

            (binding.primaryPool as ImageView).apply {
                layoutParams = layoutParams.apply {
                    width = UiUtils.dpToPx(gifCollectionSize + 34f)
                    height = width
                }
            }

            (binding.cachePool as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.SNAPCHAT.defaultBottomTextSize() + style.bottomTextSizeOffset)
            )
            (binding.videoPool as DisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.SNAPCHAT.defaultUserNameTextSize() + style.userNameTextSizeOffset)
            )
        }

        if (user != null) {
            // The "me" label is uppercased with Locale.ROOT, so the result does not change with
            // the device language.
            if (userChecker.isCurrentUser(user.id)) {
                (binding.videoPool as DisabledEmojiEditText).setText(getString(R.string.me).uppercase(Locale.ROOT))
            } else {
                (binding.videoPool as DisabledEmojiEditText).setText(user.name)
            }
            // One parsed colour drives both the name text and the textPool background, keeping
            // them matched.
            val textColor = UiUtils.parseRgbColor(user.color)
            (binding.videoPool as DisabledEmojiEditText).setTextColor(textColor)
            (binding.textPool as View).setBackgroundColor(textColor)
        }

        val gifUrl = message.gifUrl
        // A GIF URL takes precedence over any image URL; only one of the two media paths is
        // visible at a time.
        if (gifUrl != null) {
            gifView.loadGif(gifUrl)
            (binding.memoryPool as ShapeableImageView).visibility = View.GONE
            (binding.primaryPool as ImageView).visibility = View.GONE
            gifView.visibility = View.VISIBLE
        } else {
            (binding.memoryPool as ShapeableImageView).visibility = View.VISIBLE
            (binding.primaryPool as ImageView).visibility = View.VISIBLE
            gifView.visibility = View.GONE

            val imageView = (binding.memoryPool as ShapeableImageView)
            val url = message.imageUrl()
            // The still image is loaded asynchronously through Coil's shared loader, decoded at a
            // fixed 200dp size whatever the style offset.
            val loader = SingletonImageLoader.get(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
            request.data(url)
            ImageTargets.intoImageView(request, imageView)
            request.size(UiUtils.dpToPx(200f))
            loader.enqueue(request.build())
        }

        val date = message.sentDate()
        (binding.cachePool as TextView).text = if (date != null) {
            DateUtils.formatDate(DateFormats.timeFormat(true), date)
        } else {
            null
        }
    }

    override fun applyStatusColor (colors: TextStyle2?) {
        (binding.cachePool as TextView).setTextColor(colors?.textColor ?: getColor(R.color.systemGray))
    }

    override fun getMapFontCustomizableTextView (): Map<TextStyle, List<TextView>> {
        // The time label takes the NORMAL font style and the sender name takes MEDIUM.
        return mapOf(
            Pair(
                TextStyle.NORMAL,
                listOf((binding.cachePool as TextView))
            ),
            Pair(
                TextStyle.MEDIUM,
                listOf((binding.videoPool as DisabledEmojiEditText))
            ),
        )
    }

    override fun getMessageApp (): MessageApp {
        return MessageApp.SNAPCHAT
    }

    /**
     * These rows are always treated as incoming.
     */
    override fun isOutgoing (): Boolean =
        false

    override fun getTimeView (): TextView {
        return (binding.cachePool as TextView)
    }

    override fun getContext (): Context {
        return itemView.context
    }

    init {
        // CENTER_CROP fills the square GIF view and trims overflow instead of letterboxing.
        gifView.setScaleType(ImageView.ScaleType.CENTER_CROP)
    }
}
