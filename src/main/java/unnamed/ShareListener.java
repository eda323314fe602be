/*
 * Callback for share progress. Only onShareUpdate must be implemented; onItemReady and onDismiss
 * default to doing nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ShareListener {
    void onShareUpdate(Context context, boolean finishedShare, boolean sendToMessenger);

    default void onItemReady(String className, Drawable drawable, String label) {
    }

    default void onDismiss() {
    }
}
