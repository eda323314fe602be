/*
 * Applies a colour pick to a Story. The packed colour int becomes an "rgb(r, g, b)" string, which
 * Story.copyWith places in the returned copy.
 */
package unnamed

import android.graphics.Color

/** A wallpaper colour from the colour picker, stored as "rgb(r, g, b)"; it replaces the photo and the default wallpaper. */
class IntValueUpdate(@JvmField val value: Int, kind: Int) : UiEvent {
    override fun applyTo(story: Story): Story {
        // The alpha byte is dropped. For example, 0xFF336699 gives "rgb(51, 102, 153)".
        val color = "rgb(" + Color.red(value) + ", " + Color.green(value) + ", " + Color.blue(value) + ")"
        return Story.copyWith(story, null, null, false, null, null, false, null, color, false, false, null, null,
            (0x80 or 0x200000 or 0x400000).inv(), -1)
    }
}
