/*
 * Ties a JobHandle to a Lifecycle: when the lifecycle reports onDestroy, the job handle is
 * cancelled with a null argument. start and complete pass this observer to the lifecycle's a and
 * b, and awaitReady forwards to ViewBinder with the same lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class JobObserver implements TaskDelegate, DefaultLifecycleObserver {
    public final JobHandle jobHandle;
    public final Lifecycle session;

    public JobObserver(Lifecycle session, JobHandle jobHandle) {
        this.session = session;
        this.jobHandle = jobHandle;
    }

    @Override
    public final Object awaitReady(ResultCallback callback) {
        return ViewBinder.awaitReady(this.session, callback);
    }

    @Override
    public final void complete() {
        this.session.b(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Called on destruction of the observed owner.
        this.jobHandle.cancel(null);
    }

    @Override
    public final void start() {
        this.session.a(this);
    }
}
