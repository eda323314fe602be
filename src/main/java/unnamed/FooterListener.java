/*
 * One callback for every footer event; the action's type tells the events apart.
 */
package unnamed;

import android.view.View;

/**
 * Receives the events of a chat footer.
 */
public interface FooterListener {

    void onFooterActionClick(FooterAction action, View view);
}
