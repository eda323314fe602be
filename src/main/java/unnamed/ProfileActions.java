/*
 * Four callbacks, one for each way a profile dialog can end: saved, deleted, cancelled, or
 * recents.
 */
package unnamed;

/**
 * Receives ProfileDialog's results (LoadErrorPolicyProvider.onExtras reads the "action").
 */
public interface ProfileActions {
    void onUserSaved(ProfileResult result);

    void onUserDeleted(TwitterUser user);

    void onCancelled();

    void onRecents();
}
