/*
 * Sets the story's group flag, then stores the whole story.
 */
package unnamed

suspend fun flagSave(
    holder: MessageEditorViewModel,
    flag: Boolean
) {
    holder.story.isGroup = flag
    holder.storyDataSource.fetchAndStore(holder.story)
}
