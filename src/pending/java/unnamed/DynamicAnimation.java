/*
 * Base for property animations driven by AnimationHandler. It holds the target, the animated
 * property, the current velocity and value, min and max bounds, and two listener lists.
 * updateValue writes a new value through the property and notifies update listeners. endAnimation
 * detaches the animation from the handler, resets its running state and notifies end listeners.
 * Subclasses supply start and skip.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DynamicAnimation {
    public static final ViewAnimatedProperty TRANSLATION_X = new ViewAnimatedProperty(1);
    public static final ViewAnimatedProperty TRANSLATION_Y = new ViewAnimatedProperty(2);
    public static final ViewAnimatedProperty TRANSLATION_Z = new ViewAnimatedProperty(3);
    public static final ViewAnimatedProperty SCALE_X = new ViewAnimatedProperty(4);
    public static final ViewAnimatedProperty SCALE_Y = new ViewAnimatedProperty(5);
    public static final ViewAnimatedProperty ROTATION = new ViewAnimatedProperty(6);
    public static final ViewAnimatedProperty SCROLL_X = new ViewAnimatedProperty(0);
    public final Object target;

    public final AnimatedProperty property;
    public float minVisibleChange;
    public static final ViewAnimatedProperty ALPHA = new ViewAnimatedProperty(7);
    public final ArrayList endListeners = new ArrayList<>();
    public final ArrayList updateListeners = new ArrayList<>();

    public float velocity = 0.0F;
    /**
     * Float.MAX_VALUE as min and negative Float.MAX_VALUE as max act as unset bounds.
     */
    public float valueTarget = Float.MAX_VALUE;
    public boolean running = false;
    public boolean startPending = false;
    public float minValue = Float.MAX_VALUE;
    public float maxValue = -Float.MAX_VALUE;
    public long startTime = 0L;

    public DynamicAnimation(final Object object, final AnimatedProperty property) {
        this.target = object;
        this.property = property;
        // The default threshold depends on which property is animated.
        if (property != DynamicAnimation.ROTATION && property != DynamicAnimation.ALPHA && property != DynamicAnimation.SCALE_Y) {
            if (property == DynamicAnimation.SCROLL_X) {
                // SCROLL_X uses 1/256. TRANSLATION_Z and SCALE_X use 0.002, and TRANSLATION_X,
                // TRANSLATION_Y and any other property use 1.0.
                this.minVisibleChange = 0.00390625f;
            } else if (property != DynamicAnimation.TRANSLATION_Z && property != DynamicAnimation.SCALE_X) {
                this.minVisibleChange = 1.0f;
            } else {
                this.minVisibleChange = 0.002f;
            }
        } else {
            this.minVisibleChange = 0.1f;
        }
    }

    public abstract void start();

    public final void endAnimation(final boolean canceled) {
        this.startPending = false;
        final AnimationHandler handler = AnimationHandler.getInstance();
        // Clears both a pending delayed start and any active frame callback for this animation.
        handler.delayedStarts.remove(this);
        final int index = handler.callbacks.indexOf(this);
        if (index >= 0) {
            // The slot is set to null rather than removed, which keeps the other indices in
            // handler.callbacks unchanged. listDirty records that null slots exist.
            handler.callbacks.set(index, null);
            handler.listDirty = true;
        }
        this.startTime = 0L;
        this.running = false;
        // Null entries are skipped here and only removed in the next loop.
        for (int i = 0; i < this.endListeners.size(); ++i) {
            if (this.endListeners.get(i) != null) {
                ((AnimationEndListener) this.endListeners.get(i)).onAnimationEnd(this, canceled, this.valueTarget, this.velocity);
            }
        }
        // Removes nulls from the end backwards, so each removal shifts only entries that have
        // already been checked.
        for (int i = this.endListeners.size() - 1; i >= 0; i--) {
            if (this.endListeners.get(i) == null) {
                this.endListeners.remove(i);
            }
        }
    }

    public final void setMinVisibleChange(final float n) {
        // Zero or negative values raise an error and leave the threshold unchanged.
        if (!(n <= 0.0f)) {
            this.minVisibleChange = n;
            return;
        }
        ArgumentErrors.raise("Minimum visible change must be positive.");
    }

    public final void updateValue(final float n) {
        // The property writes the value first, then listeners run.
        this.property.setValue(this.target, n);
        for (int i = 0; i < this.updateListeners.size(); ++i) {
            if (this.updateListeners.get(i) != null) {
                final FlingGestureTracker flingGestureTracker = (FlingGestureTracker) this.updateListeners.get(i);
                // Each listener is cast to FlingGestureTracker and driven from valueTarget, not
                // from the n just written.
                final float value = this.valueTarget;
                final Timeline timeline = flingGestureTracker.transition;
                // Clamps the rounded value to the range from -1 to total duration + 1. With a
                // duration of 500 and valueTarget 620.4: round gives 620, min gives 501, max keeps
                // 501. The previous play time is passed along, then replaced.
                final long playTime = Math.max(-1L, Math.min(timeline.getTotalDurationMillis() + 1L, Math.round((double) value)));
                timeline.setCurrentPlayTimeMillis(playTime, flingGestureTracker.currentValue);
                flingGestureTracker.currentValue = playTime;
            }
        }
        for (int i = this.updateListeners.size() - 1; i >= 0; i--) {
            if (this.updateListeners.get(i) == null) {
                this.updateListeners.remove(i);
            }
        }
    }

    public abstract void skip();

    /**
     * Animates a FloatHolder through a HolderAnimatedProperty with no target object, using the
     * default threshold of 1.0.
     */
    public DynamicAnimation(final FloatHolder holder) {
        this.target = null;
        this.property = new HolderAnimatedProperty(0, holder);
        this.minVisibleChange = 1.0f;
    }
}
