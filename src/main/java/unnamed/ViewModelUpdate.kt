/*
 * Turns a default-wallpaper choice into a new Story through copyWith. It first cycles
 * telegramWallpaper when the default was already on and the chat's app supports Telegram
 * backgrounds.
 */
package unnamed

import com.ixlefen.fakemessages.models.TelegramWallpaper

/**
 * The default wallpaper was chosen. For an app with Telegram backgrounds, choosing it again while it
 * is in use moves on to the next Telegram wallpaper (the screen names it in a toast).
 */
class ViewModelUpdate(@JvmField val kind: Int, @JvmField val viewModel: ChatLoader) : UiEvent {
    override fun applyTo(story: Story): Story {
        var wallpaper = story.telegramWallpaper
        if (story.isUseDefaultWallpaper && viewModel.getMessageApp().supportTelegramBackground()) {
            val all = TelegramWallpaper.values()
            // Steps to the next enum constant and wraps, so the last constant goes back to the
            // first.
            wallpaper = all[(wallpaper.ordinal + 1) % all.size]
        }
        return Story.copyWith(story, null, null, true, null, null, false, null, null, false, false, null, wallpaper, 0x80.inv(), 0)
    }
}
