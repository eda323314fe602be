/*
 * Turns a switch toggle into a new story through Story.copyWith, writing checked into the argument
 * that kind selects; any kind other than 0 takes the dim-mode branch.
 */
package unnamed

/** A switch of the message style screen: kind 0 the custom theme, kind 1 the dim mode. */
class SwitchStateUpdate(@JvmField val checked: Boolean, @JvmField val kind: Int) : UiEvent {
    override fun applyTo(story: Story): Story = when (kind) {
        0 -> Story.copyWith(story, null, null, false, null, null, false, null, null, false, checked, null, null, 0x800000.inv(), -1)
        else -> Story.copyWith(story, null, null, false, null, null, checked, null, null, false, false, null, null, 0x1000.inv(), -1)
    }
}
