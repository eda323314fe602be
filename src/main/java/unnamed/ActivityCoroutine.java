/*
 * A Function2 that BaseActivity runs as a coroutine body. invoke reads the activity's adTracker,
 * sets the started flag on that tracker's status provider, and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that BaseActivity.onCreate starts in the activity's lifecycle scope to begin its
 * ad tracker's work. Ad services are not rebuilt here: it marks the tracker's SDK as started, and
 * without a tracker it ends at once.
 */
public final class ActivityCoroutine implements Function2 {
    public final BaseActivity activity;
    public final Continuation completion;
    public final int arity;

    public ActivityCoroutine(BaseActivity activity, Continuation completion, int arity) {
        this.activity = activity;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The tracker is read when the coroutine runs, not when it is built, so a tracker set on
        // the activity in between is seen.
        AdTracker tracker = activity.adTracker;
        if (tracker != null) {
            tracker.statusProvider.started = true;
        }
        return Unit.INSTANCE;
    }
}
