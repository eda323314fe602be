/*
 * Makes a window draw edge to edge behind transparent system bars and then sets light or dark bar
 * icons. It scans the given view's children for a tagged entry, sets navigation bar contrast from
 * the navigation bar style, and finishes through an insets controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyler extends WindowAttributesApplier {
    @Override
    public void applySystemBars(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean isDarkTheme, boolean isNavigationBarDark) {
        // The getClass calls act as null checks and throw NullPointerException before the window
        // is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // Turning off decor fitting lets content extend under the status and navigation bars, and
        // colour 0 makes both bars fully transparent.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int childIndex = 0;
            // Walks the children in order and stops at the first whose tag is a four-element List
            // starting with an IndexedSlot.
            while (childIndex < viewGroup.getChildCount()) {
                int nextIndex = childIndex + 1;
                View childAt = viewGroup.getChildAt(childIndex);
                if (childAt == null) {
                    // A null child is treated as an index error, and the method returns before
                    // contrast or bar appearance is set.
                    TinkDispatcher.throwIndexOutOfBoundsError();
                    return;
                }
                Object tag = childAt.getTag();
                if (tag instanceof List) {
                    List tags = (List) tag;
                    if (tags.size() == 4 && tags.get(0) instanceof IndexedSlot) {
                        // The tagged entries are walked but nothing is applied.
                        for (Object entry : tags) {
                        }
                        break;
                    }
                }
                childIndex = nextIndex;
            }
        }
        // Contrast enforcement is turned on only when the navigation bar style's nightMode is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        TypedDelegate typedDelegate = new TypedDelegate(view);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsController windowInsetsController;
        // The highest matching level wins: 35 and above, then 30, then 26, and the legacy
        // controller for anything lower.
        if (sdkInt >= 35) {
            windowInsetsController = new Api35InsetsController(window, typedDelegate);
        } else if (sdkInt >= 30) {
            windowInsetsController = new Api30InsetsController(window, typedDelegate);
        } else if (sdkInt >= 26) {
            windowInsetsController = new Api26InsetsController(window, typedDelegate);
        } else {
            windowInsetsController = new LegacyInsetsController(window, typedDelegate);
        }
        // Icons are made light-styled when the theme or navigation bar is not dark; for example,
        // isDarkTheme false gives light status bar appearance.
        windowInsetsController.setAppearanceLightStatusBars(!isDarkTheme);
        windowInsetsController.setAppearanceLightNavigationBars(!isNavigationBarDark);
    }
}
