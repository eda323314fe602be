/*
 * An immutable pair of ids passed together. Both are plain ints, so the caller must put the lock
 * screen first and the notification second, or the ids swap without an error.
 */
package unnamed;

/**
 * What PresentingNotificationActivity opens on (result contract 22): the lock screen and the
 * notification presented on it.
 */
public final class PresentingNotificationInput {
    public final int lockScreenId;
    public final int notificationId;

    public PresentingNotificationInput(int lockScreenId, int notificationId) {
        this.lockScreenId = lockScreenId;
        this.notificationId = notificationId;
    }
}
