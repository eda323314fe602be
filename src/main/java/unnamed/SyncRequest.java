/*
 * Lets the sync job report completion without knowing the screen.
 */
package unnamed;

/**
 * Told on the main thread once a story's linked account has been synced (AccountSyncJob); the
 * status screen's result callback implements it.
 */
public interface SyncRequest {
    void onSynced();
}
