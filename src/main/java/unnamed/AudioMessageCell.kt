/*
 * Renders an incoming audio-message row in the MESSAGES app style as a RecyclerView view holder.
 * The caller passes row data in through the MessageRow overrides. bindContent sets vertical
 * margins from the bubble's corner list. bindRow and bindFooter show or hide the date label and
 * the sender name. bindMessageData rescales fonts and fills in the recording's size text. showText
 * loads the avatar image through Coil's singleton loader. The holder keeps no state of its own
 * beyond the views in binding, so each bind call rewrites the views it touches.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

import de.hdodenhof.circleimageview.CircleImageView

class AudioMessageCell(
    val binding: LayoutMessagesReceivedAudioItemBinding
) : RecyclerView.ViewHolder(binding.fourth as ConstraintLayout), MessageRow {

    init {
        // Runs once per holder, not per bind. The safe call skips this step when the layout has no
        // view with the clickable id.
        clickableView?.visibility = View.VISIBLE
    }

    override fun getMessageApp() = MessageApp.MESSAGES
    override fun isOutgoing() = false
    override fun isEditable(): Boolean = true

    override fun getClickableView(): View? = itemView.findViewById(R.id.clickable_view)
    override fun getContext(): Context = itemView.context
    override fun getTimeView(): TextView = binding.tenth as TextView

    /**
     * Groups views by font weight so that font changes made elsewhere reach third, second and
     * eighth as NORMAL and seventh as MEDIUM.
     */
    override fun getMapFontCustomizableTextView()
        = mapOf(
            TextStyle.NORMAL to listOf(
                binding.third as DisabledEmojiEditText,
                binding.second as TextView,
                binding.eighth as TextView
            ),
            TextStyle.MEDIUM to listOf(binding.seventh as TextView)
        )

    override fun clearBindings() = Unit

    /**
     * Only the number of corners and whether TOP_LEFT is among them matter. With no corners, or
     * with TOP_LEFT alone, the row gets a 0.5dp top and a 6dp bottom gap. Any other single corner,
     * or two or more corners, gives 0.5dp on both sides.
     */
    override fun bindContent(corners: List<Corner>, isTopMessage: Boolean, isBottomMessage: Boolean) {
        val space = UiUtils.dpToPx(0.5f)
        val largeSpace = UiUtils.dpToPx(6f)

        val root = binding.sixth as LinearLayout
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams

        when (corners.size) {
            0 -> layoutParams.apply {
                topMargin = space
                bottomMargin = largeSpace
            }
            1 -> {
                if (corners.contains(Corner.TOP_LEFT)) {
                    layoutParams.apply {
                        topMargin = space
                        bottomMargin = largeSpace
                    }
                } else {
                    layoutParams.apply {
                        topMargin = space
                        bottomMargin = space
                    }
                }
            }
            else -> layoutParams.apply {
                topMargin = space
                bottomMargin = space
            }
        }

        // Assigning the params back makes the view request a new layout; changing the fields alone
        // would not.
        root.layoutParams = layoutParams
    }

    override fun bindRow(message: Message2, canShowAvatar: Boolean, shouldShowSeparator: Boolean,
                         profileImageUrl: String?, areAllMessagesRead: Boolean) {
        // The date label is hidden first and only becomes visible here when the row has a
        // separator with a date.
        binding.second.visibility = View.GONE
        // The date shows only when a separator is requested and displayDate is non-null. For a
        // deleted message the formatted time gets a first line reading DELETED.
        if (shouldShowSeparator) {
            val date = message.displayDate
            if (date != null) {
                val dateView = binding.second
                dateView.visibility = View.VISIBLE
                val formatted = DateUtils.formatDate(DateFormats.timePattern(true), date)
                dateView.text = if (message.isDeleted) "DELETED\n" + formatted else formatted
            }
        }
    }

    /**
     * setTextAndVisibility is given false, and the name view is then forced visible explicitly
     * whenever a user exists.
     */
    override fun bindFooter(message: Message2, user: TwitterUser?) {
        val nameView = binding.third as DisabledEmojiEditText
        if (user != null) {
            UiUtils.setTextAndVisibility(nameView, user.name, false)
            nameView.visibility = View.VISIBLE
        } else {
            nameView.visibility = View.GONE
        }
    }

    /**
     * With a null textSizeConfig, fonts and avatar size stay as they were and only the recording
     * label and action icon update. The label formats filePath through parseIntOrZero and
     * formatFileSize. A null filePath passes null into the string's format argument. The action
     * view ninth turns INVISIBLE rather than GONE, so it keeps its space.
     */
    override fun bindMessageData(message: Message2, user: TwitterUser?, canShowActions: Boolean,
                                 textSizeConfig: MessageStyle2?) {
        textSizeConfig?.run {
            // Offsets are added in sp before the conversion to px: a contentFontSize of 2 gives
            // 16sp for both seventh and eighth.
            val contentSize = SizeUtils.spToPx(contentFontSize + 14f)
            (binding.seventh as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
            (binding.eighth as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
            val app = MessageApp.MESSAGES
            (binding.third as DisabledEmojiEditText).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(app.defaultUserNameTextSize() + contentFontSize))
            (binding.third as DisabledEmojiEditText).setEmojiSize(
                SizeUtils.spToPx(app.defaultUserNameEmojiTextSize() + contentFontSize).toInt(), false)
            (binding.tenth as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(app.defaultSeparatorTextSize() + timeFontSize))

            // Truncated to whole pixels. The same value goes to width and height so the circular
            // avatar stays square.
            val avatarSize = SizeUtils.spToPx(app.defaultAvatarSize() + userFontSize).toInt()

            (binding.fifth as CircleImageView).apply {
                updateLayoutParams {
                    width = avatarSize
                    height = avatarSize
                }
            }
        }

        (binding.eighth as TextView).text = context.getString(R.string.audio_recording_kb,
            message.filePath?.let { UiUtils.formatFileSize(UiUtils.parseIntOrZero(it)) })
        (binding.ninth as ImageView).visibility = if (canShowActions) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Falls back to secondaryLabel when statusColor or its textColor is null.
     */
    override fun applyStatusColor(statusColor: TextStyle2?) {
        (binding.second as TextView).setTextColor(statusColor?.textColor ?: getColor(R.color.secondaryLabel))
    }

    /**
     * The avatar takes the given visibility. Only when it is VISIBLE is text used as Coil request
     * data, loaded asynchronously into the avatar at the app's default avatar size in dp.
     */
    override fun showText(text: String?, visibility: Int, letter: Char?, borderColor: Int?,
                          backgroundColor: Typeface?) {
        val avatarView = binding.fifth as CircleImageView
        avatarView.visibility = visibility
        if (visibility == View.VISIBLE) {
            val loader = SingletonImageLoader.get(avatarView.context)
            val request = ImageRequest.Builder(avatarView.context).apply {
                data(text)
                target(avatarView)

                val app = MessageApp.MESSAGES
                size(UiUtils.dpToPx(app.defaultAvatarSize()))
                crossfade()
                bindData(app.defaultAvatar())
            }
            loader.enqueue(request.build())
        }
    }

    override fun canReply(): Boolean = true
}
