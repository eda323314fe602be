/*
 * Runnable that resumes (variant 0) or pauses (any other variant) the listener of the
 * PlayerController that owns the given FocusManager.
 */
package unnamed;

public final class PlayerControlRunnable implements Runnable {
    public final int variant;
    public final FocusManager audioFocusManager;

    public PlayerControlRunnable(FocusManager audioFocusManager, int i) {
        this.variant = i;
        this.audioFocusManager = audioFocusManager;
    }

    @Override
    public final void run() {
        int i = this.variant;
        FocusManager audioFocusManager = this.audioFocusManager;
        // The owner must be a PlayerController or the cast throws; the choice between resume and
        // pause is fixed at construction.
        switch (i) {
            case 0:
                ((PlayerController) audioFocusManager.owner).listener.resume();
                return;
            default:
                ((PlayerController) audioFocusManager.owner).listener.pause();
                return;
        }
    }
}
