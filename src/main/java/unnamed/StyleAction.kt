/*
 * Applied to a story, the event returns a copy built by Story.copyWith with path as the second
 * argument and fixed values for every other argument.
 */
package unnamed

/** The message style screen's avatar long click (ActionLongClickListener kind 2): [path] becomes the group avatar folder; null removes the avatar. */
class StyleAction(@JvmField val path: String?, @JvmField val kind: Int) : UiEvent {
    override fun applyTo(story: Story): Story =
        Story.copyWith(story, null, path, false, null, null, false, null, null, false, false, null, null, 0x10.inv(), -1)
}
