/*
 * One class serves both tap targets of the status bar, and the action fixed at construction picks
 * the callback. The bar's listener is read at each tap, so a listener set or cleared later takes
 * effect, and a tap while it is null does nothing.
 */
package unnamed;

import android.view.View;

import com.ixlefen.fakemessages.util.views.DynamicIslandStatusBar;

/**
 * Forwards a tap on the dynamic island status bar to its listener: action 0 (the time) as the first
 * button, any other value (the island) as the second.
 */
public final class StatusBarClickListener implements View.OnClickListener {
    public final int action;
    public final DynamicIslandStatusBar statusBar;

    public StatusBarClickListener(DynamicIslandStatusBar dynamicIslandStatusBar, int i) {
        this.action = i;
        this.statusBar = dynamicIslandStatusBar;
    }

    @Override
    public final void onClick(View view) {
        // Negative actions also fall to the default branch and reach the second-button callback.
        int i = this.action;
        DynamicIslandStatusBar dynamicIslandStatusBar = this.statusBar;
        switch (i) {
            case 0:
                int i2 = DynamicIslandStatusBar.DEFAULT_VALUE;
                RabbitStatusListener listener = dynamicIslandStatusBar.getListener();
                if (listener != null) {
                    listener.onFirstButtonClick(dynamicIslandStatusBar);
                    return;
                }
                return;
            default:
                int i3 = DynamicIslandStatusBar.DEFAULT_VALUE;
                RabbitStatusListener listener2 = dynamicIslandStatusBar.getListener();
                if (listener2 != null) {
                    listener2.onSecondButtonClick(dynamicIslandStatusBar);
                    return;
                }
                return;
        }
    }
}
