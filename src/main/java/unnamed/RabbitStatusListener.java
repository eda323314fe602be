/*
 * Callback for a status bar's tap targets; both methods receive the whole status bar view.
 */
package unnamed;

import android.view.View;

/**
 * Told when one of a status bar's two tappable parts is tapped: the clock first, the rest second.
 */
public interface RabbitStatusListener {
    void onFirstButtonClick(View statusBar);

    /**
     * Does nothing by default, so a listener that only handles the clock needs to override only
     * the first method.
     */
    default void onSecondButtonClick(View statusBar) {
    }
}
