/*
 * Callback for the end of a task: onError receives the failing Job with its Throwable, and
 * onComplete takes no arguments.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface CompletionListener {
   void onError(Job task, Throwable error);

   void onComplete();
}
