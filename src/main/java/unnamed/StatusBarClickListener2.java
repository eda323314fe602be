/*
 * Routes a click on a RabbitStatusBar to the bar's listener: kind 0 calls onFirstButtonClick, and
 * any other kind calls onSecondButtonClick, each passing the bar itself. The listener is read at
 * click time rather than at construction, so a listener set later still receives clicks; when it
 * is null the click does nothing.
 */
package unnamed;

import android.view.View;

import com.ixlefen.fakemessages.util.views.RabbitStatusBar;

public final class StatusBarClickListener2 implements View.OnClickListener {
    // Selects which listener callback a click triggers.
    public final int kind;
    public final RabbitStatusBar statusBar;

    public StatusBarClickListener2(RabbitStatusBar rabbitStatusBar, int i) {
        this.kind = i;
        this.statusBar = rabbitStatusBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                RabbitStatusBar rabbitStatusBar = this.statusBar;
                RabbitStatusListener app = rabbitStatusBar.getListener();
                if (app != null) {
                    app.onFirstButtonClick(rabbitStatusBar);
                    return;
                }
                return;
            // Every nonzero kind lands here, so values other than 0 and 1 act as the second
            // button.
            default:
                RabbitStatusBar rabbitStatusBar2 = this.statusBar;
                RabbitStatusListener app2 = rabbitStatusBar2.getListener();
                if (app2 != null) {
                    app2.onSecondButtonClick(rabbitStatusBar2);
                    return;
                }
                return;
        }
    }
}
