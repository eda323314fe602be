/*
 * Success listener whose kind, fixed at construction, picks one of two static handlers. The owner,
 * task and extra objects are stored untyped and cast only when the success result arrives. Kind 0
 * passes a rollouts subscriptions handler, a task, a subscriber and the result as a
 * ConfigContainer to Firebase Remote Config's rollouts handler. Every other kind passes a
 * SuccessContinuation, a TaskCompletionSource, a CancellationTokenSource and the result as
 * StorageTask.ProvideError to a Firebase Storage task helper.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.google.firebase.storage.StorageTask;

public final class OwnerSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object owner;
    public final Object task;
    public final Object extra;

    public OwnerSuccessListener(int kind, Object owner, Object task, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(Object configContainer) {
        // Wrong stored types are not caught at construction. They surface as a ClassCastException
        // when the listener fires.
        switch (kind) {
            case 0: {
                RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) owner,
                        (Task) task, (RolloutsStateSubscriber) extra,
                        (ConfigContainer) configContainer);
                break;
            }
            default:
                // The default case comes last, so it needs no break.
                StorageTask.c((SuccessContinuation) owner,
                        (TaskCompletionSource) task,
                        (CancellationTokenSource) extra,
                        (StorageTask.ProvideError) configContainer);
        }
    }
}
