/*
 * A Runnable that a host posts with a delay; when it runs, it resets a counter on its target.
 */
package unnamed;

/**
 * A task that a host posts to run later; kind picks the action. Kind 2 (ClickRouter case 19, 5 s
 * after a pick in ChatFragment's users row): the count of quick picks starts again, so the
 * right-side-user hint shows only for picks that come close together.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a ChatFragment for every kind, because run casts it without checking kind and
     * sets askCount to 0.
     */
    @Override
    public final void run() {
        ((ChatFragment) target).askCount = 0;
    }
}
