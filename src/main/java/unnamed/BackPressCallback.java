/*
 * Sends the system back action of a BaseActivity to the static BaseActivity.refreshTracker. That
 * is the same path a finished save takes.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * The base activity's back handler: back goes the same way as a finished save
 * (refreshTracker: the ad tracker's turn, then the activity finishes).
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final BaseActivity owner;

    public BackPressCallback(int kind, BaseActivity owner) {
        // Passing true enables the callback from construction, so back presses reach it as soon as
        // it is registered.
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        BaseActivity.refreshTracker(this.owner);
    }
}
