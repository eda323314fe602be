/*
 * Renders one row of a WhatsApp-style chat list: title, time, avatar, a rich preview line, an
 * unread badge, a tag label, a pin icon, a disappearing-message icon and a status ring. The init
 * block inflates the row layout and collects its children into a ChatItemBinding, and bindChat
 * then pushes a whole ChatModel through the individual setters. The preview line is always rebuilt
 * in full by updatePreview from the cached subtitle, senderName, messageStatus and messageType, so
 * the single-part setters reuse the other cached parts. Whenever the badge, tag or pin changes
 * visibility, adjustMargins must run afterwards to fix the end margins.
 */
package com.ixlefen.fakemessages.screens.chats.editor

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible

import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.util.views.ItalicTextView
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

import unnamed.FontLoader
import unnamed.CustomTypefaceSpan
import unnamed.TextColorUtils
import unnamed.DrawableSpan
import unnamed.DateUtils
import com.ixlefen.fakemessages.models.MessageApp
import unnamed.TextBubbleHost
import unnamed.ChatModel
import unnamed.ChatPreviewType
import unnamed.ChatStatsType
import unnamed.ChatItemBinding
import unnamed.UiUtils
import unnamed.TextUtils2
import unnamed.ViewFinder

/**
 * Because the row is inflated and bound inside init, viewBinding is ready before any setter or
 * host method can run.
 */
class ChatView(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs), TextBubbleHost {

    /**
     * TextBubbleHost callers get the subtitle view as their anchor.
     */
    override fun getAnchorView(): View = viewBinding.subtitleTextView

    /** The chats list is WhatsApp's (its chip colours and rows). */
    override fun getMessageApp(): MessageApp = MessageApp.WHATSAPP

    /**
     * Exposes the binding's clickable view so callers can attach listeners without going through
     * viewBinding.
     */
    val clickableView: View get() = viewBinding.clickableView

    /**
     * These hold the last non-null values given to updatePreview, because null arguments leave
     * them unchanged, so a fresh row starts at NONE and TEXT.
     */
    var messageStatus = ChatStatsType.NONE
    var messageType = ChatPreviewType.TEXT

    /**
     * Unlike the status and type fields, these are overwritten even with null, because
     * updatePreview assigns them directly.
     */
    var subtitle: String? = null
    var senderName: String? = null

    val viewBinding: ChatItemBinding

