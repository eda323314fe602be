/*
 * A plain mutable holder: pendingCount and onComplete are public fields that its users read and
 * write, and it has no methods of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Counts the caption loads that StoryFragment's caption observer (ScreenActionHandler case 1)
 * launched; the last one to finish (UiTask kind 20) runs onComplete. Guarded by its own lock.
 */
public final class PendingCounter {
    public int pendingCount;
    public Function0 onComplete;

    /** The char only tells this constructor apart; kind 4 is the caption loads' counter. */
    public PendingCounter(int kind, char marker) {
    }
}
