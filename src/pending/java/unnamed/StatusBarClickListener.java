package unnamed;

import android.view.View;

import com.ixlefen.fakemessages.util.views.DynamicIslandStatusBar;

/**
 * Forwards a click to the status bar's listener; action 0 sends a normal click, any other value a
 * long click.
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
        int i = this.action;
        DynamicIslandStatusBar dynamicIslandStatusBar = this.statusBar;
        switch (i) {
            case 0:
                // Reading stableFlag touches DynamicIslandStatusBar's static state before the
                // listener lookup; its value is unused.
                int i2 = DynamicIslandStatusBar.stableFlag;
                StatusBarListener listener = dynamicIslandStatusBar.getListener();
                // With no listener set the click is dropped.
                if (listener != null) {
                    listener.onStatusBarClick(dynamicIslandStatusBar);
                    return;
                }
                return;
            default:
                int i3 = DynamicIslandStatusBar.stableFlag;
                StatusBarListener listener2 = dynamicIslandStatusBar.getListener();
                if (listener2 != null) {
                    listener2.onStatusBarLongClick(dynamicIslandStatusBar);
                    return;
                }
                return;
        }
    }
}
