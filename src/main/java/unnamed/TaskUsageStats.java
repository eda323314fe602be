/*
 * Implements TaskPerformanceData with every getter returning null, so callers get no task names,
 * long tasks or UI-thread timings.
 */
package unnamed;

import java.util.List;

public final class TaskUsageStats implements TaskPerformanceData {
    @Override
    public final List getTaskNames() {
        return null;
    }

    @Override
    public final List getLongTasks() {
        return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }
}
