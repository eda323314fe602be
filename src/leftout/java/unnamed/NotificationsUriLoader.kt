// Members of unnamed.NotificationsUriLoader left out of the build: the follow-up of kind 0 on Main
// built ActivityTask(activity, 13), but unnamed.ActivityTask is an AppLovin mediation handler's task
// (another version's class, no kind 13); the follow-up now redraws the lock screen list (its
// wallpaper row) through ConversationFragment's adapter.
package unnamed

class NotificationsUriLoader {
    /**
     * Only kind 0 does work, running an ActivityTask of kind 13 on the main dispatcher;
     * withContext suspends run until that task returns, and any other kind returns at once.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                withContext(Dispatchers.Main) {
                    ActivityTask(activity, 13).run()
                }
            }
        }
    }
}
