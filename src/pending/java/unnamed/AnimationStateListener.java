/*
 * Reports animator lifecycle to an AnimationController: each start sets state 3, and each end sets
 * state 1 for type 0 or 2 for any other type. At the end, a runnable the controller left pending
 * is posted to the view once, then the pending flag is cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final int type;
    public final AnimationController controller;
    public final AnimatedView view;

    public AnimationStateListener(AnimationController controller, AnimatedView view, int type) {
        this.type = type;
        this.controller = controller;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int type = this.type;
        View view = this.view;
        AnimationController controller = this.controller;
        // Type 0 ends in state 1; every other type shares the same end path into state 2.
        switch (type) {
            case 0:
                controller.setState(1);
                // Clearing pendingPost after posting keeps a later end from posting the same
                // runnable again.
                if (controller.pendingPost) {
                    view.post(controller.postRunnable);
                    controller.pendingPost = false;
                }
                return;
            case 1:
                controller.setState(2);
                if (controller.pendingPost) {
                    view.post(controller.postRunnable);
                    controller.pendingPost = false;
                }
                return;
            default:
                controller.setState(2);
                if (controller.pendingPost) {
                    view.post(controller.postRunnable);
                    controller.pendingPost = false;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int type = this.type;
        AnimationController controller = this.controller;
        // All branches set state 3, so type makes no difference at start.
        switch (type) {
            case 0:
                controller.setState(3);
                return;
            case 1:
                controller.setState(3);
                return;
            default:
                controller.setState(3);
                return;
        }
    }
}
