/*
 * As a fun interface, an event can be written as a lambda over the story.
 */
package unnamed

/**
 * One change of the message style screen, sent to its view model (ChatLoader.handleEvent): gives
 * the story with the change made (Story.copyWith: a set mask bit keeps the story's own value).
 */
fun interface UiEvent {
    fun applyTo(story: Story): Story
}
