/*
 * Scheduled task that, once its delay has passed, resumes the stored listener undispatched with
 * the event loop as the value; toString appends the listener.
 */
package unnamed;

/** A delayed command. */
public final class DelayedCallback extends DelayedTask {

    public final EventLoop task;
    public final ScreenshotContinuation listener;

    public DelayedCallback(EventLoop task, long delay, ScreenshotContinuation listener) {
        super(delay);
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.resumeUndispatched(task);
    }

    @Override
    public final String toString() {
        return super.toString() + listener;
    }
}
