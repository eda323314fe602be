/*
 * Provides a chat input footer in a WhatsApp style. It inflates a layout, fails fast if any
 * expected child is missing, keeps the found children in a WhatsAppFooterBinding, and then themes
 * the icons. Taps on the typing field go to the FooterListener. Taps on the block view switch its
 * two buttons between a row and a stacked column. setTypingIndicator switches between an empty
 * look, with camera and mic shown, and a typed look, with send shown and an inline indicator after
 * the text. Shared preferences read through AbstractValueEncoder.preferences choose the icon
 * style, the divider and the keyboard behaviour.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.BlockUnknownUserView
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import java.util.Collections

class WhatsAppFooterView(context: Context) : ConstraintLayout(context, null), FooterableView, View.OnClickListener, BubbleRenderer {

    /**
     * Assigned once in init, after every lookup has succeeded; the private getters below cast its
     * fields back to concrete types, so they are only usable from that point on.
     */
    val viewHolder: WhatsAppFooterBinding
    private val sendImageView: ImageView get() = viewHolder.sendImageView as ImageView
    /**
     * Yields a color resource id, not a resolved color; setTypingIndicator resolves it. It reads
     * the same preference as updateTheme with the same default, so a null preferences object picks
     * the green tint.
     */
    private val indicatorTintColor: Int get() = if (AbstractValueEncoder.preferences?.getBoolean("whatsapp_2024_ui", true) ?: true) R.color.whatsapp_green else R.color.whatsapp_action_item_color
    private val plusImageView: ImageView get() = viewHolder.plusImageView as ImageView
    private val stickerImageView: ImageView get() = viewHolder.stickerImageView as ImageView
    private val cameraImageView: ImageView get() = viewHolder.cameraImageView as ImageView
    private val micImageView: ImageView get() = viewHolder.micImageView as ImageView
    private val divider: MaterialDivider get() = viewHolder.divider as MaterialDivider
    private val typingTextView: DisabledEmojiEditText get() = viewHolder.typingTextView as DisabledEmojiEditText
    private val blockView: BlockUnknownUserView get() = viewHolder.blockView as BlockUnknownUserView
    @JvmField
    var listener: FooterListener? = null
    init {
        // Attaches the layout to this view, so the child lookups below search this footer's own
        // hierarchy.
        inflate(context, R.layout.layout_whatsapp_footer, this)

        // Every child view of the footer layout is required
        val foundBlockView = ViewFinder.findChildViewById(R.id.block_view, this) as BlockUnknownUserView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.block_view))
        // The border view is required to exist but is not kept in the binding.
        ViewFinder.findChildViewById(R.id.border_view, this) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.border_view))
        val foundCameraImageView = ViewFinder.findChildViewById(R.id.camera_image_view, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.camera_image_view))
        val foundDivider = ViewFinder.findChildViewById(R.id.divider, this) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.divider))
        val foundMicImageView = ViewFinder.findChildViewById(R.id.mic_image_view, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.mic_image_view))
        val foundPlusImageView = ViewFinder.findChildViewById(R.id.plus_image_view, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.plus_image_view))
        val foundSendImageView = ViewFinder.findChildViewById(R.id.send_image_view, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.send_image_view))
        val foundStickerImageView = ViewFinder.findChildViewById(R.id.sticker_image_view, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.sticker_image_view))
        val foundTypingTextView = ViewFinder.findChildViewById(R.id.typing_text_view, this) as DisabledEmojiEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.typing_text_view))
        viewHolder = WhatsAppFooterBinding(foundBlockView, foundCameraImageView, foundDivider, foundMicImageView, foundPlusImageView, foundSendImageView, foundStickerImageView, foundTypingTextView)

        typingTextView.setOnClickListener(this)

        blockView.setVisibility(View.GONE)
        blockView.setOnClickListener(this)
        // Runs last because it reaches the icons through viewHolder, which is only set above.
        updateTheme()
    }

    fun getMessageTextView(): TextView? {
        // Always null; this footer exposes no message text view.
        return null
    }

    fun getListener(): FooterListener? {
        return listener
    }

    override fun setListener(listener: FooterListener?) {
        this.listener = listener
    }

    override fun setFooterableViewListener(listener: FooterListener?) {
        // Delegates to FooterableView's default implementation rather than storing the listener
        // here.
        super<FooterableView>.setFooterableViewListener(listener)
    }

    fun updateTheme() {
        // Preferences are read on every call, so calling this again after a preference change
        // re-applies the theme. Camera and mic visibility are left to setTypingIndicator.
        if (AbstractValueEncoder.preferences?.getBoolean("whatsapp_2024_ui", true) ?: true) {
            listOf(plusImageView, stickerImageView, cameraImageView, micImageView).forEach { view ->
                view.imageTintList = ColorStateList.valueOf(context.getColor(R.color.label))
            }
            sendImageView.setImageResource(R.drawable.ic_whatsapp_2024_send)
        } else {
            listOf(plusImageView, stickerImageView, cameraImageView, micImageView).forEach { view ->
                view.imageTintList = ColorStateList.valueOf(context.getColor(R.color.whatsapp_action_item_color))
            }
            sendImageView.setImageResource(R.drawable.ic_whatsapp_send)
        }
        // Shown only when the preference is explicitly true; missing preferences or a missing key
        // hide the divider.
        divider.visibility = if (AbstractValueEncoder.preferences?.getBoolean("whatsapp_footer_divider_visible", false) == true) VISIBLE else GONE
    }

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        // Only the typing field takes a customizable font, filed under NORMAL.
        return Collections.singletonMap(TextStyle.NORMAL, listOf(typingTextView))
    }

    override fun getItalicTextViewList(): List<TextView> {
        return emptyList()
    }

    override fun getMessageApp(): MessageApp {
        return MessageApp.WHATSAPP
    }

    override fun applyTextStyle(fontSpec: FontSpec?, isItalic: Boolean) {
        // The isItalic argument is ignored: both this footer and the block view are always styled
        // with false.
        super<BubbleRenderer>.applyTextStyle(fontSpec, false)
        blockView.applyTextStyle(fontSpec, false)
    }

    override fun onClick(view: View?) {
        if (view == blockView) {
            // Switch the block view's buttons between a side-by-side row and a stacked column
            (blockView.binding.buttonsContainer as LinearLayout).let { buttonsContainer ->
                val blockButton = blockView.binding.blockButton as MaterialCardView
                val unblockButton = blockView.binding.unblockButton as MaterialCardView

                // The current orientation is the only state, so each tap flips the layout.
                // Horizontal becomes vertical with a 106dp container. Two 47dp buttons use 94dp of
                // that, and the block button's top margin fills the rest.
                if (buttonsContainer.orientation == LinearLayout.HORIZONTAL) {
                    buttonsContainer.orientation = LinearLayout.VERTICAL

                    (buttonsContainer.layoutParams as ViewGroup.LayoutParams).let { layoutParams ->
                        layoutParams.height = DisplayUnits.dpToPx(106f).toInt()
                        buttonsContainer.layoutParams = layoutParams

                        (unblockButton.layoutParams as ViewGroup.LayoutParams).let { blockAction_layoutParams ->
                            blockAction_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            blockAction_layoutParams.height = DisplayUnits.dpToPx(47f).toInt()
                            unblockButton.layoutParams = blockAction_layoutParams

                            (blockButton.layoutParams as ViewGroup.MarginLayoutParams).let { unblockAction_layoutParams ->
                                unblockAction_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                unblockAction_layoutParams.height = DisplayUnits.dpToPx(47f).toInt()
                                unblockAction_layoutParams.marginStart = 0
                                // In the stacked layout the gap goes on top, and the start margin
                                // from row mode is cleared so the button is not indented.
                                unblockAction_layoutParams.topMargin = blockView.context.resources.getDimension(R.dimen.dp12).toInt()

                                blockButton.layoutParams = unblockAction_layoutParams
                            }
                        }
                    }
                } else {
                    // Row mode: the container shrinks back to a single 47dp button height.
                    buttonsContainer.orientation = LinearLayout.HORIZONTAL

                    (buttonsContainer.layoutParams as ViewGroup.LayoutParams).let { layoutParams ->
                        layoutParams.height = DisplayUnits.dpToPx(47f).toInt()
                        buttonsContainer.layoutParams = layoutParams

                        (unblockButton.layoutParams as LinearLayout.LayoutParams).let { blockAction_layoutParams ->
                            blockAction_layoutParams.width = blockView.context.resources.getDimension(R.dimen.zero).toInt()
                            blockAction_layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                            unblockButton.layoutParams = blockAction_layoutParams

                            (blockButton.layoutParams as ViewGroup.MarginLayoutParams).let { unblockAction_layoutParams ->
                                unblockAction_layoutParams.width = blockView.context.resources.getDimension(R.dimen.zero).toInt()
                                unblockAction_layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                                // In the row the gap moves to the block button's start side, and
                                // the stacked layout's top margin is cleared.
                                unblockAction_layoutParams.marginStart = blockView.context.resources.getDimension(R.dimen.dp10).toInt()
                                unblockAction_layoutParams.topMargin = 0

                                blockButton.layoutParams = unblockAction_layoutParams
                            }
                        }
                    }
                }
            }
        }

        else if (view == typingTextView) {
            // Nothing happens when no listener is set.
            listener?.onFooterActionClick(FooterAction(FooterActionType.TYPING_TEXT), typingTextView)
        }
    }

    fun isBlockViewVisible(): Boolean {
        // Only VISIBLE counts, so an INVISIBLE block view reports false.
        return blockView.visibility == View.VISIBLE
    }

    fun toggleBlockView() {
        // Toggles between VISIBLE and GONE; any state other than VISIBLE, including INVISIBLE,
        // becomes VISIBLE. The listener is told after the change, so it can read
        // isBlockViewVisible to see the new state.
        blockView.visibility = if (blockView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        listener?.onFooterActionClick(FooterAction(FooterActionType.BLOCK_VIEW_VISIBILITY_CHANGED), blockView)
    }

    fun setTypingIndicator(typingIndicator: String?) {
        // A null or empty value means no typed text. With show_keyboard_view set to true, it falls
        // through to the typed look with only the indicator shown.
        if (typingIndicator.isNullOrEmpty()) {

            // The empty body means this branch takes no early exit and continues to the code after
            // the if.
            if (AbstractValueEncoder.preferences?.getBoolean("show_keyboard_view", false) == true) {
            } else {
                typingTextView.text = null
                // The text is cleared before cleanUp, and the icons are then restored to the
                // empty-input set.
                typingTextView.cleanUp()
                (viewHolder.sendImageView as ImageView).visibility = View.GONE
                (viewHolder.cameraImageView as ImageView).visibility = View.VISIBLE
                (viewHolder.micImageView as ImageView).visibility = View.VISIBLE

                // Skips the padding and indicator code, so an empty footer shows no indicator.
                return
            }
        }

        // Adds 4 units of padding on top and 5 at the bottom, converted to pixels through
        // DimensionConverter. This happens only in the typed look.
        typingTextView.setContentPadding(0, DimensionConverter.toPixels(4f), 0, DimensionConverter.toPixels(5f))
        (viewHolder.sendImageView as ImageView).visibility = View.VISIBLE
        (viewHolder.cameraImageView as ImageView).visibility = View.GONE
        (viewHolder.micImageView as ImageView).visibility = View.GONE
        // The marker is appended after the text: "Hi" becomes "Hi[indicator]". A null value in
        // keyboard mode gives "[indicator]" alone.
        typingTextView.setText(String.format("%s[indicator]", typingIndicator ?: ""))
        // Passes the same marker string used above, together with the indicator drawable, the tint
        // resolved from indicatorTintColor, and the dp2 and dp24 sizes in pixels.
        typingTextView.applyIndicator("[indicator]", R.drawable.ic_input_indicator, resources.getColor(indicatorTintColor, null), resources.getDimensionPixelSize(R.dimen.dp2), resources.getDimensionPixelSize(R.dimen.dp24))
    }
}

/** The views of layout_whatsapp_footer that the footer keeps. */
class WhatsAppFooterBinding(
    val blockView: View,
    val cameraImageView: View,
    val divider: View,
    val micImageView: View,
    val plusImageView: View,
    val sendImageView: View,
    val stickerImageView: View,
    val typingTextView: View,
)
