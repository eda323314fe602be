package unnamed;

/**
 * Runnable that calls target.flush() once when run. Both switch branches make the same call, so
 * every mode value flushes.
 */
public final class DeferredFlushTask implements Runnable {

    public final int mode;
    public final TaskTarget target;

    public DeferredFlushTask(TaskTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.flush();
                break;
            default:
                target.flush();
                break;
        }
    }

}
