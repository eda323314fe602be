/*
 * Posts each event to the main looper and checks the lifecycle only when the posted task runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

/**
 * Runs an ad's callbacks (loaded, failed, shown, clicked, dismissed) on the main thread, and only
 * while the screen that asked for the ad is not destroyed; with no lifecycle they always run.
 */
public final class AdEventHandler {
    public final Lifecycle lifecycle;

    public AdEventHandler(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void dispatch(Function0 event) {
        // Every call posts, even from the main thread, so the event always runs after dispatch has
        // returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The state is checked when the task runs, not at dispatch, so an event queued just
            // before the screen is destroyed is dropped.
            if (lifecycle == null || lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                event.invoke();
            }
        });
    }
}
