/*
 * Runnable that does one of two jobs on a popup controller, chosen by kind. Kind 0 carries out
 * deferred panel menu invalidation. The other kind shows the action mode popup and fades its view
 * in when the decor is ready.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final PopupController b;

    public PopupRunnable(PopupController popupController, int kind) {
        this.kind = kind;
        this.b = popupController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        PopupController popupController = this.b;
        switch (kind) {
            case 0:
                // The 1 bit triggers invalidation of panel 0, and the 4096 bit of panel 108.
                if ((popupController.invalidatePanelMenuFeatures & 1) != 0) {
                    popupController.invalidatePanelMenu(0);
                }
                if ((popupController.invalidatePanelMenuFeatures & 4096) != 0) {
                    popupController.invalidatePanelMenu(108);
                }
                // Clearing the posted flag and the pending bits lets the next request post a new
                // run.
                popupController.invalidatePanelMenuPosted = false;
                popupController.invalidatePanelMenuFeatures = 0;
                return;
            default:
                // Gravity 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL (48 | 7), so the popup sits
                // at the top and spans the width.
                popupController.actionModePopup.showAtLocation(popupController.actionModeView, 55, 0, 0);
                // Any earlier fade is cancelled so two animations do not drive the alpha at once.
                ViewPropertyAnimator2 viewPropertyAnimator2 = popupController.fadeAnimation;
                if (viewPropertyAnimator2 != null) {
                    viewPropertyAnimator2.cancel();
                }
                if (popupController.subDecorInstalled) {
                    View view = popupController.subDecor;
                    // The fade runs only when the sub-decor is installed and laid out. Otherwise
                    // the view is shown at full alpha straight away.
                    if (view != null && view.isLaidOut()) {
                        popupController.actionModeView.setAlpha(0.0f);
                        ViewPropertyAnimator2 animator = ViewAnimation.animate(popupController.actionModeView);
                        animator.alpha(1.0f);
                        popupController.fadeAnimation = animator;
                        animator.setListener(new PopupAnimationListener(0, this));
                        return;
                    }
                }
                popupController.actionModeView.setAlpha(1.0f);
                // 0 is View.VISIBLE.
                popupController.actionModeView.setVisibility(0);
                return;
        }
    }
}
