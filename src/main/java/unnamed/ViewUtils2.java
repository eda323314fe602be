/*
 * Sets a view's frame content velocity, ignoring any LinkageError the call throws.
 */
package unnamed;

import android.view.View;

public abstract class ViewUtils2 {
    public static void setFrameVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
        }
    }
}
