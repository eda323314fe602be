/*
 * Static helper that sets the given pointer icon on a view by calling View.setPointerIcon
 * directly.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public abstract class PointerIconUtil {

    public static void setPointerIcon(
            View view,
            PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }
}
