// Members of unnamed.StoryChatViewModel left out of the build: resolveAvatars looks up a media
// attachment per message id (Message2.mediaAttachment, MessageRepository.getMediaAttachment) that
// no table of schema 129 holds; its only caller, ProfileSyncCoroutine's syncProfiles, is never started.
package unnamed

class StoryChatViewModel {
    /**
     * The output keeps the input order but may be shorter. For three messages where only the
     * second has no attachment held or stored, two results come back. Repository lookups run one
     * at a time, one suspend call for each missing attachment.
     */
    suspend fun resolveAvatars(mediaIds: ArrayList<Message2>): List<MediaAttachment> {
        // Falls back to a repository lookup by message id only when no attachment is held;
        // messages with neither are dropped.
        return mediaIds.mapNotNull { id ->
            id.mediaAttachment ?: repository.getMediaAttachment(id.id)
        }
    }
}
