/*
 * Inserts a date separator and then a placeholder message into the message editor repository, both
 * tied to one new message id. The separator copies the given Separator's type, date and 12-hour
 * setting. The message is marked deleted and placeholder, is hidden according to the view model's
 * current value, and is locked according to order. Its status comes from the
 * default_message_status preference.
 */
package unnamed

import android.content.SharedPreferences
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.Separator
import com.ixlefen.fakemessages.models.dateTime

class AEStatusDto(
    val viewModel: MessageEditorViewModel,
    val separator: Separator,
    val order: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        val msgEditorRepository = viewModel.msgEditorRepository
        // mPos is passed to DateSeparatorItem and twice to Message, so both rows carry the same
        // id.
        val mPos = msgEditorRepository.newMessageId()
        val mWid = msgEditorRepository.newSeparatorId()
        val separatorItem = DateSeparatorItem(mWid, mPos).apply {
            this.type = separator.type.rawValue
            this.date = separator.dateTime
            this.is12Hour = separator.is12Hour
        }
        msgEditorRepository.insertSeparator(separatorItem)

        val message = Message(mPos, mPos).apply {
            this.isDeleted = true
            this.editedDate = DateUtils.now()
            this.isHidden = viewModel.current().value
            this.isPlaceholder = true
            this.groupIndex = 0
            this.isLocked = order
        }

        // SEEN is kept when there are no preferences or getString returns null.
        var statusValue = "SEEN"
        val preferences: SharedPreferences? = AbstractValueEncoder.preferences
        if (preferences != null) {
            val preferenceStatus = preferences.getString("default_message_status", "SEEN")
            if (preferenceStatus != null) {
                statusValue = preferenceStatus
            }
        }

        // an unknown stored status falls back to SEEN
        val status = if (MessageStatus.entries.any { it.name == statusValue }) {
            MessageStatus.valueOf(statusValue)
        } else {
            MessageStatus.SEEN
        }
        message.setStatus(status.name)
        msgEditorRepository.insertMessage(message)
    }
}
