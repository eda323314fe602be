/*
 * Hands a task to the dispatcher's host executor, wrapped in an ErrorReportingRunnable whose
 * second argument depends on mode: mode 0 passes 1, and every other mode passes 0.
 */
package unnamed;

public final class ExecutorRunnable implements Runnable {
    public final int mode;
    public final CallbackDispatcher dispatcher;
    public final TaskCallback task;

    public ExecutorRunnable(CallbackDispatcher dispatcher, TaskCallback task, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        TaskCallback task = this.task;
        CallbackDispatcher dispatcher = this.dispatcher;
        // Only 0 is singled out; negative or larger modes all take the default branch.
        switch (mode) {
            case 0:
                dispatcher.host.executor.execute(new ErrorReportingRunnable(task, 1));
                return;
            default:
                dispatcher.host.executor.execute(new ErrorReportingRunnable(task, 0));
                return;
        }
    }
}
