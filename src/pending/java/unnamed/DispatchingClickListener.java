/*
 * One click listener class serving several targets. kind picks the action, and target is cast to
 * the type that action needs, so a mismatched pair throws ClassCastException on click. Kind 0 runs
 * an action, 1 handles a dialog button, 2 forwards to a preference, and any other value collapses
 * a toolbar action view.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ActionTarget) obj).perform();
                return;
            case 1:
                // The clicked view is checked against the positive, negative and neutral buttons
                // in turn. A matching button's stored Message is copied with Message.obtain, so
                // the stored one can be sent again on later clicks.
                DialogController controller = (DialogController) obj;
                Message message = null;
                if (view != controller.positiveButton || (message = controller.positiveMessage) == null) {
                    if (view != controller.negativeButton || (message = controller.negativeMessage) == null) {
                        if (view == controller.neutralButton && (message = controller.neutralMessage) != null) {
                            message = Message.obtain(message);
                        }
                    } else {
                        message = Message.obtain(message);
                    }
                } else {
                    message = Message.obtain(message);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // After every click, even one on no known button, message 1 carrying the dialog is
                // posted to the controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 2:
                ((Preference) obj).u(view);
                return;
            default:
                ((Toolbar) obj).collapseActionView();
                return;
        }
    }
}
