/*
 * Builds a horizontal reaction bar from a RecyclerView of the given reactions followed by a plus
 * button, both inside a padded LinearLayout that is this FrameLayout's only child. Spacing,
 * padding and background, plus the button's icon, size and color, are chosen from messageApp. The
 * plus button calls listener.onCustomEmojiClicked. All views are created and wired in init, which
 * ends with the bar registering itself as its own touch listener through DragTouchListener, whose
 * state it holds in isTouchMoved, dY and doOnMoved.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import java.util.function.Consumer

class ReactionBarView(
    context: Context,
    reactions: List<ReactionSet>,
    @JvmField val messageApp: MessageApp,
    private val listener: ReactionListener
) : FrameLayout(context), DragTouchListener {
    private val layout: LinearLayout = LinearLayout(context)
    /**
     * Computed once, on first read: 12 dp for WHATSAPP and MESSAGES, 4 dp for INSTAGRAM and 8 dp
     * otherwise. The same value spaces the emojis and sets the plus button's start margin.
     */
    private val emojiSpacing = lazy {
        when (messageApp) {
            MessageApp.WHATSAPP, MessageApp.MESSAGES -> {
                UiUtils.dpToPx(12f)
            }
            MessageApp.INSTAGRAM -> {
                UiUtils.dpToPx(4f)
            }
            else -> {
                UiUtils.dpToPx(8f)
            }
        }
    }

    private val emojisSpacing: Int
        get() = emojiSpacing.value

    /**
     * Recomputed on each read; THREADS gets its own color and every other app uses systemGray6.
     */
    private val plusButtonBackgroundColor: Int
        get() {
            @ColorRes val color = when (messageApp) {
                MessageApp.THREADS -> {
                    R.color.threads_reaction_plus_button_background
                }
                else -> {
                    R.color.systemGray6
                }
            }
            return context.getColor(color)
        }

    /**
     * Used for both width and height, so the button is a 42 dp square for THREADS and 36 dp
     * otherwise.
     */
    private val plusButtonSize: Int
        get() = when (messageApp) {
            MessageApp.THREADS -> {
                UiUtils.dpToPx(42f)
            }
            else -> {
                UiUtils.dpToPx(36f)
            }
        }

    override var isTouchMoved: Boolean = false
    override var dY: Float = 0f
    override var doOnMoved: Consumer<MoveEvent>? = null
    override val movingView: View
        get() = this

    init {
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL

        // The adapter is given the bar itself, and the reactions reach it only through the
        // submitList call at the end of init.
        val reactionView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ReactionAdapter(this@ReactionBarView)
            addItemDecoration(SpacingItemDecoration(emojisSpacing, 2))
        }

        val plusButton = ImageButton(context).apply {
            val imageRes = when (messageApp) {
                MessageApp.THREADS -> {
                    R.drawable.plus
                }
                else -> {
                    R.drawable.ic_plus_small
                }
            }

            setImageResource(imageRes)
            // The icon tint is R.color.secondaryLabel for every app; only the capsule background's
            // tint depends on messageApp.
            imageTintList = ColorStateList.valueOf(context.resources.getColor(R.color.secondaryLabel, null))
            setBackgroundResource(R.drawable.shape_corners_capsule)
            backgroundTintList = ColorStateList.valueOf(plusButtonBackgroundColor)
            setOnClickListener {
                listener.onCustomEmojiClicked()
            }
        }

        isFocusable = true

        layout.setBackgroundResource(getBackgroundDrawable())

        // Padding order is left, top, right, bottom; top and bottom are always equal
        when (messageApp) {
            MessageApp.WHATSAPP -> {
                layout.setPadding(UiUtils.dpToPx(16f), UiUtils.dpToPx(12f), UiUtils.dpToPx(16f), UiUtils.dpToPx(12f))
            }
            MessageApp.MESSAGES -> {
                layout.setPadding(UiUtils.dpToPx(16f), UiUtils.dpToPx(16f), UiUtils.dpToPx(16f), UiUtils.dpToPx(16f))
            }
            MessageApp.INSTAGRAM -> {
                layout.setPadding(UiUtils.dpToPx(16f), UiUtils.dpToPx(12f), UiUtils.dpToPx(12f), UiUtils.dpToPx(12f))
            }
            MessageApp.MESSENGER -> {
                layout.setPadding(UiUtils.dpToPx(20f), UiUtils.dpToPx(14f), UiUtils.dpToPx(20f), UiUtils.dpToPx(14f))
            }
            MessageApp.THREADS -> {
                layout.setPadding(UiUtils.dpToPx(16f), UiUtils.dpToPx(8f), UiUtils.dpToPx(8f), UiUtils.dpToPx(8f))
            }
            else -> {
                layout.setPadding(UiUtils.dpToPx(12f), UiUtils.dpToPx(12f), UiUtils.dpToPx(12f), UiUtils.dpToPx(12f))
            }
        }

        addView(layout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        layout.addView(reactionView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        layout.addView(plusButton, FrameLayout.LayoutParams(plusButtonSize, plusButtonSize))

        // This must follow addView, since a new view has no layout params until it is added. The
        // cast holds because the params LinearLayout keeps are margin params.
        plusButton.layoutParams = (plusButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = emojisSpacing
        }

        // Hiding sets the button GONE, so neither it nor its start margin takes space when custom
        // emojis are unsupported.
        plusButton.isVisible = messageApp.supportCustomReactionEmoji()

        (reactionView.adapter as? ReactionAdapter)?.submitList(reactions)

        // Touches on the bar are handled by its own DragTouchListener implementation.
        setOnTouchListener(this)
    }

    /**
     * Returns a drawable resource id. WHATSAPP chooses between two backgrounds by preference, and
     * every app without its own branch shares the older WHATSAPP background.
     */
    fun getBackgroundDrawable(): Int {
        return when (messageApp) {
            MessageApp.WHATSAPP -> {
                // A missing preferences object and a missing key both resolve to true, so the 2024
                // background is the default.
                val whatsApp2024 = AbstractValueEncoder.preferences?.getBoolean("whatsapp_2024_ui", true) ?: true
                when {
                    whatsApp2024 -> R.drawable.reaction_popup_background_whatsapp_2024
                    else -> R.drawable.reaction_popup_background_whatsapp
                }
            }
            MessageApp.THREADS -> R.drawable.reaction_popup_background_threads
            MessageApp.MESSAGES -> R.drawable.reaction_popup_background_imessage
            else -> R.drawable.reaction_popup_background_whatsapp
        }
    }
}
