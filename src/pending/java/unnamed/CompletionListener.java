package unnamed;

/**
 * Callback that receives either the failure for a task or a completion signal.
 */
public interface CompletionListener {
   void onError(TaskHandle task, Throwable error);

   void onComplete();
}
