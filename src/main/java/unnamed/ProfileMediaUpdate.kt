/*
 * Coroutine body built with its screen, a grid position and a kind; its one step is a single
 * RecyclerView change notice, so the posts grid rebinds just that cell instead of the whole list.
 */
package unnamed

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The Main-thread step after a profile media write, picked by [kind]: 8 redraws the media grid's
 * item at [index] (ProfileLoadCoroutine2); a grid without an adapter has nothing to redraw.
 */
class ProfileMediaUpdate(
    private val activity: IGProfileActivity,
    private val index: Int,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // index must be a current adapter position; kind 8 is the only one handled, and any
            // other kind throws IllegalArgumentException.
            8 -> activity.binding.binding.postsRecycler.adapter?.notifyItemChanged(index)
            else -> throw IllegalArgumentException("No profile media update of kind $kind")
        }
    }
}
