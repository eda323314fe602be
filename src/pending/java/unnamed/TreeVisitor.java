/*
 * Abstract callbacks for the steps of an insets animation: prepare, start, progress and end.
 * getDispatchMode is final and always returns DISPATCH_MODE_STOP, so subclasses cannot change it.
 */
package unnamed;

import java.util.List;

public abstract class TreeVisitor {
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public EntryContext root;

    public abstract void onPrepare(InsetsAnimationHelper animation);
    public abstract AnimationBounds onStart(InsetsAnimationHelper animation, AnimationBounds bounds);
    public abstract EntryContext onProgress(EntryContext insets, List runningAnimations);
    public abstract void onEnd(InsetsAnimationHelper animation);

    public final int getDispatchMode() {
        return DISPATCH_MODE_STOP;
    }
}
