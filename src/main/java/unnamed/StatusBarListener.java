/*
 * A tap must be handled, while a long tap is optional because its default does nothing.
 */
package unnamed;

import android.view.View;

/**
 * Told when a status bar view is tapped or long-tapped.
 */
public interface StatusBarListener {
    void onStatusBarClick(View statusBar);

    default void onStatusBarLongClick(View statusBar) {
    }
}
