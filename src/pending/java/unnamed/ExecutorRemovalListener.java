package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

/**
 * Guava cache RemovalListener that keeps a delegate listener and an Executor; each removal
 * notification is passed, together with both, to RemovalListeners.a.
 */
public final class ExecutorRemovalListener implements RemovalListener {
   public final Executor executor;
   public final RemovalListener delegate;

   public ExecutorRemovalListener(RemovalListener delegate, Executor executor) {
      super();
      this.executor = executor;
      this.delegate = delegate;
   }

   @Override
   public final void onRemoval(RemovalNotification notification) {
      RemovalListeners.a(this.executor, this.delegate, notification);
   }
}
