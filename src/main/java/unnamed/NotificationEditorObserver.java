/*
 * Implements Kotlin's Function1 so one instance can stand in for a one-argument lambda. Each
 * instance serves one variant. Null values do nothing, and every call returns the shared unit
 * value.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.ixlefen.fakemessages.screens.notification.NotificationEditorActivity;

import kotlin.jvm.functions.Function1;

/**
 * NotificationEditorActivity's observers of its view model: variant 0 shows the time text picked
 * from the time menu (secondaryState), variant 1 closes the editor once the notification is saved
 * (actionState), handing the saved notification back under NOTIFICATION_KEY.
 */
public final class NotificationEditorObserver implements Function1 {
    public final NotificationEditorActivity activity;
    public final int variant;

    public NotificationEditorObserver(NotificationEditorActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        if (value != null) {
            // Any variant other than 0 takes the closing branch.
            if (this.variant == 0) {
                ((TextView) this.activity.binding.textContainer).setText((String) value);
            } else {
                Intent intent = new Intent();
                intent.putExtra("NOTIFICATION_KEY", (Notification) value);
                // -1 is Activity.RESULT_OK, so the caller gets a successful result holding the
                // notification; finish then closes the editor and delivers it.
                this.activity.setResult(-1, intent);
                this.activity.finish();
            }
        }
        return UnitValue.instance;
    }
}
