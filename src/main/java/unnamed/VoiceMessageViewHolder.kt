/*
 * Binds an incoming voice message row and animates its waveform. The constructor fills the
 * waveform with random bars and routes play taps through a ClickRouter. bindFooter shows or hides
 * the sender header, and bindMessageData applies text sizes, the sender's colour, the duration and
 * the time. advanceProgress moves the waveform one step and reposts progressTask on the
 * main-thread handler until the end.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import kotlin.random.Random

class VoiceMessageViewHolder(
    @JvmField val binding: HeaderViews,
    fragment: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root), MessageRow {

    /**
     * Cleared when advanceProgress reaches the end of the waveform.
     */
    @JvmField var isPlaying = false
    @JvmField val handler = Handler(Looper.getMainLooper()!!)
    @JvmField val progressTask = KindedRunnable(4, this)

    init {
        // 100 bars of height 1 to 9, as nextInt's upper bound is exclusive; each holder gets a new
        // pattern.
        val samples = IntArray(100) { Random.nextInt(1, 10) }
        binding.waveform.setSampleFrom(samples)
        binding.playButton.setOnClickListener(ClickRouter(15, this))
    }

    override fun clearBindings() {}

    override fun bindFooter(message: Message2, config: TwitterUser?) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // A sender config shows the header with a dp8 top margin; without one the header is
            // gone and the margin is zero.
            if (config != null) {
                binding.headerContainer.visibility = View.VISIBLE
                topMargin = getDimension(R.dimen.dp8).toInt()
            } else {
                binding.headerContainer.visibility = View.GONE
                topMargin = 0
            }
        }
    }

    override fun bindMessageData(message: Message2, config: TwitterUser?, animated: Boolean, style: MessageStyle2?) {
        style?.let {
            // Unit 0 is pixels, so each size is a base plus the style's offset, converted by
            // SizeUtils.toPx; caption and duration use fixed bases of 13 and 16.
            binding.timeText.setTextSize(0, SizeUtils.toPx(messageApp.defaultBottomTextSize() + it.bottomTextSizeOffset))
            binding.userNameText.setTextSize(0, SizeUtils.toPx(messageApp.defaultUserNameTextSize() + it.userNameTextSizeOffset))
            binding.captionText.setTextSize(0, SizeUtils.toPx(13f + it.bottomTextSizeOffset))
            binding.durationText.setTextSize(0, SizeUtils.toPx(16f + it.userNameTextSizeOffset))
        }

        config?.let {
            if (it.isCurrentUser) {
                binding.userNameText.setText(getString(R.string.me).uppercase())
            } else {
                binding.userNameText.setText(it.name)
            }
            val color = UiUtils.parseRgbColor(it.color)
            binding.userNameText.setTextColor(color)
            binding.colorIndicator.setBackgroundColor(color)
            binding.playButton.imageTintList = ColorStateList.valueOf(color)
            binding.waveform.waveProgressColor = color
            // Masking with 0xFFFFFF drops the alpha and "#59" prefixes a fixed one, e.g.
            // 0xFF1E88E5 gives "#591E88E5", the same hue at about 35% opacity.
            val hex = String.format("%06X", 16777215 and color)
            binding.waveform.waveBackgroundColor = SizeUtils.parseColor("#59$hex")
        }

        binding.durationText.text = UiUtils.formatDuration(
            UiUtils.parseIntOrZero(message.text)
        )
        // Without a date the time text is set to null.
        binding.timeText.text = message.date()?.let { DateUtils.formatDate(timeFormatters(true), it) }
    }

    override fun isOutgoing(): Boolean = false

    override fun getContext(): Context = itemView.context

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            kotlin.Pair(TextStyle.NORMAL, ListUtils.of(binding.timeText)),
            kotlin.Pair(TextStyle.MEDIUM, ListUtils.of(binding.userNameText)),
            kotlin.Pair(TextStyle.SEMIBOLD, ListUtils.of(binding.durationText))
        )
    }

    override fun getMessageApp(): MessageApp = MessageApp.SNAPCHAT

    override fun getTimeView(): TextView = binding.timeText

    fun advanceProgress() {
        // Each call adds 1 and reposts progressTask 100 ms later; with maxProgress 100 from 0 that
        // is 100 steps, about ten seconds.
        if (binding.waveform.progress < binding.waveform.maxProgress) {
            binding.waveform.progress = binding.waveform.progress + 1f
            handler.postDelayed(progressTask, 100L)
        } else {
            // At the end progress is pinned at 100, playback is marked stopped and the play icon
            // returns.
            binding.waveform.progress = 100f
            isPlaying = false
            binding.playButton.setImageResource(R.drawable.ic_play_fill)
        }
    }
}
