/*
 * Binds one received photo message row in an X-styled chat list: a date separator, an avatar, the
 * photo, a heart icon and a bottom status line. The MessageRow calls split the work. clearState
 * resets colors and the heart icon, bindSender and setStatusText show or hide the separator and
 * status text, showText loads the avatar, and bindMessageData applies size offsets and loads the
 * photo. Images load asynchronously into their views through Coil's singleton loader. Font
 * handling comes from TweetTypefaceApplier, which is fed by the view lists and style map returned
 * here.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.maxBitmapSize
import coil3.request.placeholder
import coil3.request.target
import coil3.size.Size
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle

class ChatMessageViewHolder2(
    val binding: LayoutXReceivedPhotoItemBinding,
    listener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root), MessageRow, TweetTypefaceApplier {

    /**
     * Rounds the photo's corners once, at creation, because the radius does not depend on bound
     * data. context here is itemView's context, as returned by getContext below.
     */
    init {
        val mediaImageView: ShapeableImageView = binding.mediaImageView
        UiUtils.setCornerRadius(mediaImageView, context, 24f)
    }

    /**
     * These fixed answers tell shared code that this row belongs to X and is an incoming message.
     * It can be swiped, selected, long-pressed and replied to, but not edited.
     */
    override fun getMessageApp(): MessageApp
        = MessageApp.X

    override fun isSwipeEnabled(): Boolean
        = true

    override fun isSelectionMode(): Boolean
        = true

    override fun isLongPressEnabled(): Boolean
        = true

    override fun isEditable(): Boolean
        = false

    override fun showText(avatarUrl: String?, visibility: Int, character: Char?, integer: Int?, typeface: Typeface?) {
        binding.avatarImageView.visibility = visibility
        // The avatar request is only sent when the avatar is shown. Its size is the app's default
        // avatar size in pixels, and the default avatar is displayed until the load completes.
        if (visibility == View.VISIBLE) {
            val avatarImageView = binding.avatarImageView
            SingletonImageLoader.get(avatarImageView.context).enqueue(
                ImageRequest.Builder(avatarImageView.context)
                    .data(avatarUrl)
                    .target(avatarImageView)
                    .size(UiUtils.dpToPx(messageApp.defaultAvatarSize()))
                    .placeholder(messageApp.defaultAvatar())
                    .build()
            )
        }
    }

    override fun setSpacing(visibility: Int) {
        // Only the heart icon's visibility changes here.
        binding.heartImageView.visibility = visibility
    }

    override fun clearState() {
        // Restores the default night colors, the heart drawable and its gray tint, so values set
        // for an earlier message do not carry over when the row is rebound.
        binding.bottomTextView.setTextColor(itemView.context.resources.getColor(R.color.secondaryLabelNight, null))
        binding.dateTextView.setTextColor(itemView.context.resources.getColor(R.color.labelNight, null))

        binding.heartImageView.setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_twitter_heart_plus, null))
        binding.heartImageView.imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.twitter_dim_mode_gray))
    }

    override fun clearBindings() {
    }

    override fun bindSender(separator: DateSeparatorItem?, font: FontSpec?) {
        if (separator != null) {
            binding.dateTextView.visibility = View.VISIBLE
            val date = separator.date
            when (separator.type) {
                DateTimeSeparatorType.TODAY -> binding.dateTextView.text = itemView.context.getString(R.string.today)
                DateTimeSeparatorType.YESTERDAY -> binding.dateTextView.text = itemView.context.getString(R.string.yesterday)
                // For other dates the label gets shorter the closer the date is. The current week
                // is checked first and shows only the weekday name. Within the current year the
                // label shows weekday, day and month; otherwise it shows day, month and year.
                DateTimeSeparatorType.OTHER -> {
                    val currentDate = DateUtils.now()
                    if (DateUtils.isSameWeek(currentDate, date)) {
                        binding.dateTextView.text = DateUtils.formatDate("EEEE", date)
                    } else if (DateUtils.isSameYear(currentDate, date)) {
                        binding.dateTextView.text = DateUtils.formatDate("EEEE, dd MMMM", date)
                    } else {
                        binding.dateTextView.text = DateUtils.formatDate("dd MMMM yyyy", date)
                    }
                }
            }
        } else binding.dateTextView.visibility = View.GONE
    }

    override fun setStatusText(text: String?) {
        // A null text hides the status line; any non-null text shows it.
        if (text != null) {
            binding.bottomTextView.visibility = View.VISIBLE
            UiUtils.setTextAndVisibility(binding.bottomTextView, text, false)
        } else {
            binding.bottomTextView.visibility = View.GONE
        }
    }

    override fun bindMessageData(message: Message2, user: TwitterUser, isSelected: Boolean, bundle: MessageStyle2?) {
        // Set style
        if (bundle != null) {
            // Each size is the app default plus the bundle's offset, both in dp, then converted to
            // pixels. With a null bundle the views keep whatever sizes they already had.
            binding.dateTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultSeparatorTextSize() + bundle.separatorTextSize).dpToPx()
            )
            binding.bottomTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultBottomTextSize() + bundle.bottomTextSize).dpToPx()
            )
            // The emoji size matches the bottom text size, truncated to whole pixels.
            binding.bottomTextView.setEmojiSize((messageApp.defaultBottomTextSize() + bundle.bottomTextSize).dpToPx().toInt(), false)

            val avatarParams = binding.avatarImageView.layoutParams as ViewGroup.LayoutParams
            avatarParams.width =
                (messageApp.defaultAvatarSize() + bundle.avatarSize).dpToPx().toInt()
            avatarParams.height = (messageApp.defaultAvatarSize() + bundle.avatarSize).dpToPx()
                .toInt()
            binding.avatarImageView.layoutParams = avatarParams

            val heartParams = binding.heartImageView.layoutParams as ViewGroup.LayoutParams
            // The heart icon reuses the avatar offset on a fixed 20 dp base, so an avatarSize of 4
            // gives a 24 by 24 dp heart.
            heartParams.width = (20.0f + bundle.avatarSize).dpToPx().toInt()
            heartParams.height = (20.0f + bundle.avatarSize).dpToPx().toInt()
            binding.heartImageView.layoutParams = heartParams
        }
        val s = message.imageUrl()
        // The photo loads whether or not a bundle is given. The decoded bitmap is capped at 220 by
        // 440 dp, converted to pixels.
        SingletonImageLoader.get(binding.mediaImageView.context).enqueue(
            ImageRequest.Builder(binding.mediaImageView.context)
                .data(s)
                .target(binding.mediaImageView)
                .maxBitmapSize(Size(UiUtils.dpToPx(220.0f), UiUtils.dpToPx(440.0f)))
                .build()
        )
    }

    override fun getContext(): Context
        = itemView.context

    /**
     * These lists and the style map tell the typeface applier which views take which font: the
     * status line uses the regular style and the date separator the bold one.
     */
    override fun getRegularTypefaceTextView(): List<TextView>
        = listOf(binding.bottomTextView)

    override fun getBoldTypefaceTextView(): List<TextView>
        = listOf(binding.dateTextView)

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to listOf(binding.bottomTextView),
            TextStyle.BOLD to listOf(binding.dateTextView)
        )
    }

    override fun applyTextStyle(font: FontSpec?, update: Boolean) {
        // Both a null font and a AppFontSpec go to setUpFont; any other font uses the inherited path
        // with update always false.
        if (font == null || font is AppFontSpec) {
            setUpFont(context)
        } else {
            super.applyTextStyle(font, false)
        }
    }

    override fun isOutgoing(): Boolean
        = false

    /**
     * The date separator view also serves as this row's time view.
     */
    override fun getTimeView(): TextView
        = binding.dateTextView

    override fun canReply(): Boolean
        = true
}
