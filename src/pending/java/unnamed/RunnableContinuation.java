/*
 * Wraps one Runnable for two callback types. As a Task continuation, then forwards the runnable
 * and task to CrashlyticsWorker.d. For x4.b, a forwards the runnable and its three arguments to
 * x4.c.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class RunnableContinuation implements Continuation, com.applovin.impl.x4.b {

    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(boolean completed, Object first, Object second) {
        com.applovin.impl.x4.c(this.runnable, completed, first, second);
    }

    @Override
    public Object then(Task task) {
        return CrashlyticsWorker.d(this.runnable, task);
    }
}
