/*
 * Updates the stored TextStyle2 for the message's colorType, or creates one if none exists, and
 * writes the colour as hex through UiUtils.formatColorHex. Either way, the style is passed to
 * messageStyler.process.
 */
package unnamed

import com.ixlefen.fakemessages.models.ColorType

private suspend fun MessageEditorViewModel.ColorTypeSyncCoroutine(message: Message2, colorType: ColorType, color: Int, size: Int) {
    val textStyles = messageStyler.loadItems(message.messageId)
    var sync = false

    // ColorType.valueOf throws IllegalArgumentException if a stored colorType string names no
    // ColorType constant.
    if (textStyles.any { ColorType.valueOf(it.colorType) == colorType }) {
        // If several styles share the type, only the first is updated.
        val oldStyle = textStyles.first { ColorType.valueOf(it.colorType) == colorType }
        oldStyle.hexCode = UiUtils.formatColorHex(color, true)
        oldStyle.messageId = message.messageId
        oldStyle.storyId = story.id
        messageStyler.process(oldStyle)
    } else sync = true

    if (sync) {
        val style = TextStyle2(
            0, colorType.name,
            UiUtils.formatColorHex(color, true), false,
            message.messageId,
            story.id, null
        )
        messageStyler.process(style)
    }
}
