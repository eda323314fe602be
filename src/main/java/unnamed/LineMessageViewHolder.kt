/*
 * Binds one received photo or sticker row in the LINE style: an optional date separator, an
 * avatar, a sender name, the image or GIF body and a footer time. The views live in one binding,
 * and several methods write to the same views. For example, bindFooter decides whether nameView is
 * shown, while bindMessageData sets its text and emoji sizes. Per-row work is split across the
 * MessageRow overrides: bindSender fills the separator, showText loads the avatar, bindFooter sets
 * the name, and bindMessageData applies size offsets and loads the body and time.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.target
import coil3.request.placeholder

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as p
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle

class LineMessageViewHolder(
  val binding: LayoutLineReceivedPhotoItemBinding,
  listener: ChatScreenListener
) : p(binding.root), MessageRow {

  /**
   * Sets the photo's rounded corner shape once, at construction, for all four corners, using a
   * radius of 10 passed through Dimens.toPx. No bind call changes the shape.
   */
  init {
    binding.imageView.apply {
      shapeAppearanceModel = ShapeModels.newBuilder()
        .setAllCorners(0, Dimens.toPx(10F))
        .build()
    }
  }

  override fun getClickableView(): View
    = binding.clickableView

  override fun bindSender(viewModel: DateSeparatorItem?, userInfo: FontSpec?) {
    val binding = binding
    // A null item hides the separator with GONE, so a recycled row takes no space for it.
    if (viewModel != null) {
      binding.separatorView.visibility = View.VISIBLE
      val date = viewModel.date
      // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
      val timeFormat = DateFormats.timePattern(viewModel.isTwelveHour)
      // TODAY shows only the time. YESTERDAY puts the localized "yesterday" word before the time.
      // OTHER picks a date prefix by how far the date is from now.
      when (viewModel.type) {
        DateTimeSeparatorType.TODAY -> {
          binding.timeView.text = DateUtils.formatDate(timeFormat, date)
        }
        DateTimeSeparatorType.YESTERDAY -> {
          binding.timeView.text = "%s, %s".format(
            itemView.context.getString(R.string.yesterday),
            DateUtils.formatDate(timeFormat, date)
          )
        }
        DateTimeSeparatorType.OTHER -> {
          val now = DateUtils.currentDate()
          // The order of the checks matters. A date in the current week is also in the current
          // year, so the week check must come first. A date this week gets a short weekday name
          // before the time, a date earlier this year gets "dd/MM", and any older date gets
          // "dd/MM/yyyy".
          when {
            DateUtils.isSameWeek(now, date) -> {
              binding.timeView.text = "%s, %s".format(
                DateUtils.formatDate("EEE", date),
                DateUtils.formatDate(timeFormat, date)
              )
            }
            DateUtils.isSameYear(now, date) -> {
              binding.timeView.text = "%s, %s".format(
                DateUtils.formatDate("dd/MM", date),
                DateUtils.formatDate(timeFormat, date)
              )
            }
            else -> {
              binding.timeView.text = "%s, %s".format(
                DateUtils.formatDate("dd/MM/yyyy", date),
                DateUtils.formatDate(timeFormat, date)
              )
            }
          }
        }
      }
    } else {
      binding.separatorView.visibility = View.GONE
    }
  }

  override fun showText(text: String?, state: Int, effect: Char?, textSize: Int?, typeface: Typeface?) {
    // The state is applied directly as the avatar's visibility, so it should be View.VISIBLE,
    // INVISIBLE or GONE. Only VISIBLE starts a load, and text is used as the image data rather
    // than as displayed text.
    binding.avatarView.visibility = state
    if (state == View.VISIBLE) {
      val imageView = binding.avatarView
      val imageLoader = SingletonImageLoader.get(imageView.context)
      val request = LoadRequestBuilder(imageView.context)
      request.data(text)
      ImageTargets.target(request, imageView)
      // Requests the avatar at 32dp converted to pixels. LINE's default avatar is set as the
      // placeholder.
      request.size(PixelUtils.dpToPixels(32F))
      ImagePlaceholders.placeholder(request, MessageApp.LINE.defaultAvatar())
      imageLoader.enqueue(request.build())
    }
  }

  override fun bindFooter(message: Message2, messageSender: TwitterUser?) {
    // A null sender hides the name line. Otherwise the name line shows the sender's displayName.
    if (messageSender == null) {
      binding.nameView.visibility = View.GONE
    } else {
      binding.nameView.visibility = View.VISIBLE
      binding.nameView.setText(messageSender.displayName)
    }
  }

  override fun isOutgoing(): Boolean = false

  override fun bindMessageData(
    message: Message2,
    messageSender: TwitterUser?,
    hasSender: Boolean,
    textSizeConfig: MessageStyle2?
  ) {
    // When the config is null, sizes are not reset, so a recycled row keeps whatever sizes it had
    // before. Each size is the LINE default plus a delta. For example, a default of 12 with
    // nameSizeDelta 2 gives 14, which is converted by Dimens.toPx and set in pixels.
    if (textSizeConfig != null) {
      val app = MessageApp.LINE
      binding.nameView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        Dimens.toPx(app.defaultUserNameTextSize() + textSizeConfig.nameSizeDelta)
      )
      // The emoji size starts from its own default but reuses nameSizeDelta, and the result is
      // truncated to Int.
      binding.nameView.setEmojiSize(
        Dimens.toPx(app.defaultUserNameEmojiTextSize() + textSizeConfig.nameSizeDelta).toInt(),
        false
      )
      binding.timeView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        Dimens.toPx(app.defaultSeparatorTextSize() + textSizeConfig.separatorSizeDelta)
      )
      binding.footerView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        Dimens.toPx(app.defaultBottomTextSize() + textSizeConfig.bottomSizeDelta)
      )
      // Width and height come from the same sum, so the avatar stays square. Assigning
      // layoutParams back makes the view lay out at the new size.
      val layoutParams = binding.avatarView.layoutParams as ViewGroup.LayoutParams
      layoutParams.width = Dimens.toPx(app.defaultAvatarSize() + textSizeConfig.avatarSizeDelta).toInt()
      layoutParams.height = Dimens.toPx(app.defaultAvatarSize() + textSizeConfig.avatarSizeDelta).toInt()
      binding.avatarView.layoutParams = layoutParams
    }

    val sticker = message.gifUrl
    // A non-null gifUrl takes precedence over imageUrl. Both visibilities are set on every bind,
    // so only one body view shows in a reused row.
    if (sticker != null) {
      binding.gifView.loadGif(sticker)

      binding.imageView.visibility = View.GONE
      binding.gifView.visibility = View.VISIBLE
    } else {
      // show image, gone gif view
      binding.imageView.visibility = View.VISIBLE
      binding.gifView.visibility = View.GONE

      val imageView = binding.imageView
      val url = message.imageUrl()
      val imageLoader = SingletonImageLoader.get(imageView.context)
      val request = LoadRequestBuilder(imageView.context)
      request.data(url)
      ImageTargets.target(request, imageView)
      // The image request is bounded to 240 by 360 dp, converted to pixels.
      val size = ImageSizes.of(PixelUtils.dpToPixels(240F), PixelUtils.dpToPixels(360F))
      request.size(size)
      imageLoader.enqueue(request.build())
    }

    val sentTime = message.sentDate()
    // The footer always passes true to timePattern, unlike the separator, which passes the item's
    // own flag. A null sent date hides the footer.
    if (sentTime != null) {
      binding.footerView.text = DateUtils.formatDate(DateFormats.timePattern(true), sentTime)
      binding.footerView.visibility = View.VISIBLE
    } else {
      binding.footerView.visibility = View.GONE
    }

    // message status
    if (message.isCompact()) {
      binding.imageView.maxWidth = PixelUtils.dpToPixels(88F)
      binding.statusView.visibility = View.INVISIBLE
    } else {
      binding.imageView.maxWidth = PixelUtils.dpToPixels(240F)
      binding.statusView.visibility = View.VISIBLE
    }
  }

  override fun applyStatusColor(colors: TextStyle2?) {
    // With null colors, the footer falls back to the white color resource.
    binding.footerView.setTextColor(if (colors != null) colors.textColor else colorOf(R.color.white))
  }

  override fun clearBindings() {
  }

  override fun getMessageApp(): MessageApp = MessageApp.LINE

  override fun getTimeView(): TextView
    = binding.timeView

  /**
   * Each text style maps to exactly one view here: LIGHT to timeView, NORMAL to footerView and
   * MEDIUM to nameView.
   */
  override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
    = mapOf(
      TextStyle.LIGHT to listOf(binding.timeView),
      TextStyle.NORMAL to listOf(binding.footerView),
      TextStyle.MEDIUM to listOf(binding.nameView)
    )

  override fun getContext(): Context
    = itemView.context

  override fun canReply(): Boolean = true
}
