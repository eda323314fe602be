/*
 * Draws a messages-style footer bar whose look depends on a "show_keyboard_view" flag in
 * AbstractValueEncoder.preferences and on whether the plus icon is visible. The init block
 * inflates the layout, binds seven child views and sends clicks from five of them to onClick.
 * Clicking any of the four icons swaps between two icon arrangements. Clicking the input area
 * flips the stored flag. updateKeyboardVisibility and the padding branches read the flag back, so
 * the flag is the only state kept outside the views.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle

class MessagesFooterView : LinearLayout, View.OnClickListener, FooterableView, BubbleRenderer {
    private val binding: MessagesFooterBinding

    constructor(context: Context) : super(context)
    override fun setListener(listener: FooterListener?) {
    }

    init {
        inflate(context, R.layout.layout_messages_footer, this)
        // Fails the same way a generated view binding does when a child view is missing
        fun <T : View> requireView(id: Int): T =
            findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        val appStoreImageView = requireView<ImageView>(R.id.app_store_image_view)
        val cameraImageView = requireView<ImageView>(R.id.camera_image_view)
        val inputView = requireView<FrameLayout>(R.id.input_view)
        val micImageView = requireView<ImageView>(R.id.mic_image_view)
        val plusImageView = requireView<ImageView>(R.id.plus_image_view)
        val textView = requireView<TextView>(R.id.text_view)
        val typingIndicator = requireView<View>(R.id.typing_indicator)
        binding = MessagesFooterBinding(
            appStoreImageView = appStoreImageView,
            cameraImageView = cameraImageView,
            inputView = inputView,
            micImageView = micImageView,
            plusImageView = plusImageView,
            textView = textView,
            typingIndicator = typingIndicator
        )
        // The text view and typing indicator get no listener, so onClick only ever sees these five
        // views.
        val listOfView = listOf(
            plusImageView, cameraImageView, appStoreImageView,
            micImageView, inputView
        )
        listOfView.forEach { view ->
            view.setOnClickListener(this)
        }
        // Init sets only the indicator from the stored flag; bottom padding stays at the layout's
        // value until the first click.
        updateKeyboardVisibility()
    }

    /**
     * The plus icon's visibility is the only record of which arrangement is showing, so onClick
     * reads it to decide which one to switch to.
     */
    private fun isMessagesIos17Layout(): Boolean {
        return binding.run { plusImageView.isVisible }
    }

    fun getListener(): FooterListener? {
        return null
    }

    override fun getMessageApp(): MessageApp {
        return MessageApp.MESSAGES
    }

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        // Only the footer's text view is offered for NORMAL font changes; no other style has a
        // view.
        return mapOf(TextStyle.NORMAL to listOf(textView))
    }

    override fun updateKeyboardVisibility() {
        // If preferences is null, the indicator is hidden and, because putBoolean is skipped,
        // input clicks never change it.
        binding.typingIndicator.isVisible =
            AbstractValueEncoder.preferences?.getBoolean("show_keyboard_view", false) ?: false
    }

    override fun onClick(v: View?) {
        if (v == binding.appStoreImageView ||
            v == binding.cameraImageView ||
            v == binding.plusImageView ||
            v == binding.micImageView
        ) {
            // Each icon click toggles the arrangement. For example, with plus visible, tapping the
            // camera hides plus and shows the camera and app store icons; tapping the mic
            // afterwards restores plus.
            if (isMessagesIos17Layout()) {
                binding.run {
                    appStoreImageView.isVisible = true
                    cameraImageView.isVisible = true
                    plusImageView.isGone = true

                    micImageView.setImageResource(
                        R.drawable.ic_waveform_circle_fill
                    )
                    // The mic's parent must give it MarginLayoutParams or the cast throws.
                    // Assigning layoutParams again is what makes the new margin take effect.
                    micImageView.layoutParams =
                        (micImageView.layoutParams as ViewGroup.MarginLayoutParams).also {
                            it.marginEnd = 3f.dpToPx
                        }

                }
                // In this arrangement, bottom padding is always zero, whatever the flag says.
                setPadding(0, 0, 0, 0)
            } else {
                binding.run {
                    appStoreImageView.isGone = true
                    cameraImageView.isGone = true
                    plusImageView.isVisible = true

                    micImageView.setImageResource(R.drawable.ic_mic_fill)

                    micImageView.layoutParams =
                        (micImageView.layoutParams as ViewGroup.MarginLayoutParams).also {
                            it.marginEnd = 12f.dpToPx
                        }
                }
                // Returning to the plus arrangement restores the padding the flag implies: dp9
                // when the indicator shows, zero when it doesn't.
                setPadding(
                    0, 0, 0,
                    if (AbstractValueEncoder.preferences?.getBoolean("show_keyboard_view", false) ?: false) {
                        resources.getDimensionPixelOffset(R.dimen.dp9)
                    } else {
                        resources.getDimensionPixelOffset(R.dimen.zero)
                    }
                )
            }
        } else if (v == binding.inputView) {
            // The stored preference is flipped, then the typing indicator and bottom padding follow it.
            val newStatus = !(AbstractValueEncoder.preferences?.getBoolean(
                "show_keyboard_view", false
            ) ?: false)
            AbstractValueEncoder.preferences?.putBoolean("show_keyboard_view", newStatus)
            updateKeyboardVisibility()
            // Padding follows the flag only while plus is visible. In the other arrangement,
            // flipping the flag with the input area shows or hides the indicator but leaves
            // padding at zero.
            if (isMessagesIos17Layout()) {
                setPadding(
                    0, 0, 0,
                    if (AbstractValueEncoder.preferences?.getBoolean("show_keyboard_view", false) ?: false) {
                        resources.getDimensionPixelOffset(R.dimen.dp9)
                    } else {
                        resources.getDimensionPixelOffset(R.dimen.zero)
                    }
                )
            }
        }
    }

    private val textView: TextView
        get() = binding.textView

    fun getMessageTextView(): TextView? = null
    override fun getItalicTextViewList() = emptyList<TextView>()
}

/** The views of layout_messages_footer that the footer binds. */
private class MessagesFooterBinding(
    val appStoreImageView: ImageView,
    val cameraImageView: ImageView,
    val inputView: FrameLayout,
    val micImageView: ImageView,
    val plusImageView: ImageView,
    val textView: TextView,
    val typingIndicator: View,
)
