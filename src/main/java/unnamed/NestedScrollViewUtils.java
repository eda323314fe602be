package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewUtils {

    /**
     * Set the frame content velocity for the nested scroll view.
     *
     * @param nestedScrollView The nested scroll view.
     * @param velocity         The velocity.
     */
    public static void setScrollVelocity(NestedScrollView nestedScrollView, float velocity) {
        // Any LinkageError is swallowed, so the call may do nothing.
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
            // The method may be unavailable at runtime; nothing to do then.
        }
    }

}
