/*
 * Runnable whose mode is fixed at construction: mode 0 cancels the target's handle, and any other
 * mode calls the target's execute method.
 */
package unnamed;

public final class OperationRunnable implements Runnable {
    public final int mode;
    public final CancellableOperation target;

    public OperationRunnable(CancellableOperation target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CancellableOperation operation = this.target;
                operation.handle.cancel();
                return;
            default:
                operation = this.target;
                operation.execute();
                return;
        }
    }
}
