/*
 * Runs one of two batch passes over stored work ids in a single database transaction, calling
 * WorkOperation.process on each. Kind 0 takes its ids from y().j() and then triggers
 * Scheduling.schedule; any other kind takes them from y().i() and schedules nothing.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkCleanupTask extends WorkOperation {
    public final int kind;
    public final WorkManagerHolder owner;

    public WorkCleanupTask(WorkManagerHolder workManagerImpl, int n) {
        this.kind = n;
        this.owner = workManagerImpl;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                WorkManagerHolder manager = this.owner;
                WorkDatabase workDatabase = manager.workDatabase;
                // Success is marked only after every id is processed. If process throws,
                // endTransaction in finally closes without the mark and the whole batch is rolled
                // back.
                workDatabase.beginTransaction();
                try {
                    ArrayList ids = workDatabase.y().j();
                    int n = ids.size();
                    for (int i = 0; i < n; i++) {
                        WorkOperation.process(manager, (String) ids.get(i));
                    }
                    workDatabase.setTransactionSuccessful();
                }
                finally {
                    workDatabase.endTransaction();
                }
                // This runs after the transaction ends, so scheduling sees committed state; an
                // exception in the loop skips it.
                Scheduling.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
                return;
            }
            default: {
                WorkManagerHolder manager = this.owner;
                WorkDatabase workDatabase = manager.workDatabase;
                workDatabase.beginTransaction();
                try {
                    ArrayList ids = workDatabase.y().i();
                    int n = ids.size();
                    for (int i = 0; i < n; i++) {
                        WorkOperation.process(manager, (String) ids.get(i));
                    }
                    workDatabase.setTransactionSuccessful();
                }
                finally {
                    workDatabase.endTransaction();
                }
                return;
            }
        }
    }
}
