/*
 * Building an instance is the whole action: the constructor rebinds every profile view once, and
 * the object keeps nothing afterwards.
 */
package unnamed

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity

/**
 * Shows the Instagram profile's user again after the view model has loaded and changed it
 * (ProfileLoadCoroutine builds it on the main thread once loadUser has returned): every profile
 * view is filled anew from the view model's user.
 */
class ContentLoader(activity: IGProfileActivity) {
    init {
        // The user is read once, at construction, so a later change to the user shows only when
        // another instance is built.
        activity.binding.bindProfile(activity.viewModel.user, activity)
    }
}