    init {
        // The layout is inflated straight into this view, so the lookups below search this view's
        // own children.
        inflate(context, R.layout.layout_chat_item, this)

        // Every view of the layout is required; a missing one fails with its resource name
        fun requireView(id: Int): View = ViewFinder.findChildViewById(id, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val avatarView = requireView(R.id.avatar_image_view) as ShapeableImageView
        val clickableView = requireView(R.id.clickable_view)
        // The container is checked for presence and type but is not kept in the binding.
        requireView(R.id.container_view) as LinearLayout
        val disappearingMessageView = requireView(R.id.disappearing_message_image_view) as ImageView
        val dividerView = requireView(R.id.divider) as MaterialDivider
        val tertiaryView = requireView(R.id.pinned_image_view) as ImageView
        val statusView = requireView(R.id.status_border_image_view) as ImageView
        val subtitleTextView = requireView(R.id.subtitle_text_view) as DisabledEmojiEditText
        val nameTextView = requireView(R.id.tag_text_view) as ItalicTextView
        val timeTextView = requireView(R.id.time_text_view) as TextView
        val titleTextView = requireView(R.id.title_text_view) as DisabledEmojiEditText
        val cardView = requireView(R.id.unread_text_view) as DisabledEmojiEditText
        val footerView = requireView(R.id.unread_view) as FrameLayout
        // The arguments are positional, so their order must match ChatItemBinding's constructor.
        viewBinding = ChatItemBinding(
            avatarView, clickableView, disappearingMessageView, dividerView, tertiaryView, statusView,
            subtitleTextView, nameTextView, timeTextView, titleTextView, cardView, footerView
        )

        viewBinding.apply {
            dividerView.visibility = GONE
            footerView.visibility = GONE
            nameTextView.visibility = GONE
            tertiaryView.visibility = GONE
            // INVISIBLE rather than GONE keeps the icon's space reserved, so the row layout does
            // not shift when it appears.
            disappearingMessageView.visibility = INVISIBLE
            setStatusBorder(0)
            setIsCircleCrop(true)
        }
    }

    /**
     * Sets the end margins of the tag label and pin icon from what is visible. A visible badge
     * gives both 5dp. A visible tag without a badge gives the tag 0 and the pin 5dp. A pin alone
     * gets 0, and when nothing is visible no margin changes. For example, tagged and pinned with
     * no unread gives the tag 0 and the pin 5dp.
     */
    fun adjustMargins() {
        viewBinding.apply {
            val unreadVisible = footerView.isVisible
            val nameVisible = nameTextView.isVisible

            if (unreadVisible) {
                (nameTextView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Reassigning layoutParams makes the view request a new layout, which editing
                    // the params object alone would not do.
                    marginEnd = UiUtils.dpToPx(5f)
                }.also { nameTextView.layoutParams = it }

                (tertiaryView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = UiUtils.dpToPx(5f)
                }.also { tertiaryView.layoutParams = it }
            } else if (nameVisible) {
                (nameTextView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = 0
                }.also { nameTextView.layoutParams = it }

                (tertiaryView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = UiUtils.dpToPx(5f)
                }.also { tertiaryView.layoutParams = it }
            } else if (tertiaryView.isVisible) {
                (tertiaryView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = 0
                }.also { tertiaryView.layoutParams = it }
            }
        }
    }

    /**
     * Fills every part of the row from chat. isLast hides the divider on the final row only.
     */
    fun bindChat(
        chat: ChatModel, isLast: Boolean
    ) {
        setTitle(chat.title)

        // An explicit dateTime string wins over the date formatted from updateAt.
        val time = chat.dateTime ?: DateUtils.formatRelativeDate(
            chat.updateAt, context
        )
        setTime(time)

        // The avatar bitmap is loaded only when a path is present, and ic_avatar is passed as the
        // fallback resource.
        val avatar = chat.bitmapPath?.let { p -> TextUtils2.loadBitmap(p, null) }

        setIsCircleCrop(chat.isCircleCrop)
        UiUtils.setImageOrDefault(viewBinding.avatarView, avatar, R.drawable.ic_avatar)
        // Null status or type values in the chat keep whatever this view last showed, because
        // updatePreview skips nulls, so a reused row can carry over the previous chat's icons.
        updatePreview(chat.subtitle, chat.sender, chat.messageStatus, chat.messagePreview)

        val unread = chat.unreadMessages
        val showUnreadCircle = chat.showUnread
        val isTagged = chat.isTagged
        val isPinned = chat.isPinned
        // An empty text still shows the unread badge, just without a count
        val unreadText = unread ?: if (showUnreadCircle) "" else null
        setUnread(unreadText)
        viewBinding.nameTextView.isVisible = isTagged
        adjustMargins()

        viewBinding.tertiaryView.isVisible = isPinned
        // adjustMargins runs after each visibility change, so the margins always match the final
        // tag, pin and badge state.
        adjustMargins()
        viewBinding.disappearingMessageView.visibility =
            if (chat.isDisappearingMessage) VISIBLE else INVISIBLE
        setStatusBorder(chat.statusCount)

        viewBinding.dividerView.isVisible = !isLast
    }

    /**
     * The ring is visible only for a positive count, and counts 1 to 4 pick the matching numbered
     * border drawable.
     */
    fun setStatusBorder(count: Int) {
        viewBinding.statusView.apply {
            isVisible = count > 0
            val resId = when (count) {
                0 -> null
                1 -> R.drawable.ic_whatsapp_status_border1
                2 -> R.drawable.ic_whatsapp_status_border2
                3 -> R.drawable.ic_whatsapp_status_border3
                4 -> R.drawable.ic_whatsapp_status_border4
                else -> null
            }
            resId?.let { setImageResource(it) }
        }
    }

    fun setTitle(title: String?) {
        viewBinding.titleTextView.setText(title)
    }

    /**
     * A null argument leaves the current shape untouched. true rounds every corner by 28dp, and
     * false applies the default square shape.
     */
    fun setIsCircleCrop(isCircleCrop: Boolean?) {
        viewBinding.avatarView.apply {
            isCircleCrop?.let {
                shapeAppearanceModel = if (it) ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(UiUtils.dpToPx(28f).toFloat()).build()
                else ShapeAppearanceModel.Builder().build()
            }
        }
    }

    /**
     * Builds the preview as one spannable in a fixed order: delivery tick, type icon, "sender: ",
     * then the subtitle. Each call stores its arguments first, so later single-part setters can
     * rebuild the line from them.
     */
    fun updatePreview(
        subtitle: String?, senderName: String?, status: ChatStatsType?, type: ChatPreviewType?
    ) {
        this.subtitle = subtitle
        this.senderName = senderName
        status?.let { messageStatus = it }
        type?.let { messageType = it }

        val sb = SpannableStringBuilder()
        val statusVector = when (messageStatus) {
            ChatStatsType.NONE -> null
            // SENT and RECEIVED ticks are grey, and only READ uses the action colour.
            ChatStatsType.SENT -> R.drawable.ic_whatsapp_single_check to context.getColor(R.color.whatsapp_secondaryLabel)
            ChatStatsType.RECEIVED -> R.drawable.ic_whatsapp_double_check to context.getColor(R.color.whatsapp_secondaryLabel)
            ChatStatsType.READ -> R.drawable.ic_whatsapp_double_check to context.getColor(R.color.whatsapp_action_item_color)
        }
        // The icon is tinted and bounded to its intrinsic size, because DrawableSpan draws with
        // the drawable's bounds. The placeholder text only carries the span. If the drawable fails
        // to load, nothing is appended.
        statusVector?.let { (icon, color) ->
            val drawable =
                resources.getDrawable(icon, null)?.also { drw ->
                    drw.setTint(color)
                    drw.setBounds(0, 0, drw.intrinsicWidth, drw.intrinsicHeight)
                }
            if (drawable != null) {
                sb.append("[status_icon]", DrawableSpan(drawable), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.append(" ")
            }
        }

        // The when has no else, so every ChatPreviewType must map to an icon or null. The two text
        // types have no icon.
        val icon =
            when (messageType) {
                ChatPreviewType.TEXT,
                ChatPreviewType.ITALIC_TEXT -> {
                    null
                }

                ChatPreviewType.VOICE -> {
                    R.drawable.ic_whatsapp_mic_fill
                }

                ChatPreviewType.CAMERA -> {
                    R.drawable.ic_camera_fill
                }

                ChatPreviewType.VIDEO -> {
                    R.drawable.ic_video_fill
                }

                ChatPreviewType.DOCUMENT -> {
                    R.drawable.ic_document
                }

                ChatPreviewType.GIF -> {
                    R.drawable.ic_gif
                }

                ChatPreviewType.STICKER -> {
                    R.drawable.ic_sticker_fill
                }

                ChatPreviewType.CONTACT -> {
                    R.drawable.ic_whatsapp_contact
                }

                ChatPreviewType.LOCATION -> {
                    R.drawable.ic_location
                }

                ChatPreviewType.POLL -> {
                    R.drawable.ic_poll
                }

                ChatPreviewType.VIEW_ONCE -> {
                    R.drawable.ic_whatsapp_view_once
                }

                ChatPreviewType.DELETED -> {
                    R.drawable.ic_circle_slash
                }

                // Missed and timed-out calls share an icon. Only the missed ones get the red tint
                // below.
                ChatPreviewType.MISSED_VOICE_CALL,
                ChatPreviewType.CALL_TIME_OUT -> {
                    R.drawable.ic_phone_arrow_down_left_fill
                }

                ChatPreviewType.VOICE_CALL -> {
                    R.drawable.ic_phone_arrow_up_right_fill
                }

                ChatPreviewType.VIDEO_CALL -> {
                    R.drawable.ic_video_call_outgoing
                }

                ChatPreviewType.MISSED_VIDEO_CALL,
                ChatPreviewType.VIDEO_CALL_TIME_OUT -> {
                    R.drawable.ic_video_call_incoming
                }
            }

        icon?.let {
            val drawable =
                androidx.core.content.ContextCompat.getDrawable(context, it)?.also { drw ->
                    val color =
                        if (messageType == ChatPreviewType.MISSED_VOICE_CALL || messageType == ChatPreviewType.MISSED_VIDEO_CALL) {
                            context.getColor(R.color.whatsapp_red)
                        } else {
                            context.getColor(R.color.whatsapp_secondaryLabel)
                        }
                    drw.setTint(color)
                    drw.setBounds(0, 0, drw.intrinsicWidth, drw.intrinsicHeight)
                }
            if (drawable != null) {
                sb.append("[preview_icon]", DrawableSpan(drawable), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.append(" ")
            }
        }

        // Sender "Ann" with subtitle "Hi" renders "Ann: Hi", with the name in the medium font. If
        // that font fails to load, both the name and the colon are dropped.
        if (!senderName.isNullOrEmpty()) {
            val sfuiTtextTypeface = FontLoader.load(context, R.font.sfuitext_medium)
            if (sfuiTtextTypeface != null) {
                sb.append(senderName, CustomTypefaceSpan(null, sfuiTtextTypeface, 0f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.append(": ")
            }
        }

        if (subtitle != null) {
            // DELETED and ITALIC_TEXT subtitles use the italic font. If it fails to load, the
            // subtitle is left out entirely rather than shown upright.
            if (messageType == ChatPreviewType.DELETED || messageType == ChatPreviewType.ITALIC_TEXT) {
                val textTypeface = FontLoader.load(context, R.font.sfuitext_italic)
                if (textTypeface != null) {
                    sb.append(subtitle, CustomTypefaceSpan(null, textTypeface, 0f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else {
                sb.append(subtitle)
            }
        }

        // The SPANNABLE buffer type keeps the icon and font spans on the text.
        viewBinding.subtitleTextView.setText(sb, TextView.BufferType.SPANNABLE)
    }

    fun setSenderText(text: String?) {
        // This replaces only the sender and rebuilds the line with the cached subtitle, status and
        // type.
        updatePreview(subtitle, text, messageStatus, messageType)
    }

    fun setSubtitleContent(text: String?) {
        updatePreview(text, senderName, messageStatus, messageType)
    }

    fun setTime(time: String?) {
        viewBinding.timeTextView.text = time
    }

    /**
     * Non-null text, including "", shows the badge and turns the time green. Null hides the badge
     * and restores the grey time. The margins are then recomputed for the new badge state.
     */
    fun setUnread(unreadText: String?) {
        viewBinding.apply {
            cardView.setText(unreadText)

            if (unreadText != null) {
                TextColorUtils.setTextColorRes(timeTextView, R.color.whatsapp_green)
                footerView.isVisible = true
            } else {
                footerView.isVisible = false
                TextColorUtils.setTextColorRes(timeTextView, R.color.whatsapp_secondaryLabel)
            }
            adjustMargins()
        }
    }
}
