/*
 * Background work that cancels the work chain named by sessionId's string form and then
 * reschedules.
 */
package unnamed;

import java.util.UUID;

public final class RemoveSessionTask extends WorkerRunnable {
    public final WorkManagerRuntime session;
    public final UUID sessionId;

    public RemoveSessionTask(WorkManagerRuntime runnable, UUID uuid) {
        this.session = runnable;
        this.sessionId = uuid;
    }

    @Override
    public final void doWork() {
        WorkManagerRuntime manager = this.session;
        AppDatabase appDatabase = manager.workDatabase;
        // The cancellation runs inside one transaction, and endTransaction in finally always
        // closes it. If the cancel throws, the transaction is not marked successful, so it does
        // not commit, and scheduling is skipped because the exception escapes.
        appDatabase.beginTransaction();
        try {
            WorkerRunnable.cancelWorkChain(manager, this.sessionId.toString());
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        SchedulerHelper.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
    }
}
