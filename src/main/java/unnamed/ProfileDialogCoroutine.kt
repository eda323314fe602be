/*
 * Builds a ProfileState from the given user, id, type and checked flag, stores it in a new
 * ProfileDialog's arguments and shows that dialog through the chat fragment's child fragment
 * manager.
 */
package unnamed

import android.os.Bundle

suspend fun showProfileDialog(user: TwitterUser?, userId: Int?, type: Int, checked: Boolean, fragment: ChatFragment) {
    // The second-to-last flag is true only when a user is passed in.
    val state = ProfileState(
            user,
            userId,
            1,
            type,
            true,
            true,
            false,
            true,
            false,
            checked,
            user != null,
            true
    )

    val dialog = ProfileDialog()
    val bundle = Bundle()
    bundle.putParcelable("INPUT_KEY", state)
    bundle.putString("REQUEST_KEY_ARG", "profile_dialog_result")
    dialog.arguments = bundle
    dialog.show(fragment.childFragmentManager, "ProfileDialog")
}
