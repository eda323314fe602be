/*
 * Binds one received-photo row in the KakaoTalk chat style onto a view binding. The date
 * separator, avatar, nickname, photo or GIF, and the time under the photo are each filled by their
 * own override, writing straight into the binding's views. bindMessageData sizes the nickname,
 * separator, time text and avatar from the app defaults plus the style's offsets. The name and
 * time colors are set by applyNameColor and applyStatusColor. setHighlighted writes the same two
 * views, so whichever of these runs last decides their color.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.crossfade
import coil3.request.error
import coil3.request.maxBitmapSize
import coil3.size.Size
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.vanniktech.emoji.EmojiEditText

class KakaoTalkViewHolder(
    private val binding: LayoutKakaoReceivedPhotoItemBinding,
    listener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root), MessageRow, MessageRowView {
    override fun getContext(): Context
        = itemView.context

    /**
     * Corner rounding is set once per holder, not per bind, because every row this holder shows
     * uses the same 10dp rounded photo.
     */
    init {
        binding.imgMedia.apply {
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, dpToPx(10f).toFloat())
                .build()
        }
    }

    override fun getMessageApp(): MessageApp
        = MessageApp.KAKAOTALK

    override fun clearBindings() {
        // No-op
    }

    /**
     * A null separator hides the whole container; otherwise the text is built from separatorType,
     * e.g. TODAY gives only the time and YESTERDAY gives the localized word, a comma, then the
     * time.
     */
    override fun bindSender(ui: DateSeparatorItem?, kf: FontSpec?) {
        if (ui != null) {
            binding.containerDateSeparator.visibility = View.VISIBLE
            val date = ui.date
            // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
            val f = DateFormats.timeFormat(ui.hasAmPm)
            val type = ui.separatorType
            when (type) {
                DateTimeSeparatorType.TODAY -> {
                    binding.txtDateSeparator.text =
                        DateUtils.formatDate(f, date)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    binding.txtDateSeparator.text = String.format(
                        "%s, %s",
                        HashUtils.getString(R.string.yesterday, itemView),
                        DateUtils.formatDate(f, date)
                    )
                }
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    // The checks run in order: a date within the week gets the weekday name, an
                    // older date in the current year gets "dd/MM", and anything else gets
                    // "dd/MM/yyyy", each followed by the time.
                    if (DateUtils.isWithinWeek(now, date)) {
                        binding.txtDateSeparator.text = String.format(
                            "%s, %s",
                            DateUtils.formatDate("EEE", date),
                            DateUtils.formatDate(f, date)
                        )
                    } else if (DateUtils.isSameYear(now, date)) {
                        binding.txtDateSeparator.text = String.format(
                            "%s, %s",
                            DateUtils.formatDate("dd/MM", date),
                            DateUtils.formatDate(f, date)
                        )
                    } else {
                        binding.txtDateSeparator.text = String.format(
                            "%s, %s",
                            DateUtils.formatDate("dd/MM/yyyy", date),
                            DateUtils.formatDate(f, date)
                        )
                    }
                }
            }
        } else {
            binding.containerDateSeparator.visibility = View.GONE
        }
    }

    override fun getClickableView(): View {
        return binding.clickableArea
    }

    override fun isOutgoing(): Boolean {
        return false
    }

    override fun getTimeView(): TextView {
        return binding.txtDateSeparator
    }

    override fun showText(
        avatarUrl: String?,
        visibility: Int,
        ch: Char?,
        num: Int?,
        typeface: Typeface?
    ) {
        // The image is only loaded when the avatar is VISIBLE, so a hidden avatar starts no
        // request. The KakaoTalk default avatar is shown if loading fails.
        binding.imgAvatar.visibility = visibility
        if (visibility == View.VISIBLE) {
            binding.imgAvatar.load(avatarUrl) {
                size(dpToPx(MessageApp.KAKAOTALK.defaultAvatarSize()))
                crossfade(true)
                error(MessageApp.KAKAOTALK.defaultAvatar())
            }
        }
    }

    /**
     * With no user the nickname is hidden; otherwise it shows the user's name.
     */
    override fun bindFooter(er: Message2?, sa: TwitterUser?) {
        if (sa == null) {
            binding.txtNickname.visibility = View.GONE
        } else {
            binding.txtNickname.visibility = View.VISIBLE
            binding.txtNickname.setTextAndVisibility(sa.name, false)
        }
    }

    /**
     * Each size is the KakaoTalk default plus the style's offset, converted by toPixels and
     * applied in raw pixels. For example, if defaultAvatarSize() returns 40 and avatarSizeOffset
     * is 4, both avatar sides become toPixels(44). A null style leaves every size as an earlier
     * bind set it.
     */
    override fun bindMessageData(er: Message2, sa: TwitterUser?, z: Boolean, y: MessageStyle2?) {
        if (y != null) {
            binding.txtNickname.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                toPixels(MessageApp.KAKAOTALK.defaultUserNameTextSize() + y.nameSizeOffset)
            )
            (binding.txtNickname as EmojiEditText).setEmojiSize(
                toPixels(MessageApp.KAKAOTALK.defaultUserNameEmojiTextSize() + y.nameSizeOffset).toInt(),
                false
            )
            binding.txtDateSeparator.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                toPixels(MessageApp.KAKAOTALK.defaultSeparatorTextSize() + y.separatorSizeOffset)
            )
            binding.txtSeen.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                toPixels(MessageApp.KAKAOTALK.defaultBottomTextSize() + y.bottomSizeOffset)
            )
            val l = binding.imgAvatar.layoutParams as ViewGroup.LayoutParams
            l.width =
                toPixels(MessageApp.KAKAOTALK.defaultAvatarSize() + y.avatarSizeOffset).toInt()
            l.height =
                toPixels(MessageApp.KAKAOTALK.defaultAvatarSize() + y.avatarSizeOffset).toInt()
            // Assigning the params back makes the avatar lay itself out again with the new width
            // and height.
            binding.imgAvatar.layoutParams = l
        }

        val m = er.giphyMediaId
        // A non-null giphyMediaId shows the GIF view and hides the still image; the two views are
        // never visible together.
        if (m != null) {
            binding.imgGif.loadGif(m)
            binding.imgMedia.visibility = View.GONE
            binding.imgGif.visibility = View.VISIBLE
        } else {
            binding.imgMedia.visibility = View.VISIBLE
            binding.imgGif.visibility = View.GONE
            // Decoding is capped at 240x360dp, so a large source image never produces a bitmap
            // larger than that.
            binding.imgMedia.load(er.getMediaPath()) {
                val size = Size(dpToPx(240f), dpToPx(360f))
                maxBitmapSize(size)
            }
        }


        // The time under the photo always uses the twelve-hour format, unlike the separator, which
        // follows ui.hasAmPm.
        val date = er.getEffectiveDate()
        if (date != null) {
            binding.txtSeen.text = DateUtils.formatDate(
                DateFormats.timeFormat(true),
                date
            )
            binding.txtSeen.visibility = View.VISIBLE
        } else {
            binding.txtSeen.visibility = View.GONE
        }

        // Downloadable media shrinks the photo to 88dp wide and hides the mask with INVISIBLE,
        // which keeps the mask's layout space; other media gets up to 240dp with the mask shown.
        if (er.isDownloadable()) {
            binding.imgMedia.maxWidth = dpToPx(88f)
            binding.imgMask.visibility = View.INVISIBLE
        } else {
            binding.imgMedia.maxWidth = dpToPx(240f)
            binding.imgMask.visibility = View.VISIBLE
        }
    }

    /**
     * A null style leaves the current time color in place.
     */
    override fun applyStatusColor(d: TextStyle2?) {
        if (d != null) {
            val h = d.textColor
            binding.txtSeen.setTextColor(h)
        }
    }

    override fun applyNameColor(d: TextStyle2?) {
        if (d != null) {
            val h = d.textColor
            binding.txtNickname.setTextColor(h)
        }
    }

    /**
     * Passing false changes nothing, so the gray stays until applyNameColor or applyStatusColor
     * sets another color.
     */
    override fun setHighlighted(z: Boolean) {
        if (z) {
            val u = resolveColor(R.color.kakao_talk_dark_gray)
            binding.txtNickname.setTextColor(u)
            binding.txtSeen.setTextColor(u)
        }
    }

    override fun canReply(): Boolean {
        return true
    }
}
