package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import java.util.Locale

class MessageBubbleViewHolder (
    private val binding: KeyboardViewBinding,
    check: CurrentUserChecker
) : RecyclerView.ViewHolder(binding.root), MessageBubbleBinder {

    private val userChecker = check
    private val gifView = binding.gifView

    override fun clearBindings () {
    }

    override fun bindFooter (message: Message2, user: TwitterUser?) {
        // The root's layout params are changed in place and set again so the new top margin takes
        // effect.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // With no user the header is hidden and the bubble sits flush; with a user it gets an 8dp
        // gap.
        if (user == null) {
            binding.headerLayout.visibility = View.GONE
            params.topMargin = 0
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            params.topMargin = getDimension(R.dimen.dp8).toInt()
        }
        binding.root.layoutParams = params
    }

    override fun bindMessageData(message: Message2, user: TwitterUser?, selected: Boolean, style: MessageStyle2?) {
        if (style != null) {
            // Every size below is a base dp value plus the style's offset, e.g. an offset of 10
            // gives a 210dp image limit and a 138dp gif.
            val gifCollectionSize = style.sizeOffset
            val maxSize = UiUtils.dpToPx(gifCollectionSize + 200f)
            binding.imageView.maxWidth = maxSize
            binding.imageView.maxHeight = maxSize

            binding.gifView.apply {
                layoutParams = layoutParams.apply {
                    width = UiUtils.dpToPx(gifCollectionSize + 128f)
                    // The gif view stays square, its height copying the computed width.
                    height = width
                }
            }

            binding.overlayIcon.apply {
                layoutParams = layoutParams.apply {
                    width = UiUtils.dpToPx(gifCollectionSize + 34f)
                    height = width
                }
            }

            // Text sizes use the Snapchat defaults plus the style offsets and are set in pixels.
            binding.timeText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.SNAPCHAT.defaultBottomTextSize() + style.bottomTextSizeOffset)
            )
            binding.nameText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.SNAPCHAT.defaultUserNameTextSize() + style.userNameTextSizeOffset)
            )
        }

        // Without a user the name text and colour bar keep whatever they last showed.
        if (user != null) {
            if (userChecker.isCurrentUser(user.id)) {
                // The current user's name is shown as the "me" string uppercased with the root
                // locale, so the result does not depend on device language.
                binding.nameText.setText(getString(R.string.me).uppercase(Locale.ROOT))
            } else {
                binding.nameText.setText(user.name)
            }
            val textColor = UiUtils.parseRgbColor(user.color)
            binding.nameText.setTextColor(textColor)
            binding.colorBar.setBackgroundColor(textColor)
        }

        val gifUrl = message.gifUrl
        // A gif takes the place of the still image and its overlay icon; otherwise the image URL
        // is loaded and the gif view is hidden.
        if (gifUrl != null) {
            gifView.loadGif(gifUrl)
            binding.imageView.visibility = View.GONE
            binding.overlayIcon.visibility = View.GONE
            gifView.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.VISIBLE
            binding.overlayIcon.visibility = View.VISIBLE
            gifView.visibility = View.GONE

            val imageView = binding.imageView
            val url = message.imageUrl()
            val loader = ImageLoaderProvider.get(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = url
            ImageTargets.intoImageView(request, imageView)
            // The request size is 200dp, the same base as the image's max bounds.
            request.size(UiUtils.dpToPx(200f))
            loader.enqueue(request.build())
        }

        val date = message.sentDate()
        // A missing sent date clears the time text.
        binding.timeText.text = if (date != null) {
            DateUtils.format(DateFormats.timeFormat(true), date)
        } else {
            null
        }
    }

    override fun applyStatusColor (colors: TextStyle2?) {
        // Falls back to system gray when no colours are given.
        binding.timeText.setTextColor(colors?.textColor ?: getColor(R.color.systemGray))
    }

    override fun getMapFontCustomizableTextView (): Map<TextStyle, List<TextView>> {
        return mapOf(
            MapUtils2(
                TextStyle.NORMAL,
                ListUtils.listOfSingle(binding.timeText)
            ),
            MapUtils2(
                TextStyle.MEDIUM,
                ListUtils.listOfSingle(binding.nameText)
            ),
        )
    }

    override fun getMessageApp (): MessageApp {
        return MessageApp.SNAPCHAT
    }

    override fun isOutgoing (): Boolean =
        false

    override fun getTimeView (): TextView {
        return binding.timeText
    }

    override fun getContext (): Context {
        return itemView.context
    }

    init {
        gifView.setScaleType(ImageScaleType.CENTER_CROP)
    }
}
