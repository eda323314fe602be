/*
 * Receives scroll changes together with a callback to complete.
 */
package unnamed;

public interface PositionListener {
    void onScrollChanged(CompletableCallback callback, ScrollEvent event);
}
