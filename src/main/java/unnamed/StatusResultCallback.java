/*
 * Reads the status from the fragment's view model when the callback fires, not at construction. It
 * then passes one of the status's two user fields to the fragment: avatarFile to onUserChanged, or
 * backgroundFile to onUserAccepted.
 */
package unnamed;

/**
 * Told on the main thread once a user picked for a status is stored (ResultBridge's user picker):
 * kind 0 shows the status's own user again, kind 1 its repost's user.
 */
public final class StatusResultCallback implements SyncRequest {
    public final BaseBindingFragment fragment;
    public final int kind;

    public StatusResultCallback(BaseBindingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onSynced() {
        Message3 status = fragment.getViewModel().getStatus();
        // Any kind other than 0 takes the second branch.
        if (kind == 0) {
            fragment.onUserChanged(status.avatarFile);
        } else {
            fragment.onUserAccepted(status.backgroundFile);
        }
    }
}
