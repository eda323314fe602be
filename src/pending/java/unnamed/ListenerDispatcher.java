/*
 * Fans each event out to every registered listener: for each entry in the shared list it builds a
 * task carrying this dispatcher, the entry's listener and the event data, then passes it with the
 * entry's handler to Dispatcher.postOrRun. Iterating a CopyOnWriteArrayList walks a snapshot, so
 * listeners added or removed during a notification do not disturb the loop.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {
  /**
   * Raw type; each notify method casts it and expects ListenerEntry elements, otherwise the loop
   * throws ClassCastException.
   */
  public final CopyOnWriteArrayList listeners;

  public final int sessionId;
  public final Reporter reporter;

  public ListenerDispatcher(CopyOnWriteArrayList listeners, int sessionId, Reporter reporter) {
    this.listeners = listeners;
    this.sessionId = sessionId;
    this.reporter = reporter;
  }

  public final void notifyResult(final Result result) {
    for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
      final Listener listener = entry.listener;
      Dispatcher.postOrRun(entry.handler, new DelayedStatusUpdate(12, this, listener, result));
    }
  }

  public final void notifyResumed() {
    for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
      final Listener listener = entry.listener;
      Dispatcher.postOrRun(entry.handler, new LifecycleTask(this, listener, 1));
    }
  }

  public final void notifyProgress(int progress) {
    for (ListenerEntry listenerHolder : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
      final Listener encoderListener = listenerHolder.listener;
      // Progress uses a separate task type from results, errors and lifecycle events.
      Dispatcher.postOrRun(listenerHolder.handler,
          new ResultDispatchTask(this, encoderListener, progress, 4));
    }
  }

  public final void notifyError(final Exception exc) {
    for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
      final Listener listener = entry.listener;
      Dispatcher.postOrRun(entry.handler, new DelayedStatusUpdate(11, this, listener, exc));
    }
  }

  public final void notifyPaused() {
    for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
      final Listener listener = entry.listener;
      Dispatcher.postOrRun(entry.handler, new LifecycleTask(this, listener, 0));
    }
  }
}
