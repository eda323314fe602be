/*
 * A UiEvent whose applyTo builds a new story through Story.copyWith with the chosen app; the story
 * passed in is not changed here.
 */
package unnamed

import com.ixlefen.fakemessages.models.MessageApp

/** The app whose style the story imitates (the message style screen's app list). */
class AppChangeUpdate(@JvmField val kind: Int, @JvmField val app: MessageApp, @JvmField val viewModel: ChatLoader) : UiEvent {
    override fun applyTo(story: Story): Story =
        Story.copyWith(story, app, null, false, null, null, false, null, null, false, false, null, null, 4.inv(), -1)
}
