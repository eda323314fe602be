/*
 * Renders one outgoing call bubble in a chat list: a tinted card with a call icon, a title chosen
 * by call type, the call text, and an optional status line and side status icon. bindMessageData
 * fills the card and its text sizes, bindContent sets the vertical spacing from the bubble's
 * corner list, bindRow builds the status line, and bindMessage places the status icon. resetLayout
 * is the shared undo step: it hides the status icon and zeroes the card offsets, and it runs at
 * construction and whenever a bind finds nothing to show, so a recycled holder does not keep an
 * earlier row's layout. The color methods recolor the same text views, so the last one called
 * wins.
 */
package unnamed

import unnamed.DateUtils.formatDate
import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.CallType
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

class CallViewHolder(
    val binding: LayoutMessagesOutgoingCallItemBinding,
    private val listener: ViewCallbacks?
) : RecyclerView.ViewHolder(binding.root),
    MessageRow,
    FontCustomizable {
    override fun isEditable(): Boolean = true

    init {
        setupFonts()
        setupClickListeners(binding.card, binding.statusIcon, null)
        // Starts from the hidden-icon, zero-margin layout so the first bind begins from a known
        // state.
        resetLayout()
    }

    override fun clearBindings() {

    }

    override fun bindContent(
        corners: MutableList<Corner>,
        showSeparator: Boolean,
        isGroupStart: Boolean
    ) {
        // Both margins are converted to pixels once per call; 0.5dp is the tight spacing and 6dp
        // the wider one, used only as a bottom margin below.
        val misMatchTopBottomMarginPx = 0.5f.dpToPx()
        val matchTopBottomMarginPx = 6f.dpToPx()

        val containerView = binding.layoutContainer
        val layoutParams = containerView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the corner count and whether TOP_RIGHT is present matter: no corners, or exactly
        // TOP_RIGHT, gives 0.5dp above and 6dp below, while one other corner, or two or more
        // corners, gives 0.5dp on both sides; the top margin is 0.5dp in every case.
        when (corners.size) {
            0 -> {
                layoutParams.topMargin = misMatchTopBottomMarginPx
                layoutParams.bottomMargin = matchTopBottomMarginPx
            }
            1 -> {
                if (corners.contains(Corner.TOP_RIGHT)) {
                    layoutParams.topMargin = misMatchTopBottomMarginPx
                    layoutParams.bottomMargin = matchTopBottomMarginPx
                } else {
                    layoutParams.topMargin = misMatchTopBottomMarginPx
                    layoutParams.bottomMargin = misMatchTopBottomMarginPx
                }
            }
            else -> {
                layoutParams.topMargin = misMatchTopBottomMarginPx
                layoutParams.bottomMargin = misMatchTopBottomMarginPx
            }
        }
        // Reassigning layoutParams requests a new layout; changing the object in place alone would
        // not.
        containerView.layoutParams = layoutParams
    }

    override fun bindRow(
        message: Message2,
        isGroupChat: Boolean,
        showAvatarWhenFirst: Boolean,
        contactName: String?,
        showSeparator: Boolean
    ) {
        // The status line is hidden up front and shown again only at the end of the branch below,
        // so rows without showAvatarWhenFirst or without an effective date never show stale text
        // from a recycled row.
        binding.statusText.hide()
        if (showAvatarWhenFirst) {
            resetLayout()
            message.effectiveDate?.let { date ->
                val time = formatDate(DateFormats.timePattern(true), date)
                /** 设置了呼叫状态时间显示 */
                binding.statusText.text = when {
                    message.isDeleted -> getString(R.string.deleted).uppercase()
                    message.isSystem -> getString(R.string.send_contact).uppercase()
                    else -> {
                        // Labels are chained in flag order, starred adding the edited label,
                        // forwarded the pinned label and deleted the pin_on_top label, each joined
                        // to the earlier ones by a space, the dot separator and a space; with
                        // starred and forwarded set, the result is the uppercased edited label,
                        // separator, then the uppercased pinned label, and the pin_on_top label is
                        // appended without uppercasing.
                        var string = ""

                        if (message.starred) {
                            string = getString(R.string.edited).uppercase()
                        }

                        if (message.forwarded) {
                            string = if (string.isEmpty()) {
                                getString(R.string.pinned).uppercase()
                            } else {
                                val dot = getString(R.string.twitter_dot_separator)
                                val pinned = getString(R.string.pinned).uppercase()
                                "$string $dot $pinned"
                            }
                        }

                        if (message.deleted) {
                            string = if (string.isEmpty()) {
                                getString(R.string.pin_on_top).uppercase()
                            } else {
                                String.format(
                                    "%s %s %s",
                                    string,
                                    getString(R.string.twitter_dot_separator),
                                    getString(R.string.pin_on_top)
                                )
                            }
                        }

                        // When any label was set, the labels come first and the time follows on a
                        // new line; with no flags only the time shows.
                        if (string.isNotEmpty())
                            string.joinThreeStrings(
                                "\n",
                                time
                            )
                        else time
                    }
                }
                binding.statusText.show()
            }
        }
    }

    override fun getTextView(): DisabledEmojiEditText? = null

    override fun getImageView(): ImageView = binding.statusIcon

    override fun bindMessageData(
        message: Message2,
        currentUser: TwitterUser,
        isGroupChat: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        binding.apply {
            // A null config leaves the sizes from the layout or the previous bind untouched; each
            // size is the MESSAGES app default plus the user offset, passed through sizeToPx and
            // applied as raw pixels, with one extra unit for the title.
            textSizeConfig?.let {
                val app = MessageApp.MESSAGES
                binding.titleText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultUserNameTextSize() + it.userNameTextSize + 1f).sizeToPx()
                )
                binding.messageText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultCallMessageSubtitleTextSize() + it.messageTextSize).sizeToPx()
                )
                binding.statusText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultBottomTextSize() + it.bottomTextSize).sizeToPx()
                )
                binding.timeView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultSeparatorTextSize() + it.separatorTextSize).sizeToPx()
                )
                // The call icon stays square and follows the message text offset: an offset of 2
                // gives 26 before sizeToPx, truncated to whole pixels by toInt.
                callIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                    val size = (it.messageTextSize + 24f).sizeToPx().toInt()
                    width = size
                    height = size
                }
            }
            // The call type picks both the icon drawable and the title string.
            when (message.callType) {
                CallType.VIDEO -> {
                    binding.callIcon.setImageResource(R.drawable.ic_video_call_outgoing)
                    binding.titleText.text = getString(R.string.facetime_video)
                }
                CallType.AUDIO -> {
                    binding.callIcon.setImageResource(R.drawable.ic_audio_call_outgoing)
                    binding.titleText.text = getString(R.string.facetime_audio)
                }
            }
            val callTime = message.text
            binding.messageText.text = callTime
            // The subtitle is hidden when the call text is empty instead of leaving a blank line.
            binding.messageText.visible(callTime.isNotEmpty())
            // The check icon shows only in group chats, and the time view is always hidden for
            // call rows.
            binding.checkIcon.visible(isGroupChat)
            binding.timeView.hide()
        }
    }

    override fun getClickableView(): View = binding.card

    override fun getContext(): Context = itemView.context

    /**
     * Groups the text views by the weight used for font customisation: message and status text
     * take the normal style, the title the semibold one.
     */
    override fun getMapFontCustomizableTextView() = mapOf(
            TextStyle.NORMAL to listOf(binding.messageText, binding.statusText),
            TextStyle.SEMIBOLD to listOf(binding.titleText)
        )

    override fun getMessageApp(): MessageApp = MessageApp.MESSAGES

    /**
     * Returns without change when either the style or its text color is null; it writes the same
     * two views as applyBackgroundColor, so whichever runs later sets their color.
     */
    override fun applyTextColor(color: TextStyle2?) {
        val textColor = color?.textColor ?: return
        binding.titleText.setTextColor(textColor)
        binding.messageText.setTextColor(textColor)
    }

    /**
     * A message with no app kind gets the reset layout; otherwise the icon resource depends on
     * showAvatar and on whether the message is first in its group (groupIndex 0), and a null
     * resource resets the layout, which hides the icon shown just below.
     */
    override fun bindMessage(message: Message2) {
        val appKind = message.appKind
        if (appKind == null) {
            resetLayout()
            return
        }
        binding.statusIcon.show()
        val icon = appKind.statusIconRes(
            showAvatarWhenFirst = message.showAvatar,
            showCurrentPersonName = message.groupIndex == 0
        )
        if (icon != null) {
            binding.statusIcon.setImageResource(icon)
            // The 24dp top and 19dp start offsets make room for the status icon beside the card;
            // resetLayout sets both back to zero.
            binding.cardContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 24f.dpToPx()
                marginStart = 19f.dpToPx()
            }
        } else {
            resetLayout()
        }
    }

    override fun isOutgoing() = true


    /**
     * Only the card and the status icon are routed; with a null listener clicks do nothing.
     */
    override fun onClick(view: View) {
        if (view == binding.card) {
            listener?.layoutViews(itemView, binding.card)
        } else if (view == binding.statusIcon) {
            listener?.attachView(itemView)
        }
    }

    /**
     * Returns true for every view, so the long press is consumed even when the listener is null or
     * the view is not the card.
     */
    override fun onLongClick(view: View): Boolean {
        if (view == binding.card)
            listener?.updateViews(itemView, binding.card)
        return true
    }

    override fun applyBackgroundColor(color: TextStyle2?) {
        // A null style gives a white title, icon and text on the systemBlue color; a style uses
        // its own color state list for the card and the check icon.
        val backgroundTintList = if (color != null) {
            // The text colour decides contrast: a dark colour gets white text and icon, a light
            // one black.
            if(UiUtils.isDarkColor(color.textColor)) {
                binding.titleText.setTextColorCompat(R.color.white)
                binding.callIcon.imageTintList = ColorStateList.valueOf((getColor(R.color.white)))
                binding.messageText.setTextColorCompat(R.color.white)
            } else {
                binding.titleText.setTextColorCompat(R.color.black)
                binding.callIcon.imageTintList = ColorStateList.valueOf((getColor(R.color.black)))
                binding.messageText.setTextColorCompat(R.color.black)
            }
            color.colorStateList
        } else {
            binding.titleText.setTextColorCompat(R.color.white)
            binding.callIcon.imageTintList = ColorStateList.valueOf((getColor(R.color.white)))
            binding.messageText.setTextColorCompat(R.color.white)
            ColorStateList.valueOf(getColor(R.color.systemBlue))
        }
        binding.cardContainer.setCardBackgroundColor(backgroundTintList)
        // The check icon gets the same tint list as the card background.
        binding.checkIcon.imageTintList = backgroundTintList
    }

    override fun getTimeView(): TextView = binding.timeView

    /**
     * Hides the status icon and zeroes the card's top and start margins, undoing the offsets set
     * in bindMessage.
     */
    fun resetLayout() {
        binding.statusIcon.hide()
        binding.cardContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 0
            marginStart = 0
        }
    }

    override fun applyCheckmarkColor(color: TextStyle2?) {
        // Acts only when the holder is shown inside MessagesCreatorActivity; elsewhere the status
        // line's drawables are left as they are.
        if (itemView.context is MessagesCreatorActivity) {
            if (color != null) {
                // A non-null style puts a single check mark at the end of the status line, 4dp
                // from the text and tinted with the style's colors; null removes all compound
                // drawables.
                val singleCheckDrawable = itemView.resources.getDrawable(R.drawable.ic_whatsapp_single_check, null)
                binding.statusText.compoundDrawablePadding = 4f.dpToPx()
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, singleCheckDrawable, null)
                binding.statusText.compoundDrawableTintList = color.colorStateList
            } else {
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }
}
