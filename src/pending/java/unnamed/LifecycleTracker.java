/*
 * Acts as a LifecycleOwner whose registry is driven by counted start calls, with one shared
 * INSTANCE that holds the counters, flags and handler.
 */
package unnamed;
import androidx.lifecycle.LifecycleRegistry;

import android.os.Handler;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleTracker implements LifecycleOwner {
    public static final LifecycleTracker INSTANCE = new LifecycleTracker();
    public int activeCount;
    public int startCount;
    public Handler handler;
    public boolean resumePending = true;
    public boolean stopPending = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final KindedRunnable pendingCallback = new KindedRunnable(1, this);
    public final TypedDelegate delegate = new TypedDelegate(11, this);

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * startCount only grows here, so only the call that takes it to 1 acts. If a resume is still
     * pending, that call fires ON_RESUME and clears the flag. Otherwise it cancels pendingCallback
     * on handler, which must have been set by then.
     */
    public final void onStart() {
        int count = startCount + 1;
        startCount = count;
        if (count == 1) {
            if (resumePending) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                resumePending = false;
                return;
            }
            handler.removeCallbacks(pendingCallback);
        }
    }
}
