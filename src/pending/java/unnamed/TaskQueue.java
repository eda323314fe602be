/*
 * Holds an executor, a lock object, an item list and an active flag; the constructor rejects a
 * null executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
   public boolean active;
   public final Executor executor;
   public final Object lock;
   public final ArrayList items;

   public TaskQueue(Executor executor, QueueListener listener) {
      // getClass throws NullPointerException when executor is null, so construction fails before
      // any field is set.
      executor.getClass();
      this.executor = executor;
      this.lock = new Object();
      this.items = new ArrayList<>();
   }
}
