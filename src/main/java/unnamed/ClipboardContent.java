/*
 * Wraps clipboard content, exposing the raw object, its content and link URIs, its
 * ClipDescription, and a permission request.
 */
package unnamed;

import android.net.Uri;
import android.content.ClipDescription;

public interface ClipboardContent {
   Object unwrap();

   Uri getLinkUri();

   Uri getContentUri();

   ClipDescription getDescription();

   void requestPermission();
}
