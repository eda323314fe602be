/*
 * Removes one LayoutChangeListener from a BannerAdHelper when run. Both the helper and the
 * listener are captured at construction, and running the task does nothing else.
 */
package unnamed;

/** Detaches the layout listener of a banner's cancelled size wait, on the main thread. */
public final class BannerDismissTask implements Runnable {
    public final BannerAdHelper helper;
    public final LayoutChangeListener listener;

    public BannerDismissTask(BannerAdHelper helper, LayoutChangeListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final void run() {
        helper.removeLayoutListener(listener);
    }
}
