/*
 * Sets or clears the light navigation bar appearance, using the window and system UI flag helpers
 * from LegacyInsetsController.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class Api26InsetsController extends LegacyInsetsController {

    public Api26InsetsController(Window mWindow,
                                 ClickAction mInsetsAnimationListener) {
        super(mWindow, mInsetsAnimationListener);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean isLight) {
        // The light case also drops bar translucency and makes the window draw bar backgrounds.
        // The dark case only removes the light flag and leaves those window flags unchanged.
        if (isLight) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
