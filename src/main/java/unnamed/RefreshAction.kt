package unnamed

import java.util.function.Consumer

/**
 * The profile menus' changes to the Instagram profile's user (ProfileRefresher): 4 hides the large
 * image, 6 turns the story ring on or off, 7 the close friends' story ring, 8 shows the large image
 * again. A user shows one ring at a time.
 */
class RefreshAction(private val kind: Int) : Consumer<TwitterUser> {
    override fun accept(user: TwitterUser) {
        when (kind) {
            4 -> user.isUseLargeImage = false
            6 -> {
                user.hasStories = !user.hasStories
                user.hasCloseFriendStories = false
            }
            7 -> {
                user.hasCloseFriendStories = !user.hasCloseFriendStories
                user.hasStories = false
            }
            8 -> user.isUseLargeImage = true
            else -> throw IllegalArgumentException("No profile change of kind $kind")
        }
    }
}
