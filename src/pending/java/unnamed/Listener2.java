/*
 * Implementers build a BaseMediaSource for each MediaItem and return a listener for a Config; the
 * start, event and stop hooks default to doing nothing.
 */
package unnamed;

public interface Listener2 {
    public BaseMediaSource createRequest(MediaItem mediaItem);
    public Listener2 withConfig(Config config);

    default void onStart() {}
    default void onEvent(EventArgs args) {}
    default void onStop() {}
}
