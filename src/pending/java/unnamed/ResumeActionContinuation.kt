package unnamed

suspend fun StoryViewModel.resumeAction() {
  val message = currentItem()
  // Updates the current item's timestamp, passing true as the flag.
  itemRepository.updateTimestampOf(message, true)
}
