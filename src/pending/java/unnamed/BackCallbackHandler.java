/*
 * Ties back handling to an OnBackInvokedDispatcher. setBackEnabled registers one prebuilt callback
 * at the fixed priority when enabled and unregisters it when disabled. The callbackRegistered flag
 * mirrors the dispatcher state, so repeated calls with the same value do nothing. This keeps the
 * callback from being registered twice or unregistered when absent.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHandler extends BackHandlerBase {
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public final OnBackInvokedCallback callback;
   public boolean callbackRegistered;

   public BackCallbackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      OnBackInvokedCallback callback;
      // Exactly API 33 gets OnBackCallback(3, this); every other level gets DefaultBackCallback.
      if (Build.VERSION.SDK_INT == 33) {
         callback = new OnBackCallback(3, this);
      } else {
         callback = new DefaultBackCallback(this);
      }

      this.callback = callback;
   }

   @Override
   public final void setBackEnabled(boolean backEnabled) {
      if (backEnabled && !this.callbackRegistered) {
         this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
         this.callbackRegistered = true;
      } else if (!backEnabled && this.callbackRegistered) {
         this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
         this.callbackRegistered = false;
      }
   }
}
