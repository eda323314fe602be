/*
 * Each event yields a copy of the story in which the custom theme flag is true only when kind is
 * 1.
 */
package unnamed

/**
 * Custom theme mode: kind 1 turns it on (the theme picture was tapped); the other kinds (a wallpaper
 * was chosen) turn it off.
 */
class ThemeModeUpdate(@JvmField val kind: Int) : UiEvent {
    override fun applyTo(story: Story): Story =
        Story.copyWith(story, null, null, false, null, null, false, null, null, false, kind == 1, null, null, 0x800000.inv(), -1)
}
