/*
 * Animation listener with two modes set by the constructor. Mode 0 shows one item's view at start
 * and, unless a cancel was seen, applies the visibility held in counter at end. Mode 1 serves an
 * AnimationGroup: it forwards one start to the group's listener and forwards end only after every
 * animator in the group has ended, then resets itself.
 */
package unnamed;

public final class AnimationListener2 extends AnimationListenerAdapter {
    public AnimationListener2(AnimatedItemHolder holder, int i) {
        this.kind = 0;
        this.target = holder;
        // In this mode counter carries the visibility applied at the end; for example, 8 leaves
        // the view gone.
        this.counter = i;
        this.cancelled = false;
    }

    public AnimationListener2(AnimationGroup group) {
        this.kind = 1;
        this.target = group;
        this.cancelled = false;
        this.counter = 0;
    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0: {
                ((AnimatedItemHolder) this.target).view.setVisibility(0);
                return;
            }

            default: {
                // Here cancelled marks that the start was already forwarded, so only the first
                // animator to start reaches the group listener.
                if (!this.cancelled) {
                    this.cancelled = true;
                    AnimationGroupCallback animationGroupCallback = ((AnimationGroup) this.target).listener;
                    if (animationGroupCallback != null) {
                        animationGroupCallback.onAnimationStart();
                    }
                    return;
                }

                return;
            }
        }
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            default: {
                return;
            }
            case 0:
                // Nothing in mode 0 clears this flag, so after one cancel, later ends on this
                // listener leave visibility alone.
                this.cancelled = true;

        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            default: {
                this.counter++;
                AnimationGroup animationGroup = (AnimationGroup) this.target;
                // Example: with three animators, the third end makes counter 3 and fires
                // onAnimationEnd once, then counter and cancelled are zeroed and the group is
                // marked not started.
                if (this.counter == animationGroup.animators.size()) {
                    AnimationGroupCallback animationGroupCallback = ((AnimationGroup) this.target).listener;
                    if (animationGroupCallback != null) {
                        animationGroupCallback.onAnimationEnd();
                    }
                    this.counter = 0;
                    this.cancelled = false;
                    ((AnimationGroup) this.target).isStarted = false;
                }
                return;
            }
            case 0:
                if (!this.cancelled) {
                    ((AnimatedItemHolder) this.target).view.setVisibility(this.counter);
                }

        }
    }

    public final int kind;

    public boolean cancelled;

    public int counter;

    public final Object target;
}
