package unnamed

import com.ixlefen.fakemessages.models.DateTimeSeparatorType

class ScheduledMessageTask(
    private val viewModel: MessageEditorViewModel,
    private val separator: DateSeparatorItem?,
) {

    suspend fun invoke(): Unit = with(viewModel.storyDataSource) {

        val index = previousIndex()

        val groupIndex = nextIndexAfterSeparator()

        val separatorDate = separator?.dateTime

        // The separator takes the next separator id and belongs to the message below (the
        // previous index as its id).
        DateSeparatorItem(
            groupIndex,
            index,
        ).apply {
           // Falls back to the TODAY label when no separator is given.
           type = separator?.type ?: DateTimeSeparatorType.TODAY
            dateTime = separatorDate
            insertDateSeparator(this)
        }

        Message2(
            index,
            index,
        ).apply {
            isVoiceNote = true
            editedDate = separatorDate ?: DateUtils.now()
           // The system message belongs to user 0.
           this.groupIndex = 0
            sequence = viewModel.story.id
            insertMessageWithDate(this)
        }

    }

}
