/*
 * Consumer that sets one flag on a user, picked by kind.
 */
package unnamed

import java.util.function.Consumer

/**
 * The profile menus' changes to the Instagram profile's user (ProfileRefresher): 4 hides the large
 * image, 8 shows it again. Kinds 5 to 7 belong to the avatar menu, which nothing opens.
 */
class RefreshAction(private val kind: Int) : Consumer<TwitterUser> {
    override fun accept(user: TwitterUser) {
        // Only kinds 4 and 8 change the user; kinds 5 to 7 and any other kind throw
        // IllegalArgumentException.
        when (kind) {
            4 -> user.isUseLargeImage = false
            8 -> user.isUseLargeImage = true
            else -> throw IllegalArgumentException("No profile change of kind $kind")
        }
    }
}
