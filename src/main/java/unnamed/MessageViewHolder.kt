/*
 * Binds one received-message row that shows a link preview card: the sender's avatar and name, a
 * status line under the bubble, the preview's title, description, colors and image or icon, and
 * the row's vertical margins. The list adapter drives it through the MessageRow, FontCustomizable
 * and HeaderBindable methods, each of which writes straight into the views of the generated
 * binding. The status line is shared state: bindRow sets its text, visibility and color, and
 * applyStatusColor and applyCheckmarkColor recolor it or add an end drawable, so whichever of them
 * runs last decides its look. Taps and long presses on the click area are passed to the optional
 * ViewCallbacks listener.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.placeholder
import coil3.request.crossfade

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import java.util.Locale
import java.util.Objects

class MessageViewHolder(
    val binding: LayoutMessagesReceivedLinkItemBinding,
    val listener: ViewCallbacks?
) : RecyclerView.ViewHolder(binding.root), MessageRow,
    FontCustomizable,
    HeaderBindable {
    init {
        setupViews()
        setupClickListeners(binding.clickArea, null, null)
    }

    override fun getContext(): Context = itemView.context
    /**
     * This row exposes no avatar or message text view through these getters; showText reaches the
     * avatar through binding.avatar instead.
     */
    val avatarView: ImageView? get() = null
    val messageTextView: DisabledEmojiEditText? get() = null
    override fun getTimeView(): TextView = binding.timeText
    override fun getAnchorView(): View = binding.bubbleCard
    override fun getMessageApp(): MessageApp = MessageApp.MESSAGES
    override fun isOutgoing() = false
    /**
     * Groups the row's text views by the style that a font change applies to them: only the link
     * title takes the bold face, and the other four take the normal one. A text view that is added
     * to the layout must be listed here to follow font changes.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return hashMapOf(
            TextStyle.NORMAL to listOf(
                binding.linkDescription,
                binding.statusText,
                binding.timeText,
                binding.senderName
            ),
            TextStyle.BOLD to listOf(
                binding.linkTitle
            )
        )
    }

    /**
     * Sets the avatar's visibility and starts a Coil load only when it is VISIBLE, so a hidden
     * avatar keeps whatever drawable it already had. The request is sized to the app's default
     * avatar size converted from dp to pixels, and it shows the app's default avatar while
     * loading.
     */
    override fun showText(
        urlAvatar: String?,
        visibility: Int,
        option: Char?,
        imageResId: Int?,
        typeface: Typeface?
    ) {
        val avatar = binding.avatar
        avatar.visibility = visibility

        if (visibility == View.VISIBLE) {
            val imageLoader = SingletonImageLoader.get(avatar.context)
            val request = ImageRequest.Builder(avatar.context)
            request.data(urlAvatar)
            request.target(avatar)

            request.size(UiUtils.dpToPx(messageApp.defaultAvatarSize() ))
            request.crossfade(true)

            request.placeholder(messageApp.defaultAvatar())

            val imageRequest = request.build()

            imageLoader.enqueue(imageRequest)
        }
    }

    /**
     * Shows the sender's name only when a user is given. After the helper sets the text, the name
     * is forced VISIBLE whatever visibility the helper chose; a null user hides the name.
     */
    override fun bindFooter(data: Message2?, state: TwitterUser?) {

        if (state != null) {
            val textView = binding.senderName
            UiUtils.setTextAndVisibility(
                textView,
                state.name,
                false
            )
            binding.senderName.visibility = View.VISIBLE
        } else {
            binding.senderName.visibility = View.GONE
        }
    }

    /**
     * Builds the status line from the message status and the two flags. For example, SENT with
     * scope true reads "sent", with only state true it reads "delivered", and with both false it
     * stays hidden. FAILED and CUSTOM always show, and FAILED also shows the tail image.
     */
    override fun bindRow(
        data: Message2,
        state: Boolean,
        scope: Boolean,
        params: String?,
        currentStatus: Boolean
    ) {
        // Reset first, so that a recycled row does not keep the previous message's status when no
        // branch below makes it visible.
        binding.statusText.visibility = View.GONE

        when (data.getStatus()) {

            MessageStatus.SENDING -> {
                if (scope) {
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.text = itemView.getContext().getString(R.string.sending)
                    binding.statusText.setTextColor(
                        context.getColor(R.color.secondaryLabel)
                    )
                }
            }

            MessageStatus.SEEN -> {
                if (state || scope) {
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.text = context.getString(R.string.seen)
                    binding.statusText.setTextColor(
                        context.getColor(R.color.secondaryLabel)
                    )
                }
            }

            MessageStatus.SENT -> {
                if (state || scope) {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = if (scope) {
                    context.getString(R.string.sent)
                } else {
                    context.getString(R.string.delivered)
                }

                binding.statusText.setTextColor(
                    context.getColor(R.color.secondaryLabel)
                )
            } }

            MessageStatus.DELIVERY -> {
                if (state || scope) {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = context.getString(R.string.delivered)
                binding.statusText.setTextColor(
                    context.getColor(R.color.secondaryLabel)
                )
            } }

            // When scope is true, the blue-tick label takes precedence in its own color; with only
            // state true, the row reads "delivered" like a DELIVERY message.
            MessageStatus.SINGLE_BLUE_TICK -> {
                if (scope) {
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.text =
                        context.getString(R.string.single_blue_tick)
                    binding.statusText.setTextColor(
                        context.getColor(R.color.whatsapp_2024_seen_double_tick)
                    )
                } else if (state) {
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.text = context.getString(R.string.delivered)
                    binding.statusText.setTextColor(
                        context.getColor(R.color.secondaryLabel)
                    )
                }
            }

            MessageStatus.FAILED -> {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = context.getString(R.string.not_delivered)
                binding.statusText.setTextColor(
                    context.getColor(R.color.systemRed)
                )
                binding.tailImage.visibility = View.VISIBLE
            }

            MessageStatus.CUSTOM -> {
                binding.statusText.visibility = View.VISIBLE
                // A custom status shows the message's imageUrl field as its label, and the literal
                // "Custom Status" when that field is null.
                binding.statusText.text = data.imageUrl ?: "Custom Status"
                binding.statusText.setTextColor(
                    context.getColor(R.color.secondaryLabel)
                )
            }
        }

        // With scope true and a date present, the status line becomes "(time) status". A deleted
        // or system message instead shows only its own uppercased label, which drops the time and
        // the status. Otherwise, flag labels are joined with the dot separator on a line above the
        // time.
        if (scope) {

            val date = data.getEffectiveDate()
            if (date != null) {

                val timeText = DateUtils.formatDate(DateFormats.timeFormat(true), date)
                // Reads the status text that the when above set, so this block must stay after it;
                // a hidden status still contributes its old or empty text here.
                val finalText = "($timeText) ${binding.statusText.text}"

                val formattedText = when {

                    data.isDeleted -> {
                        getString(R.string.deleted).uppercase(Locale.ROOT)
                    }

                    data.isSystem -> {
                        getString(R.string.send_contact).uppercase(Locale.ROOT)
                    }

                    else -> {
                        // Each flag appends its label in a fixed order. For example, starred plus
                        // forwarded gives "EDITED · PINNED" above "(time) status"; with no flags
                        // set, only the time line remains.
                        var customText = ""

                        if (data.starred) {
                            customText = getString(R.string.edited).uppercase(Locale.ROOT)
                        }

                        if (data.forwarded) {
                            customText = if (customText.isEmpty()) {
                                getString(R.string.pinned).uppercase(Locale.ROOT)
                            } else {
                                "$customText ${getString(R.string.twitter_dot_separator)} ${getString(R.string.pinned).uppercase(Locale.ROOT)}"
                            }
                        }

                        if (data.hasAttachment) {
                            customText = if (customText.isEmpty()) {
                                getString(R.string.forwarded).uppercase(Locale.ROOT)
                            } else {
                                "$customText ${getString(R.string.twitter_dot_separator)} ${getString(R.string.forwarded).uppercase(Locale.ROOT)}"
                            }
                        }

                        if (data.deleted) {
                            customText = if (customText.isEmpty()) {
                                getString(R.string.pin_on_top).uppercase(Locale.ROOT)
                            } else {
                                String.format(
                                    "%s %s %s",
                                    customText,
                                    getString(R.string.twitter_dot_separator),
                                    getString(R.string.pin_on_top)
                                )
                            }
                        }

                        when {
                            customText.isNotEmpty() -> "$customText\n$finalText"
                            else -> finalText
                        }
                    }
                }

                binding.statusText.text = formattedText
            }
        }


    }

    /**
     * A null preview returns at once and leaves the card showing whatever was bound before.
     */
    override fun bindLinkPreview(state: MediaAttachment?) {

        if (state == null) return

        val link = state

        binding.linkTitle.text = link.title
        binding.linkDescription.text = link.description

        // A custom background also tints the tail, so the bubble's tail matches the card. On a
        // dark color the title and description switch to the night label colors to stay readable,
        // and without a color both fall back to the default preview background and the day label
        // colors.
        val bg = link.backgroundColor?.let { Color.parseColor(it) }

        if (bg != null) {

            binding.linkPreviewContainer.setBackgroundColor(bg)
            binding.tailImage.imageTintList =
                ColorStateList.valueOf(bg)

            if (UiUtils.isDarkColor(bg)) {

                binding.linkTitle.setTextColor(resolveColor(R.color.labelNight))
                binding.linkDescription.setTextColor(resolveColor(R.color.secondaryLabelNight))

            } else {

                binding.linkTitle.setTextColor(resolveColor(R.color.label))
                binding.linkDescription.setTextColor(resolveColor(R.color.secondaryLabel))
            }

        } else {

            val defaultBg =
                resolveColor(R.color.messages_link_preview_background)

            binding.linkPreviewContainer.setBackgroundColor(defaultBg)
            binding.tailImage.imageTintList =
                ColorStateList.valueOf(defaultBg)

            binding.linkTitle.setTextColor(resolveColor(R.color.label))
            binding.linkDescription.setTextColor(
                resolveColor(R.color.secondaryLabel)
            )
        }

        // A preview with an image shows it and hides the icon, letting the card wrap its content.
        // The custom image path is preferred over the fetched imagePath.
        if (link.hasImage) {

            binding.linkImage.visibility = View.VISIBLE
            binding.linkIcon.visibility = View.GONE

            binding.linkPreviewContainer.updateLayoutParams {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            val imageUrl = link.customImagePath ?: link.imagePath

            val loader = SingletonImageLoader.get(binding.linkImage.context)

            val request = ImageRequest.Builder(binding.linkImage.context)
            request.data(imageUrl)
            request.target(binding.linkImage)
            request.crossfade(true)

            loader.enqueue(request.build())

        } else {

            binding.linkImage.visibility = View.GONE
            binding.linkIcon.visibility = View.VISIBLE

            // Without an image, the icon view is shown, the card's width is set to 0 instead of
            // wrapping its content, and the icon URL is loaded into the icon view.
            binding.linkPreviewContainer.updateLayoutParams {
                width = 0
            }

            val request = ImageRequest.Builder(
                Objects.requireNonNull(itemView.context)
            )
            request.data(link.iconUrl())
            // The icon request loads into the preview's icon view.
            request.target(binding.linkIcon)
            val imageRequest = request.build()

            SingletonImageLoader.get(itemView.context).enqueue(imageRequest)
        }
    }

    /**
     * Sets the row's top and bottom margins from the list of rounded corners. An empty list, or a
     * single TOP_RIGHT corner, gives 0.5 dp above and 6 dp below; any other single corner, or two
     * or more corners, gives 0.5 dp on both sides. Only the first two cases leave the wider 6 dp
     * gap under the row.
     */
    override fun bindContent(
        spanList: List<Corner>,
        legacy: Boolean,
        group: Boolean
    ) {

        val verticalSpacingBetweenMessagesHalfPx =
            UiUtils.dpToPx(0.5f)
        val verticalSpacingBetweenMessagesPx =
            UiUtils.dpToPx(6f)

        val messageRoot = binding.root

        val layoutParams =
            messageRoot.layoutParams as ViewGroup.MarginLayoutParams

        when (spanList.size) {

            0 -> {
                layoutParams.topMargin =
                    verticalSpacingBetweenMessagesHalfPx

                layoutParams.bottomMargin =
                    verticalSpacingBetweenMessagesPx
            }

            1 -> {
                if (spanList.contains(Corner.TOP_RIGHT)) {
                    layoutParams.topMargin =
                        verticalSpacingBetweenMessagesHalfPx

                    layoutParams.bottomMargin =
                        verticalSpacingBetweenMessagesPx

                } else {
                    layoutParams.topMargin =
                        verticalSpacingBetweenMessagesHalfPx

                    layoutParams.bottomMargin =
                        verticalSpacingBetweenMessagesHalfPx
                }
            }

            else -> {
                layoutParams.topMargin =
                    verticalSpacingBetweenMessagesHalfPx

                layoutParams.bottomMargin =
                    verticalSpacingBetweenMessagesHalfPx
            }
        }

        // Assigning the params back makes the view request a new layout, so the changed margins
        // take effect.
        messageRoot.layoutParams = layoutParams
    }

    /**
     * This row holds nothing that needs releasing when it is recycled.
     */
    override fun clearBindings() {
    }

    /**
     * Overrides the color bindRow gave the status line. A null style keeps that color.
     */
    override fun applyStatusColor(colors: TextStyle2?) {
        if (colors != null) {
            binding.statusText.setTextColor(colors.textColor);
        }
    }
    override fun applyTextColor(colors: TextStyle2?) {
    }

    /**
     * Only the tail is tinted here: the style's color state list when given, otherwise the default
     * link preview background. The card's own background stays as bindLinkPreview set it.
     */
    override fun applyBackgroundColor(colors: TextStyle2?) {
        val tint: ColorStateList
        if (colors != null) {
            UiUtils.isDarkColor(colors.textColor)
            tint = colors.colorStateList
        } else {
            tint = ColorStateList.valueOf(resolveColor(R.color.messages_link_preview_background))
        }
        binding.tailImage.imageTintList = tint
    }


    /**
     * Has effect only inside MessagesCreatorActivity, where a style adds a single check icon, 4 dp
     * from the text, tinted with the style's colors at the end of the status line, and a null
     * style removes all of the line's compound drawables. In any other activity the status line is
     * left as it is.
     */
    override fun applyCheckmarkColor(colors: TextStyle2?) {
        if (itemView.getContext() is MessagesCreatorActivity) {
            if (colors != null) {
                val icon: Drawable? = itemView.getResources()
                    .getDrawable(R.drawable.ic_whatsapp_single_check, null);
                binding.statusText.setCompoundDrawablePadding(UiUtils.dpToPx(4f));
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    icon,
                    null);

                // apply color
                binding.statusText.setCompoundDrawableTintList(colors.colorStateList);

            } else {
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            }

        }
    }




    /**
     * This row can be edited and replied to, and the click area is the view that receives taps.
     */
    override fun isEditable(): Boolean = true
    override fun canReply(): Boolean = true
    override fun getClickableView(): View = binding.clickArea

    /**
     * A tap on the click area reports a bubble click with the bubble card as anchor, and a null
     * view reports an item click; a tap on any other view is ignored.
     */
    override fun onClick(v: View?) {
        when {
            v == binding.clickArea ->
                listener?.onBubbleClick(itemView, binding.bubbleCard)
            v == null ->
                listener?.onItemClick(itemView)
        }
    }

    /**
     * Always returns true, so a long press is consumed even when it did not come from the click
     * area and no listener was called.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v == binding.clickArea) {
            listener?.onBubbleLongClick(itemView, binding.bubbleCard)
        }
        return true
    }

    /**
     * Link rows take all their content from the other bind methods, so nothing is bound here.
     */
    override fun bindMessageData(
        message: Message2,
        options: TwitterUser?,
        previousStatus: Boolean,
        status: MessageStyle2?
    ) {
    }

}
