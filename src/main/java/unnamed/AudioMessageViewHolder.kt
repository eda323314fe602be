/*
 * Shows one incoming audio message row: a waveform with simulated playback, a duration label, a
 * send time, an optional date separator, the sender name and an avatar. Pressing play posts
 * progressRunnable on a main-thread Handler, and advanceWaveform reposts it every 100 ms until the
 * waveform is full, then resets the row. The list calls the MessageRow bind methods to set
 * margins, the separator, the text, the footer and the avatar. Views that a call does not touch
 * keep whatever the recycled holder last showed.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.placeholder
import coil3.request.crossfade

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import java.lang.ref.WeakReference

public class AudioMessageViewHolder(
    val binding: ComposerBinding,
    screenListener: ChatScreenListener,
) : RecyclerView.ViewHolder(binding.cardView), MessageRow {
    /**
     * Read and written only on the main thread, by the click listener and advanceWaveform, so no
     * locking is needed.
     */
    var isPlaying = false

    /**
     * Bound to the main looper so each tick runs on the UI thread, where the waveform view may be
     * changed.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable instance, so removeCallbacks can cancel exactly the pending tick.
     */
    val progressRunnable = Runnable { advanceWaveform() }

    init {
        // Random placeholder samples for the waveform.
        binding.itemWaveformWave.setSampleFrom(
            IntArray(100) { RandomBase2.Default.nextInt(1, 10) }
        )

        // Toggles between playing and paused, with the icon showing the action the next press will
        // take.
        binding.itemWaveformPlay.setOnClickListener {
            if (isPlaying) {
                isPlaying = false
                // Cancelling the pending tick stops the loop but keeps progress, so the next press
                // resumes from the same point.
                handler.removeCallbacks(progressRunnable)

                binding.itemWaveformPlay.setImageResource(R.drawable.ic_play_circle_fill)
            } else {
                isPlaying = true
                // Posting at once runs the first tick without the 100 ms delay.
                handler.post(progressRunnable)

                binding.itemWaveformPlay.setImageResource(R.drawable.ic_pause_circle_fill)
            }
        }

        // Hidden until bindSender receives a separator item.
        binding.dateSeparatorView.visibility = View.GONE
    }

    /**
     * Each tick adds one to progress and schedules the next tick 100 ms later. A gap of 50 between
     * progress and maxProgress therefore plays for about 5 seconds.
     */
    fun advanceWaveform() {
        if (binding.itemWaveformWave.progress < binding.itemWaveformWave.maxProgress) {
            binding.itemWaveformWave.progress++

            handler.postDelayed(progressRunnable, 100)
        } else {
            // Reaching the end resets the waveform and the state without reposting, which ends the
            // loop.
            binding.itemWaveformWave.progress = 0f
            isPlaying = false

            binding.itemWaveformPlay.setImageResource(R.drawable.ic_play_circle_fill)
        }
    }

    override fun isEditable(): Boolean = true

    override fun bindContent(
        corners: List<Corner>,
        quoteViewVisible: Boolean,
        replyIcon: Boolean,
    ) {
        // Margins depend only on the number of rounded corners: none gives 4dp top and bottom, two
        // or more give 2dp each, and exactly one gives the split below.
        binding.statusView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            when (corners.size) {
                0 -> {
                    topMargin = dpToPx(4f)
                    bottomMargin = dpToPx(4f)
                }

                1 -> {
                    // With one corner, TOP_LEFT gives 1dp above and 4dp below. Any other single
                    // corner gives 4dp above and 1dp below.
                    if (corners.contains(Corner.TOP_LEFT)) {
                        topMargin = dpToPx(1f)
                        bottomMargin = dpToPx(4f)
                    } else {
                        topMargin = dpToPx(4f)
                        bottomMargin = dpToPx(1f)
                    }
                }

                else -> {
                    topMargin = dpToPx(2f)
                    bottomMargin = dpToPx(2f)
                }
            }
        }
    }

    override fun getContext(): Context = itemView.context

    override fun clearBindings() {}

    /**
     * A null style leaves the time colour as it was.
     */
    override fun applyStatusColor(statusTextColor: TextStyle2?) {
        if (statusTextColor != null) {
            binding.timeTextView.setTextColor(statusTextColor.textColor)
        }
    }

    /**
     * The app is fixed and the row is always incoming, whatever message is bound.
     */
    override fun getMessageApp(): MessageApp = MessageApp.TELEGRAM
    override fun isOutgoing(): Boolean = false

    override fun bindSender(
        senderAvatar: DateSeparatorItem?,
        backgroundTint: FontSpec?,
    ) {
        // A null item hides the separator. Otherwise its type chooses how the date is shown.
        if (senderAvatar == null) {
            binding.dateSeparatorView.visibility = View.GONE
        } else {
            binding.dateSeparatorView.visibility = View.VISIBLE

            val date = senderAvatar.time
            when (senderAvatar.type) {
                DateTimeSeparatorType.TODAY -> {
                    // TODAY shows a string resource instead of a formatted date.
                    StringResources.setText(itemView, R.string.today, binding.subtitleTextView)
                }

                DateTimeSeparatorType.YESTERDAY -> {
                    binding.subtitleTextView.text = DateUtils.formatDate("MMMM d", date)
                }

                DateTimeSeparatorType.OTHER -> {
                    val today = DateUtils.getCurrentDate()

                    // The year appears only when neither date check matches, giving for example
                    // "March 3, 2021" rather than "March 3".
                    when {
                        DateUtils.isSameYear(today, date) -> {
                            binding.subtitleTextView.text = DateUtils.formatDate("MMMM d", date)
                        }

                        DateUtils.isSameWeek(today, date) -> {
                            binding.subtitleTextView.text = DateUtils.formatDate("MMMM d", date)
                        }

                        else -> {
                            binding.subtitleTextView.text = DateUtils.formatDate("MMMM d, yyyy", date)
                        }
                    }
                }
            }
        }
    }

    override fun getTimeView(): TextView {
        return binding.timeTextView
    }

    override fun canReply(): Boolean = true

    override fun bindMessageData(
        message: Message2,
        twitterCardRow: TwitterUser?,
        showReplyIcon: Boolean,
        twitterImageModeViewHolder: MessageStyle2?,
    ) {
        // Each style difference is added to the app default in sp, converted to pixels and applied
        // with COMPLEX_UNIT_PX, so it is not scaled again. A difference of -2 makes the text 2 sp
        // smaller than the default. A null style leaves the sizes unchanged.
        if (twitterImageModeViewHolder != null) {
            val app = MessageApp.TELEGRAM
            binding.labelTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(app.defaultBottomTextSize() + twitterImageModeViewHolder.bottomTextSizeDifference),
            )

            binding.containerView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(app.defaultUserNameTextSize() + twitterImageModeViewHolder.usernameTextSizeDifference),
            )

            // The emoji size follows the same username difference, truncated to whole pixels.
            binding.containerView.setEmojiSize(
                spToPx(app.defaultUserNameEmojiTextSize() + twitterImageModeViewHolder.usernameTextSizeDifference).toInt(),
                false,
            )

            binding.timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(app.defaultBottomTextSize() + twitterImageModeViewHolder.bottomTextSizeDifference),
            )

            // Width and height use the same value, so the avatar stays square.
            binding.avatarView.updateLayoutParams {
                this.width =
                    spToPx(
                        app.defaultAvatarSize() + twitterImageModeViewHolder.userAvatarSizeDifference
                    ).toInt()

                this.height =
                    spToPx(
                        app.defaultAvatarSize() + twitterImageModeViewHolder.userAvatarSizeDifference
                    ).toInt()
            }
        }

        WeakReference(twitterCardRow)
        // The duration label comes from the message text, read as an integer.
        binding.labelTextView.text = formatDuration(UiUtils.parseIntOrZero(message.text))
        // INVISIBLE hides the message but keeps its space, so the row height does not change.
        binding.messageView.visibility = if (message.isHidden) View.INVISIBLE else View.VISIBLE
        val date = message.date()
        // A missing date clears the time text, so the view does not keep a time from an earlier
        // bind.
        binding.timeTextView.text =
            if (date != null) {
                DateUtils.formatDate(TimeFormat.pattern(true), date)
            } else {
                null
            }
        // The reply icon is made INVISIBLE rather than GONE, so the layout does not shift when it
        // toggles.
        binding.rootView.visibility = if (showReplyIcon) View.VISIBLE else View.INVISIBLE
    }

    override fun bindFooter(
        message: Message2,
        showReplyIcon: TwitterUser?,
    ) {
        WeakReference(showReplyIcon)
        // With no user, the name is hidden and leadingView moves down to 12dp. With a user, the
        // coloured name fills that space and the margin shrinks to 4dp.
        if (showReplyIcon == null) {
            binding.containerView.visibility = View.GONE
            binding.leadingView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.topMargin = itemView.resources.getDimension(R.dimen.dp12).toInt()
            }
        } else {
            binding.containerView.visibility = View.VISIBLE
            binding.containerView.setText(showReplyIcon.name)
            binding.containerView.setTextColor(showReplyIcon.color.toColor())
            binding.leadingView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.topMargin = itemView.resources.getDimension(R.dimen.dp4).toInt()
            }
        }
    }

    /**
     * Groups the row's text views by style, so a font change can be applied to each group at once.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
            return mapOf(
                TextStyle.NORMAL to
                    listOf(
                        binding.labelTextView,
                        binding.timeTextView,
                    ),
                TextStyle.MEDIUM to
                    listOf(
                        binding.subtitleTextView,
                        binding.containerView,
                    ),
            )
        }

    override fun getClickableView(): View
        = binding.clickableView

    override fun showText(
        avatarUrl: String?,
        backgroundTint: Int,
        senderNameFirstCharacter: Char?,
        senderNameBackgroundColor: Int?,
        senderNameTypeFace: Typeface?,
    ) {
        val softKeyboardPlaceholder = binding
        val avatarPlaceholderImage = softKeyboardPlaceholder.avatarView
        // backgroundTint is used directly as a visibility value. Only 0, which equals
        // View.VISIBLE, goes on to fill the image.
        avatarPlaceholderImage.visibility = backgroundTint

        if (backgroundTint == 0) {
            // With no URL but a known initial, a drawn letter placeholder is used, on blue when no
            // colour is given. In every other case the image loader handles the URL.
            if (avatarUrl == null && senderNameFirstCharacter != null) {
                val senderNameInitialCircleViewUiState =
                    PlaceholderDrawable(
                        senderNameFirstCharacter.toString(),
                        senderNameTypeFace,
                        senderNameBackgroundColor ?: Color.BLUE,
                        itemView.context,
                    )
                avatarPlaceholderImage.setImageDrawable(senderNameInitialCircleViewUiState)
            } else {
                val imageLoader = SingletonImageLoader.get(avatarPlaceholderImage.context)
                val request = ImageRequest.Builder(avatarPlaceholderImage.context)
                request.data(avatarUrl)
                request.target(avatarPlaceholderImage)
                val app = MessageApp.TELEGRAM
                // The request is sized to the default avatar size in pixels and shows the default
                // avatar until the load finishes.
                request.size(dpToPx(app.defaultAvatarSize()))
                request.crossfade(true)
                PlaceholderOptions.placeholder(request, app.defaultAvatar())
                // enqueue loads in the background and delivers the image to the target view when
                // it is ready.
                imageLoader.enqueue(request.build())
            }
        }
    }
}
