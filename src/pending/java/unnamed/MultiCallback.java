/*
 * Adapts one of four three-argument callbacks, chosen by kind, around a stored delegate. Kind 0
 * wraps p3, the handshake state and the event holder in a new ForwardingState. Kind 1 passes the
 * throwable in p1 to a DispatchLambda, kind 2 clears a task's owner and releases the task, and any
 * other kind cancels a CancelHandle. In kinds 1, 2 and the default, the casts of p2 and p3 only
 * check their types and return the unit value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class MultiCallback implements Function3 {
    public final int kind;
    public final Object delegate;

    public MultiCallback(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Fixes kind at 2; the token argument is not stored.
     */
    public MultiCallback(RequestTask delegate, RequestToken extra) {
        kind = 2;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                HandshakeState state = (HandshakeState) this.delegate;
                EventHolder holder = (EventHolder) p1;
                return new ForwardingState(p3, state, holder);
            case 1:
                DispatchLambda handler = (DispatchLambda) delegate;
                Throwable event = (Throwable) p1;
                p3 = (CoroutineContext) p3;
                handler.invoke(event);
                return UnitValue.INSTANCE;
            case 2:
                RequestTask task = (RequestTask) delegate;
                Throwable cause = (Throwable) p1;
                p2 = (UnitValue) p2;
                p3 = (CoroutineContext) p3;
                // The owner is cleared through ownerUpdater before release is called with null.
                RequestTask.ownerUpdater.set(task, null);
                task.release(null);
                return UnitValue.INSTANCE;
            default:
                CancelHandle handle = (CancelHandle) delegate;
                Throwable cause2 = (Throwable) p1;
                p2 = (UnitValue) p2;
                p3 = (CoroutineContext) p3;
                handle.cancel();
                return UnitValue.INSTANCE;
        }
    }
}
