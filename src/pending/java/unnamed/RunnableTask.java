/*
 * Runs one of two actions on a task, chosen by type: 0 calls executor, and any other value calls
 * concatParam(false).
 */
package unnamed;

import java.io.IOException;

public final class RunnableTask implements Runnable {
    public final yg0Task task;
    public final int type;

    public RunnableTask(yg0Task task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        int i = this.type;
        yg0Task task = this.task;
        switch (i) {
            case 0:
                task.executor();
                return;
            default:
                // Failures do not reach the thread running this task: any Exception is wrapped in
                // an IOException and stored in task.sourceException.
                try {
                    task.concatParam(false);
                    return;
                } catch (Exception e) {
                    task.sourceException = new IOException(e);
                    return;
                }
        }
    }
}
