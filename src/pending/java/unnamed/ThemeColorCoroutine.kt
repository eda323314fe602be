/*
 * Writes one colour setting for a chat of the current story through creator.messageStyler, as a
 * TextStyle2 built from colorType's name and a hex string formatted from index. With mode 0 the
 * hex is formatted with true, and the chat's existing colours for that story are fetched and
 * passed to processAll before the new style is processed. Any other mode formats with false and
 * processes the new style alone.
 */
package unnamed

import com.ixlefen.fakemessages.models.ColorType

class ThemeColorCoroutine(
    private val creator: MessageEditorViewModel,
    private val colorType: ColorType,
    private val index: Int,
    private val option: TwitterUser,
    private val mode: Int,
) {
    suspend fun run() {
        if (mode == 0) {
            val chatId = option.id
            val styler = creator.messageStyler
            val id = creator.currentStory().id
            val colorList = styler.getColors(id, chatId)
            styler.processAll(colorList)
            val style =
                TextStyle2(
                    colorType.name,
                    UiUtils.formatColorHex(index, true),
                    null,
                    creator.currentStory().id,
                    chatId,
                    25
                )
            styler.process(style)
        } else {
            val styler = creator.messageStyler
            val style =
                TextStyle2(
                    colorType.name,
                    UiUtils.formatColorHex(index, false),
                    null,
                    creator.currentStory().id,
                    option.id,
                    25
                )
            styler.process(style)
        }
    }
}
