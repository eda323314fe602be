/*
 * An implementation keeps the bitmap and the launcher as state between the screenshot and the
 * permission result. setThumbnail must therefore come before the launcher runs, or the result
 * handler finds no bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A screen that saves a screenshot of its content view: the captured bitmap waits here while the
 * storage permission is asked through the launcher (CursorUtil, PermissionCallback).
 */
public interface PermissionOwner {
    void setThumbnail(Bitmap bitmap);

    Bitmap getThumbnail();

    void setPermissionLauncher(ActivityResultLauncher<String> launcher);

    ActivityResultLauncher<String> getPermissionLauncher();

    View getContentView();

    void setLoading(boolean loading);
}
