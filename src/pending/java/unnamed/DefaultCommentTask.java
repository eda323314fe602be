/*
 * Adds nothing of its own and passes its context and config straight to BaseTask.
 */
package unnamed;

public final class DefaultCommentTask extends BaseTask {
    public DefaultCommentTask(TaskContext taskContext, ConfigHelper configHelper) {
        super(taskContext, configHelper);
    }
}
