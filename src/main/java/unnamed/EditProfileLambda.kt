/*
 * Opens the profile dialog for an existing or new user. It works out the id, edit flag and title
 * first, then shows the dialog on the main dispatcher; the background variant runs that work on
 * IO.
 */
package unnamed

import com.ixlefen.fakemessages.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditProfileLambda(
  user: TwitterUser?,
  fragment: ChatFragment
) {
  var userId: Int? = null
  if (user == null) {
    val viewModel = fragment.messagesViewModel()
    // A new profile takes the id kept in the saved state, else the next user id
    userId = viewModel.savedState.get("KEY_EDITING_USER_ID") as Int?
      ?: viewModel.storyDataSource.countUsers()
  }
  // True only when a user is given and that user is the currently selected sender.
  val isEditing =
    user != null && fragment.messagesViewModel().selectedSender?.id == user.id
  val title =
    if (user != null) R.string.save else R.string.new_profile
  withContext(Dispatchers.Main) {
    showProfileDialog(user, userId, title, isEditing, fragment)
  }
}

suspend fun EditProfileInBackgroundLambda(
  user: TwitterUser?,
  fragment: ChatFragment
) {
  withContext(Dispatchers.IO) {
    EditProfileLambda(user, fragment)
  }
}
