/*
 * Task due at nanoTime that sits in a DelayedTaskQueue, ordered by deadline through compareTo.
 * _heap holds either the queue the task belongs to or the DISPOSED marker. tryAddToHeap inserts
 * the task while holding both its own lock and the queue's, setHeap records a queue, and dispose
 * removes the task at heapIndex before marking it DISPOSED, after which tryAddToHeap returns 2.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {
   private volatile Object _heap;
   public long nanoTime;

   /**
    * Starts at -1; dispose passes it to removeAt, so it must track the task's slot while it is
    * queued.
    */
   public int heapIndex;


   public DelayedTask(long nanoTime) {
      this.nanoTime = nanoTime;
      this.heapIndex = -1;
   }

   // Returns 0 when added, 1 when the event loop is closed, 2 when this task is already disposed.
   public final int tryAddToHeap(long now, DelayedTaskQueue delayed, EventLoop eventLoop) {
      synchronized (this) {
         if (this._heap != DelayedTaskMarkers.DISPOSED) {
            synchronized (delayed) {
               DelayedTask[] tasks = delayed.heap;
               DelayedTask firstDelayed;
               if (tasks != null) {
                  firstDelayed = tasks[0];
               } else {
                  firstDelayed = null;
               }
               int closedMarker = EventLoop.closedMarker;
               // A volatile read of the event loop's completed flag; 1 means the loop is closed
               // and the task is not added.
               if ((UnsafeHolder.UNSAFE.getIntVolatile(eventLoop, EventLoop.COMPLETED_OFFSET) == 1 ? 1 : 0) == 0) {
                  // The queue clock moves only forward: now is first lowered to the head task's
                  // time, then raised to timeNow. With now 100, head 90 and timeNow 80, both
                  // become 90, and a task due at 85 is moved to 90.
                  if (firstDelayed == null) {
                     delayed.timeNow = now;
                  } else {
                     long firstTime = firstDelayed.nanoTime;
                     // Times are compared through subtraction so ordering stays correct when
                     // nanoTime values wrap past Long.MAX_VALUE.
                     if (firstTime - now < 0L) {
                        now = firstTime;
                     }
                     long queueTime = delayed.timeNow;
                     if (now - queueTime > 0L) {
                        delayed.timeNow = now;
                     } else {
                        now = queueTime;
                     }
                  }
                  if (this.nanoTime - now < 0L) {
                     this.nanoTime = now;
                  }
                  delayed.addImpl(this);
                  return 0;
               }
               return 1;
            }
         }
      }
      return 2;
   }

   public final void setHeap(DelayedTaskQueue heap) {
      if (this._heap != DelayedTaskMarkers.DISPOSED) {
         this._heap = heap;
         return;
      }
      // A disposed task cannot be given a queue again; the call reaches Requirements.fail instead.
      Requirements.fail("Failed requirement.");
   }

   @Override
   public final int compareTo(Object other) {
      DelayedTask otherHandle = (DelayedTask) other;
      // Returns only the sign of the long difference, because casting the difference to int could
      // overflow.
      long diff = this.nanoTime - otherHandle.nanoTime;
      return diff > 0L ? 1 : (diff < 0L ? -1 : 0);
   }

   @Override
   public final void dispose() {
      synchronized (this) {
         Object heap = this._heap;
         Symbol disposed = DelayedTaskMarkers.DISPOSED;
         if (heap != disposed) {
            ThreadSafeHeap queue;
            if (heap instanceof DelayedTaskQueue) {
               queue = (DelayedTaskQueue) heap;
            } else {
               queue = null;
            }
            if (queue != null) {
               synchronized (queue) {
                  Object current = this._heap;
                  // Re-checks under the queue's lock that _heap still names a queue before
                  // removing the task at heapIndex.
                  if ((current instanceof ThreadSafeHeap ? (ThreadSafeHeap) current : null) != null) {
                     queue.removeAt(this.heapIndex);
                  }
               }
            }
            // DISPOSED is set even when the task was never queued, so a later tryAddToHeap returns
            // 2.
            this._heap = disposed;
            return;
         }
      }
   }

   @Override
   public String toString() {
      return "Delayed[nanos=" + this.nanoTime + ']';
   }

}
