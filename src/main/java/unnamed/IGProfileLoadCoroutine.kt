/*
 * Wraps one view-model call as a suspend function of CoroutineScope, so it can be passed where a
 * coroutine block is expected. Variant 0 calls insertMessage with the username and source on the
 * caller's context; any other variant runs variant 0 on the IO dispatcher.
 */
package unnamed

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IGProfileLoadCoroutine(
    val activity: IGProfileActivity,
    val username: String,
    val source: String,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped; this overload only forwards to the primary constructor.
     */
    constructor(activity: IGProfileActivity, username: String, source: String, completion: Any?, variant: Int) : this(activity, username, source, variant)

    /**
     * The scope argument is ignored; the work depends only on the fields.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> {
                val viewModel = activity.viewModel
                viewModel.insertMessage(username, source)
            }

            else -> {
                // Runs variant 0 on the IO dispatcher
                withContext(Dispatchers.IO) {
                    IGProfileLoadCoroutine(activity, username, source, 0).run()
                }
            }
        }
    }
}
