/*
 * Shows and hides system bars and sets status-bar appearance for one window through decor-view
 * system UI flags and window flags. show and hide walk the ten bits 1 to 512 of a type mask; bits
 * 1 and 2 change flags here and bit 8 goes to the BarVisibilityController held as the controller's
 * target.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LegacyInsetsController extends EntityDeletionOrUpdateAdapter {

    public final Window window;
    public final TypedDelegate controller;

    public LegacyInsetsController(Window window, TypedDelegate controller) {
        this.window = window;
        this.controller = controller;
    }

    @Override
    public final void hide() {
        // With the mask fixed at 8, each call reaches only the controller's hide.
        for (int i = 1; i <= 512; i = i << 1) {
            if ((8 & i) != 0) {
                if (i == 1) {
                    clearSystemUiFlags(4);
                    window.clearFlags(1024);
                } else if (i == 2) {
                    clearSystemUiFlags(2);
                } else if (i == 8) {
                    ((BarVisibilityController) controller.target).hide();
                }
            }
        }
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        // Reads the current flags first so that bits already set survive the OR.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        // ANDing with the complement clears only the given bits; for example clearing 2 from 6
        // leaves 4.
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }

    @Override
    public final void show(int types) {
        // Bit 1 clears SYSTEM_UI_FLAG_FULLSCREEN and the window's FLAG_FULLSCREEN, bit 2 clears
        // SYSTEM_UI_FLAG_HIDE_NAVIGATION, bit 8 goes to the controller; other bits are ignored.
        for (int i = 1; i <= 512; i = i << 1) {
            if ((types & i) != 0) {
                if (i == 1) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else if (i == 2) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else if (i == 8) {
                    ((BarVisibilityController) controller.target).show();
                }
            }
        }
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        // True when bit 8192 is set, the same bit setAppearanceLightStatusBars adds or clears.
        return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        if (isLight) {
            Window pWindow = window;
            // For light bars one window flag is cleared and another added before the visibility
            // bit is set; false clears only that bit and leaves the window flags as they are.
            pWindow.clearFlags(67108864);
            pWindow.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    @Override
    public final void prepareForUse() {
        window.getDecorView().setTag(356039078, 2);
        clearSystemUiFlags(2048);
        addSystemUiFlags(4096);
    }
}
