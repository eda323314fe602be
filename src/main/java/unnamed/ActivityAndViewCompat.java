/*
 * Static helpers that each forward one call to an ActivityOptions or view setter with a fixed
 * argument, so callers need not pass the constant themselves; the two ActivityOptions helpers
 * return whatever the platform setter returns.
 */
package unnamed;

import android.app.ActivityOptions;
import android.view.SurfaceView;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class ActivityAndViewCompat {
   public static ActivityOptions withBackgroundStartIfVisible(ActivityOptions options) {
      return options.setPendingIntentBackgroundActivityStartMode(3);
   }

    public static void enableSurfaceLifecycle(SurfaceView view) {
        view.setSurfaceLifecycle(2);
    }

    public static void enableHandwriting(EditText text) {
        text.setIsHandwritingDelegate(true);
    }

   public static void setHandwritingOffsets(SearchBar bar, float left, float right) {
      // Top and bottom offsets are fixed at zero, so only the left and right handwriting bounds
      // change by the given amounts.
      bar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
    }

    public static ActivityOptions withBackgroundStartAllowed(ActivityOptions options) {
      return options.setPendingIntentBackgroundActivityStartMode(1);
    }
}
