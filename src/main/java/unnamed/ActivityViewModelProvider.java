/*
 * Supplies one of two lifecycle objects from a PreviewNotificationActivity on demand: index 0
 * yields the activity's view-model store, and any other index yields its default view-model
 * creation extras.
 */
package unnamed;

import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProvider implements Function0 {
    /**
     * Fixed at construction, so each instance always returns the same kind of object.
     */
    public final int index;
    public final PreviewNotificationActivity activity;

    public ActivityViewModelProvider(PreviewNotificationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
