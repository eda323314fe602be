/*
 * Runs as a two-argument suspend lambda whose behaviour is fixed by its state value. With state 0
 * it asks the owner's worker to schedule the pending sync ID read from the owner's current sync
 * state. Any other state only checks the result it receives. invoke builds a fresh copy through
 * create and runs that copy with the unit value.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class MessageSyncWorker extends SuspendLambda implements Function2 {
    /**
     * 0 selects the scheduling branch; create collapses any other value to 1, which only checks
     * the result.
     */
    public final int state;
    public final SyncOwner owner;

    public MessageSyncWorker(SyncOwner syncOwner, Continuation continuation, int state) {
        // The 2 matches the two arguments that invoke accepts.
        super(2, continuation);
        this.state = state;
        this.owner = syncOwner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.state) {
            case 0:
                return new MessageSyncWorker(this.owner, continuation, 0);
            default:
                return new MessageSyncWorker(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        int state = this.state;
        UnitValue unit = UnitValue.instance;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (state) {
            case 0: {
                ((MessageSyncWorker) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((MessageSyncWorker) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        UnitValue unit = UnitValue.instance;
        switch (state) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                SyncOwner owner = this.owner;
                // The sync state is read at this point, so the ID scheduled is whatever is pending
                // when the coroutine runs, not when it was created.
                owner.worker.schedule(owner.getSyncState().pendingSyncId);
                return unit;
            }
            default:
                // Nothing is scheduled here; a failed result is only checked by
                // ResultUtils.throwOnFailure.
                ResultUtils.throwOnFailure(result);
                return unit;
        }
    }
}
