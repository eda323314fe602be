/*
 * Applies a view's animation matrix, frame bounds, child matrix and visibility through helper
 * calls. Each call is guarded by a static flag that turns it into a no-op after the first
 * NoSuchMethodError. Because the flags are static, one failure disables that operation for every
 * instance. On API 28, visibility instead writes the view's private mViewFlags field through
 * reflection.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ViewUtilsApi23 extends TextUtils2 {

    /**
     * Set to false on the first NoSuchMethodError below and not set back here, so later calls skip
     * the helper silently.
     */
    public static boolean canUseAnimationMatrix = true;

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (canUseAnimationMatrix) {
            try {
                MatrixHelper.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                canUseAnimationMatrix = false;
            }
        }
    }

    public static boolean canUseLeftTopRightBottom = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canUseLeftTopRightBottom) {
            try {
                LayoutHelper.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canUseLeftTopRightBottom = false;
            }
        }
    }

    public static boolean canUseGroupMatrix = true;

    public void setChildMatrix(ViewGroup viewGroup, Matrix matrix) {
        if (canUseGroupMatrix) {
            try {
                MatrixHelper.setChildMatrix(viewGroup, matrix);
            } catch (NoSuchMethodError e) {
                canUseGroupMatrix = false;
            }
        }
    }

    public static boolean canUseViewVisibility = true;

    public void setViewVisibility(@NonNull View view, int visibility) {
        // On API 28 only, this bypasses the helper and reflects on mViewFlags. The field lookup
        // runs once and is marked done even when it fails, so it is not retried.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            if (!viewFlagsFieldFetched) {
                try {
                    (viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                viewFlagsFieldFetched = true;
            }
            // Stays null when the field was not found, and the visibility change is then skipped;
            // an IllegalAccessException is likewise swallowed.
            if (viewFlagsField != null) {
                try {
                    int viewFlags = viewFlagsField.getInt(view);
                    // 0xc masks the visibility bits of the view flags
                    viewFlagsField.setInt(view, (viewFlags & ~0xc) | visibility);
                } catch (IllegalAccessException ignored) {
                }
            }
        } else if (canUseViewVisibility) {
            try {
                VisibilityHelper.setViewVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                canUseViewVisibility = false;
            }
        }
    }
}
