/*
 * Reads and sets light status bar and navigation bar appearance through a WindowInsetsController,
 * and hands immersive sticky mode to PreferenceStore2.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class Api35InsetsController extends Api30InsetsController {
    @Override
    public final boolean isLightStatusBars() {
        // Only bit 8 is tested, the same value setLightStatusBars passes when light, so other
        // appearance bits don't change the result.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setLightNavigationBars(boolean isLight) {
        // Passes 16 when light and 0 when not.
        InsetsUtils.setLightNavigationBarsAppearance(this.insetsController, isLight ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean isLight) {
        InsetsUtils.setLightStatusBarsAppearance(this.insetsController, isLight ? 8 : 0);
    }

    @Override
    public final void setImmersiveSticky() {
        PreferenceStore2.setImmersiveSticky(this.insetsController);
    }

    /**
     * Both constructors only forward a window or a controller, plus the delegate, to the
     * superclass.
     */
    public Api35InsetsController(Window window, TypedDelegate typedDelegate) {
        super(window, typedDelegate);
    }

    public Api35InsetsController(WindowInsetsController windowInsetsController, TypedDelegate typedDelegate) {
        super(windowInsetsController, typedDelegate);
    }
}
