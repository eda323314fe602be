/*
 * Sizes and shows a keyboard-height popup from window insets. Each inset pass reads the bottom IME
 * inset less the navigation bar. When that value changes or is zero, it either fits the
 * DialogHolder's popup to the keyboard and shows it if a show is pending, or marks the keyboard
 * closed and dismisses the popup. The holder is reached through a WeakReference, so the listener
 * does not keep it alive; once it is collected, insets pass through untouched.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * KeyboardInsetsHandler
 */
public final class KeyboardInsetsListener implements View.OnApplyWindowInsetsListener {

    public final WeakReference popupRef;
    public int lastInsetBottom;

    public KeyboardInsetsListener(DialogHolder popupRef) {
        this.popupRef = new WeakReference<>(popupRef);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets firstInsets) {
        DialogHolder dialog = (DialogHolder) popupRef.get();
        if (dialog != null) {
            PopupWindow popup = dialog.popupWindow;
            Activity activity = dialog.activity;
            int insetBottom;
            // API 30 and up read the IME inset directly; older releases fall back to the system
            // window inset.
            if (Build.VERSION.SDK_INT >= 30) {
                insetBottom = firstInsets.getInsets(WindowInsets.Type.ime()).bottom;
            } else {
                insetBottom = firstInsets.getSystemWindowInsetBottom();
            }
            int navigationBarHeight;
            if (Build.VERSION.SDK_INT >= 30) {
                navigationBarHeight = firstInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom;
            } else {
                navigationBarHeight = firstInsets.getStableInsetBottom();
            }
            // Removes the navigation bar only when it fits: 900 with a 126 bar gives 774, while 60
            // with 126 stays 60.
            if (insetBottom >= navigationBarHeight) {
                insetBottom -= navigationBarHeight;
            }

            // Zero is processed even when unchanged, so a zero inset always runs the dismiss
            // branch.
            if (insetBottom != lastInsetBottom || insetBottom == 0) {

                this.lastInsetBottom = insetBottom;

                // insets of at most 50 dp are not treated as a keyboard
                if (insetBottom > NumberUtils.roundToInt(TypedValue.applyDimension(1, 50f, activity.getResources().getDisplayMetrics()) + 0.5f)) {

                    if (popup.getHeight() != insetBottom) {
                        popup.setHeight(insetBottom);
                    }

                    int instantWindowHeight = dialog.keyboardHeight;
                    boolean animateKeyboard;
                    // animationDelay is 250 only when the height differs from the one stored last
                    // time, else 0.
                    animateKeyboard = instantWindowHeight != insetBottom;

                    dialog.keyboardHeight = insetBottom;

                    dialog.animationDelay = animateKeyboard ? 250 : 0;

                    // window width
                    Rect decorRect = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(decorRect);

                    int windowWidth;
                    // Portrait takes the right edge of the visible frame; other orientations
                    // convert screenWidthDp to pixels and round.
                    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        windowWidth = decorRect.right;
                    } else {
                        windowWidth = NumberUtils.roundToInt(TypedValue.applyDimension(1, activity.getResources().getConfiguration().screenWidthDp, activity.getResources().getDisplayMetrics()) + 0.5f);
                    }

                    if (popup.getWidth() != windowWidth) {
                        popup.setWidth(windowWidth);
                    }


                    if (!dialog.keyboardOpen) {
                        dialog.keyboardOpen = true;
                    }
                    if (dialog.pendingShow) {
                        dialog.showAtBottom();
                    }
                } else {
                    dialog.keyboardOpen = false;
                    if (popup.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
            // Insets always reach the decor view's own handling, and its result is returned.
            View decorView2 = activity.getWindow().getDecorView();
            WindowInsets newInsets = decorView2.onApplyWindowInsets(firstInsets);
            return newInsets;
        }
        return firstInsets;
    }
}
