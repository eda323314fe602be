/*
 * Holds a scheduler, the task executor and the object returned by workDatabase.y(). Its static
 * block creates a logger tagged WMFgUpdater.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecUpdater {
    public final Scheduler scheduler;
    public final ApiConfig workSpecDao;
    public final HeaderViews updateDao;

    static {
        Logger.create("WMFgUpdater");
    }

    public WorkSpecUpdater(WorkDatabase workDatabase, Scheduler scheduler, SlotHolder taskExecutor) {
        this.scheduler = scheduler;
        this.workSpecDao = taskExecutor;
        this.updateDao = workDatabase.y();
    }
}
