/*
 * Wraps an emoji metadata load callback. It forwards success or failure to the delegate, then
 * shuts down the executor, so the executor serves this single load.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownCallback extends TextUtils2 {
   public final TextUtils2 delegate;
   public final ThreadPoolExecutor executor;

   public ShutdownCallback(TextUtils2 delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onFailed(Throwable throwable) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onFailed(throwable);
      } finally {
         // Runs in finally, so the executor is shut down even when the delegate throws.
         executor.shutdown();
      }
   }

   @Override
   public final void onLoaded(EmojiMetadataRepo metadataRepo) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onLoaded(metadataRepo);
      } finally {
         executor.shutdown();
      }
   }
}
