/*
 * Wraps a Kotlin one-argument function as a completable observer whose onCancel passes the cause
 * to it and whose isCancellable returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandler extends BaseCompletableObserver {

   public final Function1 handler;

   public CancelHandler(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean isCancellable() {
      return false;
   }

   @Override
   public final void onCancel(Throwable cause) {
      this.handler.invoke(cause);
   }
}
