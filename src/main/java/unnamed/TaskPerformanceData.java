/*
 * Exposes UI-thread task timings in milliseconds, along with lists of long tasks and task names.
 */
package unnamed;

import java.util.List;

public interface TaskPerformanceData {

    Long getTotalTimeInUiThreadMillis();

    Long getMaxTimePerTaskInUiThreadMillis();

    List getLongTasks();

    List getTaskNames();
}
