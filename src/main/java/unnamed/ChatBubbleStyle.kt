package unnamed

import android.widget.ImageView
import com.google.android.material.card.MaterialCardView

/**
 * A row in the WhatsApp style. Its bubble follows the "whatsapp_2024_ui" setting: the 2024 look
 * (the default) or the older one with smaller corners and the old tail.
 */
interface ChatBubbleStyle : MessageRow {

    val avatarView: ImageView?

    /** Shapes the bubble in the 2024 look. */
    fun onLayoutReset() {
    }

    /** Shapes the bubble in the older look. */
    fun onLegacyStyleApplied() {
    }

    override fun clearBindings() {
    }

    /** Follows the avatar's visibility (as MessageRow.showText's): rows widen their bubble here. */
    fun applyAvatarMargin(view: MaterialCardView, visibility: Int) {
    }

    fun applyLayoutStyle() {
        if (AbstractValueEncoder.preferences?.getBoolean("whatsapp_2024_ui", true) != false) {
            onLayoutReset()
        } else {
            onLegacyStyleApplied()
        }
    }

    companion object {
        /**
         * How many spaces the time and its markers take at the end of a bubble's text, so that
         * the text leaves room for them: the "edited" label and the star and pin icons.
         */
        @JvmStatic
        fun computeStyleFlags(edited: Boolean, starred: Boolean, pinned: Boolean): Int {
            var width = 0
            if (edited) width += 7
            if (starred) width += 3
            if (pinned) width += 3
            return width
        }
    }
}
