/*
 * Turns the user from the intent into display strings for three pickers once, at construction, and
 * writes that same user object back to storage on request; the strings do not follow later changes
 * to currentUser unless something sets them.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.FollowingState
import com.ixlefen.fakemessages.models.TwitterAccount
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * XProfileEditorActivity's view model, shared with its XProfileEditorFragment: the X user being
 * edited (USER_KEY of the activity's intent, which the default factory's SavedStateHandle holds)
 * and the texts of its following state, account type and joined date. saveProfile() writes the
 * user over its stored row (the profile repository's updateUser).
 */
class XProfileViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Creation fails with IllegalStateException when USER_KEY is missing.
     */
    val currentUser: TwitterUser = checkNotNull(savedStateHandle.get<TwitterUser>("USER_KEY"))

    val followingStateText = MutableLiveData(
        when (currentUser.followingState) {
            // These three labels are literal text; every other state, null included, reads the
            // none string resource.
            FollowingState.FOLLOWING_YOU -> "Following you"
            FollowingState.YOU_FOLLOWING -> "You following"
            FollowingState.FOLLOW_EACH_OTHER -> "Follow each other"
            else -> text(R.string.none)
        }
    )

    val accountTypeText = MutableLiveData(
        when (currentUser.twitterAccount) {
            TwitterAccount.PRIVATE -> text(R.string.account_private)
            TwitterAccount.TWITTER_BLUE -> text(R.string.account_verified)
            else -> text(R.string.none)
        }
    )

    val joinedDateText = MutableLiveData(
        currentUser.joinedDate?.let { SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(it) } ?: ""
    )

    /** Stores the user; onSaved runs on the main thread once it is written. */
    fun saveProfile(onSaved: (() -> Unit)? = null) {
        // Runs on viewModelScope, so onSaved comes after updateUser returns and may be skipped if
        // the view model is cleared first.
        viewModelScope.launch {
            UiUtils.getApplicationInstance().profileRepository.updateUser(currentUser)
            onSaved?.invoke()
        }
    }

    private fun text(id: Int): String = UiUtils.getApplicationInstance().getString(id)
}
