/*
 * Callback interface that receives lifecycle notices for a ScrollEvent under a given name: start,
 * request, events, success or failure with an extras map, and finish with its outcome.
 */
package unnamed;

import java.util.Map;

public interface EventLogger {
   void onStart(ScrollEvent event, String name);

   void onFailure(ScrollEvent event, String name, Throwable error, Map extras);

   boolean requiresExtras(ScrollEvent event, String name);

   void onSuccess(ScrollEvent event, String name, Map extras);

   void onFinished(ScrollEvent event, String name, boolean successful);

   void onRequest(ScrollEvent event);

   void onEvent(ScrollEvent event, String name);
}
