/*
 * Controls the system bars and the soft keyboard for a window. When built from a Window, the
 * light-bar and immersive settings are written as legacy system UI visibility flags on the decor
 * view. When built from a bare WindowInsetsController, window stays null and the controller's
 * appearance and behavior calls are used instead. Keyboard show and hide go through the
 * KeyboardController stored as the callback's target.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class Api30InsetsController extends SharedAdapter {
    public final TypedDelegate callback;
    public final WindowInsetsController insetsController;
    public Window window;

    public Api30InsetsController(Window window, TypedDelegate typedDelegate) {
        // Delegates to the controller constructor first, so insetsController and callback are set
        // before window is stored.
        this(window.getInsetsController(), typedDelegate);
        this.window = window;
    }

    @Override // unnamed.SharedAdapter
    public final void show() {
        ((KeyboardController) this.callback.target).show();
        this.insetsController.show(0);
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Clears only the bits in i and keeps the rest; for example, visibility 0x2010 with i = 16
        // becomes 0x2000.
        decorView.setSystemUiVisibility(~i & decorView.getSystemUiVisibility());
    }

    @Override // unnamed.SharedAdapter
    public final void hide(int i) {
        // Bit 8 is WindowInsets.Type.ime(): the keyboard is hidden through the callback, and the
        // bit is masked off (& -9) before the other types reach the platform. For example, i = 9
        // hides the keyboard and passes 1.
        if ((i & 8) != 0) {
            ((KeyboardController) this.callback.target).hide();
        }
        this.insetsController.hide(i & (-9));
    }

    @Override // unnamed.SharedAdapter
    public boolean isLightStatusBars() {
        if (this.window != null) {
            // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; on the controller path, 8 is
            // WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS.
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }
        InsetsCompatUtil.ensure(this.insetsController);
        int appearance = this.insetsController.getSystemBarsAppearance();
        return (appearance & 8) != 0;
    }

    @Override // unnamed.SharedAdapter
    public void setLightNavigationBars(boolean z) {
        if (this.window != null) {
            if (z) {
                View decorView = this.window.getDecorView();
                // 16 is SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR here and
                // APPEARANCE_LIGHT_NAVIGATION_BARS on the controller path.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                return;
            }
            clearSystemUiFlags(16);
            return;
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (z) {
            // The mask argument limits the change to bit 16, leaving the other appearance bits as
            // they were.
            windowInsetsController.setSystemBarsAppearance(16, 16);
        } else {
            PreferenceStore2.clearSystemBarsAppearance(windowInsetsController, 16);
        }
    }

    @Override // unnamed.SharedAdapter
    public void setLightStatusBars(boolean z) {
        if (this.window != null) {
            if (z) {
                View decorView = this.window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                return;
            }
            clearSystemUiFlags(8192);
            return;
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (z) {
            windowInsetsController.setSystemBarsAppearance(8, 8);
        } else {
            PreferenceStore2.clearSystemBarsAppearance(windowInsetsController, 8);
        }
    }

    @Override // unnamed.SharedAdapter
    public void setImmersiveSticky() {
        if (this.window != null) {
            // After the tag is stored on the decor view, SYSTEM_UI_FLAG_IMMERSIVE (2048) is
            // cleared and SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096) is set, so only the sticky
            // variant remains.
            this.window.getDecorView().setTag(356039078, 2);
            clearSystemUiFlags(2048);
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 4096);
            return;
        }
        PreferenceStore2.setSwipeBehavior(this.insetsController);
    }

    /**
     * On this path window stays null, which routes the light-bar and immersive methods to the
     * controller calls.
     */
    public Api30InsetsController(WindowInsetsController windowInsetsController, TypedDelegate typedDelegate) {
        this.insetsController = windowInsetsController;
        this.callback = typedDelegate;
    }
}
