/*
 * Creates an animation from the given source, registers it with the layer and subscribes to its
 * updates. Each update invalidates the owning drawable so it redraws with the new value. The split
 * callback does nothing.
 */
package unnamed;

import java.util.List;

public final class AnimatedDrawableCallback implements UpdateListener, NamedGroupSplitter {
    public final DrawableOwner owner;
    public final KeyframeAnimation animator;
    public ContentState currentState;

    public AnimatedDrawableCallback(DrawableOwner owner, AnimationLayer registry, AnimatableSource factory) {
        this.owner = owner;
        this.animator = factory.animatable.createAnimation();
        registry.addAnimation(this.animator);
        this.animator.addUpdateListener(this);
    }

    @Override
    public final void split(List before, List after) {
    }

    // Remainder of a by b that takes the sign of b.
    public static int floorDivInt(int a, int b) {
        int div = a / b;
        // Corrects truncating division when the signs differ and the division is inexact. For a =
        // -7 and b = 3, div goes from -2 to -3 and the result is -7 - (-9) = 2. A b of 0 throws
        // ArithmeticException.
        if ((a ^ b) < 0 && div * b != a) {
            div--;
        }
        return a - (div * b);
    }

    @Override
    public final void invalidateOwner() {
        this.owner.invalidateSelf();
    }
}
