/*
 * Binds one outgoing WhatsApp-style photo message row in a RecyclerView, shown either as a single
 * image in a card or as a two-column grid of photos fed through a WhatsAppPhotoAdapter when the
 * message has media URLs. The constructor sets padding, hides the star and pin icons and installs
 * the grid adapter once, and later bind calls only change what each message needs. The row has two
 * time/status pairs: one is shown when there is a caption and the other when there is not, so size
 * and colour updates touch both. The colour setters also rewrite the items already in the grid
 * adapter's list, so grid photos follow the same styling as the single-image layout.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.card.MaterialCardView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * The holder always reports an outgoing WhatsApp message, and it exposes no avatar or separate
 * image view because getImageView and avatarView return null.
 */
class WhatsAppMessageViewHolder7(
  val binding: SentPhotoViewHolder,
  val itemListener: ViewCallbacks?,
  previewConfig: ChatScreenListener,
) : RecyclerView.ViewHolder((binding.root as View)),
  ChatBubbleStyle,
  TextBubbleHost,
  FontCustomizable,
  TextStyleable {

  override fun isEditable(): Boolean
    = true

  /**
   * Runs once per holder, so the grid's layout manager, adapter and spacing decoration are
   * attached once. Later binds only submit new lists, and photoAdapter() depends on the adapter
   * set here.
   */
  init {
    (binding.textView as DisabledEmojiEditText).setPaddingPx(
      itemView.resources.getDimension(R.dimen.dp9).toInt(),
      itemView.resources.getDimension(R.dimen.dp2).toInt(),
      itemView.resources.getDimension(R.dimen.dp10).toInt(),
      itemView.resources.getDimension(R.dimen.dp8).toInt()
    )
    setupViews()
    configureTextView()
    setClickListeners(itemView, (binding.reactionTextView as DisabledEmojiEditText), null)
    super.clearBindings()
    (binding.starImageView as ImageView).isVisible = false
    (binding.pinnedImageView as ImageView).isVisible = false
    (binding.secondStarImageView as ImageView).isVisible = false
    (binding.secondPinnedImageView as ImageView).isVisible = false
    (binding.imageViewCardView as MaterialCardView).clipToOutline = true
    (binding.recyclerView as RecyclerView).apply {
      // Grid photos are laid out two per row, and the decoration adds a dp4 pixel offset between
      // cells.
      layoutManager = GridLayoutManager(context, 2)
      adapter = WhatsAppPhotoAdapter(true)
      addItemDecoration(
        SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp4), 0)
      )
    }
  }

  /**
   * Before the status switch, the not-sent icon, both tick icons and the bubble end margin (dp10)
   * are reset, so a recycled holder that last showed a FAILED message (icons hidden, margin dp16)
   * starts from the default state.
   */
  override fun bindRow(
    detail: Message2,
    isOutgoing: Boolean,
    isLastItem: Boolean,
    expressionText: String?,
    isPicker: Boolean,
  ) {
    with(binding) {
      notSentImageView.isVisible = false
      statusImageView.isVisible = true
      secondStatusImageView.isVisible = true
      bubbleCardView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginEnd = dim(R.dimen.dp10).toInt()
      }
      // Grid messages return right after the reset and leave the tick icons untouched, because
      // each grid photo gets the message status through its PhotoItem in bindMessageData.
      if (detail.hasMediaUrls) return
      // Each branch sets both tick icons the same way, because either time container may be the
      // visible one. SENDING uses a gray clock, SENT and DELIVERY use white single or double
      // checks, CUSTOM hides both icons, and FAILED shows the not-sent icon instead.
      when (detail.getStatus()) {
        MessageStatus.SENDING -> {
          val stateList = ColorStateList.valueOf(
            ContextCompat.getColor(itemView.context, R.color.whatsapp_message_status_icon_gray)
          )
          statusImageView.setImageResource(R.drawable.ic_whatsapp_sending)
          statusImageView.imageTintList = stateList
          secondStatusImageView.setImageResource(R.drawable.ic_whatsapp_sending)
          secondStatusImageView.imageTintList = stateList
        }
        MessageStatus.SENT -> {
          val stateList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.white))
          statusImageView.setImageResource(R.drawable.ic_whatsapp_single_check2)
          statusImageView.imageTintList = stateList
          secondStatusImageView.setImageResource(R.drawable.ic_whatsapp_single_check2)
          secondStatusImageView.imageTintList = stateList
        }
        MessageStatus.DELIVERY -> {
          val stateList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.white))
          statusImageView.setImageResource(R.drawable.ic_whatsapp_double_check)
          statusImageView.imageTintList = stateList
          secondStatusImageView.setImageResource(R.drawable.ic_whatsapp_double_check)
          secondStatusImageView.imageTintList = stateList
        }
        MessageStatus.SINGLE_BLUE_TICK -> {
          // SINGLE_BLUE_TICK uses the same single-check drawable as SENT, but tinted with the seen
          // colour instead of white.
          val stateList = ColorStateList.valueOf(getSeenTickColor())
          statusImageView.setImageResource(R.drawable.ic_whatsapp_single_check2)
          statusImageView.imageTintList = stateList
          secondStatusImageView.setImageResource(R.drawable.ic_whatsapp_single_check2)
          secondStatusImageView.imageTintList = stateList
        }
        MessageStatus.SEEN -> {
          val stateList = ColorStateList.valueOf(getSeenTickColor())
          statusImageView.setImageResource(R.drawable.ic_whatsapp_double_check)
          statusImageView.imageTintList = stateList
          secondStatusImageView.setImageResource(R.drawable.ic_whatsapp_double_check)
          secondStatusImageView.imageTintList = stateList
        }
        MessageStatus.CUSTOM -> {
          statusImageView.isVisible = false
          secondStatusImageView.isVisible = false
        }
        MessageStatus.FAILED -> {
          notSentImageView.isVisible = true
          statusImageView.isVisible = false
          secondStatusImageView.isVisible = false
          // The wider dp16 end margin leaves room beside the bubble for the not-sent icon that
          // this branch makes visible.
          bubbleCardView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = dim(R.dimen.dp16).toInt()
          }
        }
      }
    }
  }

  /**
   * A null separator item hides the date header. Otherwise TODAY and YESTERDAY show string
   * resources and OTHER formats the date itself.
   */
  override fun bindSender(
    dateInfo: DateSeparatorItem?,
    typeface: FontSpec?
  ) {
    when (dateInfo) {
      null -> {
        (binding.separatorContainer as ConstraintLayout).isVisible = false
      }
      else -> {
        (binding.separatorContainer as ConstraintLayout).isVisible = true
        val date = dateInfo.date
        when (dateInfo.type) {
          DateTimeSeparatorType.TODAY -> HashUtils.setTextFromResource(
            itemView,
            R.string.today,
            (binding.separatorTextView as TextView)
          )
          DateTimeSeparatorType.YESTERDAY -> HashUtils.setTextFromResource(
            itemView,
            R.string.yesterday,
            (binding.separatorTextView as TextView)
          )
          DateTimeSeparatorType.OTHER -> {
            val today = DateUtils.now()
            (binding.separatorTextView as TextView).text = when {
              // The same-week check runs first, and the fallback uses the same pattern, so only a
              // date in a different year that is not in the current week gets the year pattern.
              DateUtils.isSameWeek(today, date) -> DateUtils.formatDate("EEE, dd MMM", date)
              DateUtils.isDifferentYear(date, today) -> DateUtils.formatDate("dd MMM yyyy", date)
              else -> DateUtils.formatDate("EEE, dd MMM", date)
            }
          }
        }
      }
    }
  }

  /**
   * Sets the newer bubble look: dp12 radii and the send tail pulled 8dp to the left with a
   * negative start margin. onLegacyStyleApplied sets exactly the same properties with other
   * values, so switching between the two styles fully overwrites the previous one.
   */
  override fun onLayoutReset() {
    with(binding) {
      bubbleShadowCardView.radius = dim(R.dimen.dp12)
      bubbleCardView.radius = dim(R.dimen.dp12)
      tailShadowImageView.setImageResource(R.drawable.ic_whatsapp_send_tail)
      tailShadowImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginStart = -UiUtils.dpToPx(8f)
        bottomMargin = 0
      }
      tailImageView.setImageResource(R.drawable.ic_whatsapp_send_tail)
      tailImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginStart = -UiUtils.dpToPx(8f)
        bottomMargin = UiUtils.dpToPx(1f)
      }
      imageViewCardView.radius = dim(R.dimen.dp10)
    }
  }

  override fun getAnchorView(): View {
    return (binding.imageView as ImageView)
  }

  override fun getImageView(): ImageView? {
    return null
  }

  override val avatarView: ImageView? get() {
    return null
  }

  override fun getTimeView(): TextView {
    return (binding.timeTextView as TextView)
  }

  fun getMessageTextView(): TextView {
    return (binding.textView as DisabledEmojiEditText)
  }

  /**
   * The interface's text view is the reaction view, not the message caption; the caption is
   * returned by getMessageTextView.
   */
  override fun getTextView(): DisabledEmojiEditText {
    return (binding.reactionTextView as DisabledEmojiEditText)
  }

  fun getProfileImageView(): ImageView {
    return (binding.imageView as ImageView)
  }

  /**
   * Vertical margins of the root layout depend on how many corners are allowed. With 0 corners the
   * bottom gets 4.25dp. With one TOP_RIGHT corner the bottom gets 4.25dp and the top 0.25dp; any
   * other single corner gets the reverse. With two or more corners both margins are 0.25dp.
   */
  override fun bindContent(
    allowedCorners: List<Corner>,
    dateVisible: Boolean,
    playbackVisible: Boolean
  ) {
    val tightMargin = UiUtils.dpToPx(0.25f)
    val recordLargeMargin = UiUtils.dpToPx(4.25f)
    val textView =
      (binding.rootLayout as ConstraintLayout)
    val recordLayoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
    when (allowedCorners.size) {
      0 -> {
        recordLayoutParams.bottomMargin = recordLargeMargin
      }
      1 -> {
        when (allowedCorners.first()) {
          Corner.TOP_RIGHT -> {
            recordLayoutParams.apply {
              bottomMargin = recordLargeMargin
              topMargin = tightMargin
            }
          }
          else -> {
            recordLayoutParams.apply {
              topMargin = recordLargeMargin
              bottomMargin = tightMargin
            }
          }
        }
      }
      else -> {
        recordLayoutParams.apply {
          topMargin = tightMargin
          bottomMargin = tightMargin
        }
      }
    }
    // The params object is assigned back so that the changed margins cause a new layout pass.
    textView.layoutParams = recordLayoutParams
  }

  /**
   * When style metadata is present, each size is the metadata offset added to a per-app default,
   * so an offset of 2 makes the text 2sp larger than the app default. The sizes are converted to
   * pixels and set with COMPLEX_UNIT_PX.
   */
  override fun bindMessageData(
    message: Message2,
    typeface: TwitterUser,
    isFirstItem: Boolean,
    metadata:
      MessageStyle2?
  ) {
    with(binding) {
      if (metadata != null) {
        separatorTextView.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          TextSizeUtils.spToPx(metadata.separatorTextSize.plus(messageApp.defaultSeparatorTextSize()))
        )
        timeTextView.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          TextSizeUtils.spToPx(metadata.bottomTextSize.plus(messageApp.defaultBottomTextSize()))
        )
        statusImageView.apply {
          // Tick icon size follows the text offset: width is offset+15 and height offset+12 in dp,
          // so an offset of 0 gives 15x12dp and an offset of 2 gives 17x14dp.
          layoutParams.width = UiUtils.dpToPx(metadata.textSize.plus(15f))
          layoutParams.height = UiUtils.dpToPx(metadata.textSize.plus(12f))
          // The view's own params are assigned back to it because their width and height were
          // changed in place, and the assignment makes the view lay itself out again.
          layoutParams = layoutParams
        }
        secondTimeTextView.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          TextSizeUtils.spToPx(metadata.bottomTextSize.plus(messageApp.defaultBottomTextSize()))
        )
        secondStatusImageView.apply {
          layoutParams.width = UiUtils.dpToPx(metadata.textSize.plus(15f))
          layoutParams.height = UiUtils.dpToPx(metadata.textSize.plus(12f))
          layoutParams = layoutParams
        }
        textView.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          TextSizeUtils.spToPx(metadata.textSize.plus(messageApp.defaultTextSize()))
        )
        reactionTextView.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          TextSizeUtils.spToPx(metadata.textSize.plus(messageApp.reactionEmojiSize()))
        )
        // The emoji size uses the same pixel value as the reaction text size, truncated to an Int.
        reactionTextView.setEmojiSize(
          context.run { TextSizeUtils.spToPx(metadata.textSize.plus(messageApp.reactionEmojiSize())) }.toInt(),
          false
        )
        // Forwarded text uses a fixed 14sp base plus the bottom-text offset instead of a per-app
        // default.
        forwardedTextView.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          TextSizeUtils.spToPx(metadata.bottomTextSize.plus(14f))
        )
      }
      setupViews()
      // In grid mode the single image card, the caption and both time containers are hidden, and
      // each photo item carries the status and formatted time itself.
      if (message.hasMediaUrls) {
        recyclerView.isVisible = true
        imageViewCardView.isVisible = false
        textView.isVisible = false
        timeTextViewContainer.isVisible = false
        secondTimeTextViewContainer.isVisible = false
        // Only the last photo of the grid carries the file path
        photoAdapter().submitList(message.mediaUrls.orEmpty().map { url ->
          PhotoItem(
            url,
            message.status,
            message.effectiveDate?.let { DateUtils.formatDate(DateFormats.TIME, it) },
            if (message.mediaUrls.orEmpty().indexOf(url) == message.mediaUrls.orEmpty().size - 1) message.filePath else null
          )
        })
      } else {
        // Single-image mode: the image is loaded with Coil from the media path, and both time
        // views get the same formatted time so either container can be shown.
        imageViewCardView.isVisible = true
        recyclerView.isVisible = false
        imageView.load(message.getMediaPath())
        timeTextView.text = message.effectiveDate?.let { DateUtils.formatDate(DateFormats.TIME, it) }
        secondTimeTextView.text = message.effectiveDate?.let { DateUtils.formatDate(DateFormats.TIME, it) }

        // The pin icons are driven by the forwarded flag, and both copies are set so the visible
        // container is right.
        if (message.forwarded) {
          pinnedImageView.isVisible = true
          secondPinnedImageView.isVisible = true
        } else {
          pinnedImageView.isVisible = false
          secondPinnedImageView.isVisible = false
        }
        if (message.isStarredItem) {
          starImageView.isVisible = true
          secondStarImageView.isVisible = true
        } else {
          starImageView.isVisible = false
          secondStarImageView.isVisible = false
        }
        // isInvisible keeps the tail's space in the layout, so rows that are not first keep the
        // same bubble alignment without drawing a tail.
        tailShadowImageView.isInvisible = !isFirstItem
        tailImageView.isInvisible = !isFirstItem
        // A non-blank local path switches to caption mode: the caption and the second time
        // container are shown, while the first container and the shadow image are hidden. A null
        // or blank path takes the run branch, which does the reverse.
        message.localFilePath
          .takeUnless { it.isNullOrBlank() }
          ?.let { filePath ->
            textView.isVisible = true
            secondTimeTextViewContainer.isVisible = true
            timeTextViewContainer.isVisible = false
            shadowImageView.isVisible = false
            // The caption text comes from the file path after WhatsApp-style link colouring.
            val formattedText = TextFormatUtils.colorWhatsAppLinks(context, filePath)
            // The colored text is set inside a posted runnable, so it is applied when the view's
            // message queue runs and not during this bind call.
            textView.post { (binding.textView as DisabledEmojiEditText).setText(formattedText) }
          } ?: run {
          textView.isVisible = false
          secondTimeTextViewContainer.isVisible = false
          timeTextViewContainer.isVisible = true
          shadowImageView.isVisible = true
        }
      }
      // The footer is shown only for messages flagged as hidden.
      footerView.isVisible = message.isHidden
    }
  }

  override fun onLegacyStyleApplied() {
    with(binding) {
      bubbleShadowCardView.radius = dim(R.dimen.dp8)
      bubbleCardView.radius = dim(R.dimen.dp8)
      tailShadowImageView.setImageResource(R.drawable.ic_whatsapp_tail_right)
      tailShadowImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginStart = 0
        bottomMargin = UiUtils.dpToPx(7f)
      }
      tailImageView.setImageResource(R.drawable.ic_whatsapp_tail_right)
      tailImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginStart = 0
        bottomMargin = UiUtils.dpToPx(8f)
      }
      imageViewCardView.radius = dim(R.dimen.dp8)
    }
  }

  override fun getContext(): Context
    = itemView.context

  override fun getMessageApp(): MessageApp
    = MessageApp.WHATSAPP

  override fun getListTextViewLv1(): List<TextView>
    = with(binding) { listOf(timeTextView, secondTimeTextView, textView, forwardedTextView) }

  override fun getListTextViewLv2(): List<TextView>
    = listOf((binding.separatorTextView as TextView))

  override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
    = with(binding) {
      mapOf(
        TextStyle.NORMAL to listOf(
          textView,
          forwardedTextView,
          timeTextView,
          secondTimeTextView,
          reactionTextView
        ),
        TextStyle.SEMIBOLD to listOf((binding.separatorTextView as TextView))
      )
    }

  override fun isOutgoing(): Boolean {
    return true
  }

  /**
   * Uses the label colour when there is no metadata or it has no text colour.
   */
  override fun applyTextColor(metadata: TextStyle2?) {
    (binding.textView as DisabledEmojiEditText).setTextColor(metadata?.textColor ?: getColor2(R.color.label))
  }

  /**
   * Does nothing when there is no text colour. Otherwise it recolours the time text and writes the
   * colour into every grid item's timeTextColor, then submits the changed items again.
   */
  override fun applyStatusColor(metadata: TextStyle2?) {
    metadata?.textColor?.let { colorHex ->
      (binding.timeTextView as TextView).setTextColor(colorHex)
      photoAdapter().apply {
        submitList(differ.currentList.map {
          it.timeTextColor = colorHex
          it
        })
      }
    }
  }

  override fun applyCheckmarkColor(metadata: TextStyle2?) {
    // Both status icons get the new tint, since either time container may be the visible one.
    if (metadata != null) {
      // The single-image icons take the ColorStateList, while the grid items get the plain
      // textColor as their statusColor.
      binding.statusImageView.imageTintList = metadata.colorStateList
      binding.secondStatusImageView.imageTintList = metadata.colorStateList
      photoAdapter().apply {
        val hexCode = metadata.textColor
        submitList(differ.currentList.map {
          it.statusColor = hexCode
          it
        })
      }
    }
  }

  override fun applyBackgroundColor(metadata: TextStyle2?) {
    // Falls back to the default bubble colour when there is no metadata, and tints the tail with
    // the same list so bubble and tail match.
    val colorStateList =
      metadata?.colorStateList ?: ColorStateList.valueOf(getBubbleBackgroundColor())
    (binding.bubbleCardView as MaterialCardView).backgroundTintList = colorStateList
    (binding.tailImageView as ImageView).imageTintList = colorStateList
  }

  override fun onClick(view: View?) {
    // Dispatches by view id: a tap on the whole row passes the image as the second argument, and a
    // tap on the reaction view reports a reaction click. Other ids and a null listener do nothing.
    when (view?.id) {
      itemView.id -> itemListener?.onItemClick(
        itemView,
        (binding.imageView as ImageView)
      )
      (binding.reactionTextView as DisabledEmojiEditText).id -> itemListener?.onReactionClick(itemView)
    }
  }

  override fun onLongClick(view: View?): Boolean {
    when (view?.id) {
      itemView.id -> itemListener?.onItemLongClick(
        itemView,
        (binding.imageView as ImageView)
      )
    }
    // Always returns true, so every long click counts as handled, even for views whose id matches
    // neither branch.
    return true
  }

  /**
   * Hides the date separator and the reaction view whatever the message holds.
   */
  override fun onMessageBound(message: Message2) {
    (binding.separatorContainer as ConstraintLayout).isVisible = false
    (binding.reactionTextView as DisabledEmojiEditText).isVisible = false
  }

  /**
   * The cast relies on the adapter installed in init; any other adapter on the grid would make it
   * throw ClassCastException.
   */
  fun photoAdapter(): WhatsAppPhotoAdapter {
    return (binding.recyclerView as RecyclerView).adapter as WhatsAppPhotoAdapter
  }
}
