/*
 * Runs a unit of work and posts its outcome to result, and offers cancelWorkChain to cancel one
 * piece of work together with everything that depends on it. cancelWorkChain first rewrites stored
 * states breadth-first through the dependency graph, then, under the processor's lock, stops the
 * running worker, and finally passes the id to every scheduler.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class WorkerRunnable implements Runnable {
   /**
    * Receives SUCCESS, or an OperationFailure wrapping the error, once run ends.
    */
   public final DialogTextFieldBinding result = new DialogTextFieldBinding(2);

   public static void cancelWorkChain(WorkManagerCore workManager, String workId) {
      WorkDatabase database = workManager.database;
      HeaderViews workSpecs = database.y();
      DialogTextFieldBinding dependencies = database.t();
      // Holds the ids still to visit. It is seeded with the starting id, and dependents are
      // appended at the tail, so the walk is breadth-first.
      LinkedList pending = new LinkedList();
      pending.add(workId);

      while(!pending.isEmpty()) {
         String currentId = (String)pending.remove();
         int state = workSpecs.getState(currentId);
         // States 3 and 4 are kept as they are, and every other state is overwritten with 6.
         if (state != 3 && state != 4) {
            workSpecs.setState(6, currentId);
         }

         // There is no visited set, so an id reached by two paths is processed twice, and the
         // second pass writes the same state again.
         pending.addAll(dependencies.getDependentIds(currentId));
      }

      WorkProcessor processor = workManager.processor;
      synchronized(processor.lock) {
         WorkLogger logger = WorkLogger.get();
         String tag = WorkProcessor.TAG;
         StringBuilder message = new StringBuilder();
         message.append("Processor cancelling ");
         message.append(workId);
         logger.debug(tag, message.toString());
         processor.cancelledIds.add(workId);
         WorkerWrapper foregroundWorker = (WorkerWrapper)processor.foregroundWorkers.remove(workId);
         boolean wasForeground;
         if (foregroundWorker != null) {
            wasForeground = true;
         } else {
            wasForeground = false;
         }

         // The worker is looked up among foreground workers first, then among enqueued ones, and
         // interrupt receives null if neither map holds the id.
         WorkerWrapper worker = foregroundWorker;
         if (foregroundWorker == null) {
            worker = (WorkerWrapper)processor.enqueuedWorkers.remove(workId);
         }

         WorkProcessor.interrupt(workId, worker);
         // This runs after the removal, so stopForegroundIfIdle already sees the foreground map
         // without this worker.
         if (wasForeground) {
            processor.stopForegroundIfIdle();
         }
      }

      // Schedulers receive the id only after the processor's lock has been released.
      Iterator schedulers = workManager.schedulers.iterator();

      while(schedulers.hasNext()) {
         ((CollectionUpdater)schedulers.next()).addItem(workId);
      }

   }

   public abstract void doWork();

   /**
    * Any throwable from doWork, errors included, is caught and posted as an OperationFailure
    * instead of escaping the thread, and SUCCESS is posted only when doWork returns normally.
    */
   @Override
   public final void run() {
      DialogTextFieldBinding operation = this.result;

      try {
         this.doWork();
         operation.postState(DialogTextFieldBinding.SUCCESS);
      } catch (Throwable error) {
         operation.postState(new OperationFailure(error));
      }
   }
}
