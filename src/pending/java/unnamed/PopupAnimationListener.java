/*
 * Animation callbacks for a popup controller, where kind selects the payload type and the
 * behaviour. run makes the view visible for kinds 0 and 1, and kind 1 also requests insets from
 * the parent. At animation end, kinds 0 and 1 restore full alpha; other kinds hide the view,
 * dismiss the popup window or else request parent insets, cancel the view's animation and request
 * insets on the anchor. Every end path detaches the listener and clears the controller's animator
 * field.
 */
package unnamed;

import android.view.View;

public final class PopupAnimationListener extends Analytics {

    public final int kind;
    public final Object payload;

    public PopupAnimationListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 0 reaches the controller through a PopupRunnable; kind 1 receives the
            // controller directly.
            case 0 -> ((PopupRunnable) payload).controller.view.setVisibility(View.VISIBLE);
            case 1 -> {
                var controller = (PopupController) payload;
                controller.view.setVisibility(View.VISIBLE);
                if (controller.view.getParent() instanceof View v) {
                    v.requestApplyInsets();
                }
            }
            default -> {
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (kind) {
            case 0 -> {
                PopupRunnable args = (PopupRunnable) payload;
                PopupController controller = args.controller;
                controller.view.setAlpha(1f);
                controller.animator.setListener(null);
                controller.animator = null;
            }
            case 1 -> {
                var controller = (PopupController) payload;
                controller.view.setAlpha(1f);
                controller.animator.setListener(null);
                controller.animator = null;
            }
            default -> {
                var args = (DialogTextFieldBinding) payload;
                var controller = (PopupController) args.controller;
                controller.view.setVisibility(View.GONE);
                // When a popup window is present, dismissing it takes the place of the parent
                // insets request; the anchor request below runs in both cases.
                if (controller.popupWindow != null) {
                    controller.popupWindow.dismiss();
                } else if (controller.view.getParent() instanceof View v) {
                    v.requestApplyInsets();
                }
                controller.view.cancelAnimation();
                controller.animator.setListener(null);
                controller.animator = null;
                controller.anchorView.requestApplyInsets();
            }
        }
    }
}
