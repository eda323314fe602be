/*
 * Stops one work item by its id through the processor, inside a bracket of the database calls c, r
 * and o, then logs whether the processor reported a stop.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class StopWorkRunnable implements Runnable {
    public final WorkManagerImpl workerWrapper;

    public final String workSpecId;

    public final boolean stopForeground;

    public static final String TAG = Logger.tagWithPrefix("StopWorkRunnable");

    public StopWorkRunnable(WorkManagerImpl workerWrapper, String workSpecId, boolean stopForeground) {
        this.workerWrapper = workerWrapper;
        this.workSpecId = workSpecId;
        this.stopForeground = stopForeground;
    }

    @Override
    public final void run() {
        WorkManagerImpl workerWrapper = this.workerWrapper;
        WorkDatabase workDatabase = workerWrapper.workDatabase;

        Processor processor = workerWrapper.processor;

        HeaderViews workSpecDao = workDatabase.y();

        // c() runs before the try and o() in finally, so o() runs even when the body throws; r()
        // is reached only when the body finishes.
        workDatabase.c();

        try {
            String str = this.workSpecId;
            boolean contains;

            // The foreground check reads the map under processor.lock; only the boolean result
            // leaves the lock.
            synchronized (processor.lock) {
                contains = processor.foregroundWorkMap.containsKey(str);
            }

            boolean b;

            if (this.stopForeground) {
                b = workerWrapper.processor.stopForegroundWork(this.workSpecId);
            }
            else {
                // For a normal stop of work not in the foreground map, a stored state of 2 is
                // changed to 1 before stopWork; other states are left alone, and foreground stops
                // skip this step.
                if (!contains) {
                    String str2 = this.workSpecId;

                    if (workSpecDao.getState(str2) == 2) {
                        workSpecDao.setState(1, str2);
                    }
                }

                b = workerWrapper.processor.stopWork(this.workSpecId);
            }

            Logger log = Logger.get();

            String TAG = StopWorkRunnable.TAG;

            StringBuilder sb = new StringBuilder("StopWorkRunnable for ");
            sb.append(this.workSpecId);
            sb.append("; Processor.stopWork = ");
            sb.append(b);

            log.debug(TAG, sb.toString());

            workDatabase.r();
        }
        finally {
            workDatabase.o();
        }
    }
}
