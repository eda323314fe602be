// Lines of unnamed.ProfileSyncCoroutine's syncProfiles left out of the build: the avatar lookup per
// message id (StoryChatViewModel.resolveAvatars, itself in src/leftout: no table of schema 129 holds
// a media attachment per message). The link-preview step of syncProfiles stays.
package unnamed

/**
 * messages is changed in place rather than copied, and when two resolved items carry the same
 * messageId, the later item's reaction overwrites the earlier one on that message.
 */
internal suspend fun PreviewFragment.syncProfiles(messages: ArrayList<Message2>) {
    // Each resolved avatar is attached to the first message with a matching id; items with no
    // matching message are dropped.
    viewModel.resolveAvatars(messages).forEach { profileItem ->
        messages.find {
            it.id == profileItem.messageId
        }?.let {
            it.reaction = profileItem
        }
    }
}
