package unnamed

import com.ixlefen.fakemessages.models.DateTimeSeparatorType

class ScheduledMessageTask(
    private val viewModel: MessageEditorViewModel,
    private val separator: DateSeparatorItem?,
) {

    suspend fun invoke(): Unit = with(viewModel.storyDataSource) {

        val index = previousIndex()

        val groupIndex = nextIndex()

        val separatorDate = separator?.toDate()

        // The separator takes the next message index as its index and the previous index as its
        // group index.
        DateSeparatorItem(
            index = groupIndex,
            groupIndex = index,
        ).apply {
           // Falls back to the TODAY label when no separator is given.
           text = separator?.text ?: DateTimeSeparatorType.TODAY.rawValue
            date = separatorDate
            insertDateSeparator(this)
        }

        Message2(
            index = index,
            groupIndex =  index,
        ).apply {
            isVoiceNote = true
            editedDate = separatorDate ?: DateUtils.now()
           // This overrides the groupIndex passed to the constructor, so the message always lands
           // in group 0.
           this.groupIndex = 0
            sequence = viewModel.story.id
            insertMessageWithDate(this)
        }

    }

}
