/*
 * Callback for a profile screen whose action depends on kind.
 */
package unnamed;

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;
import kotlin.jvm.functions.Function0;

public final class ProfileActivityAction implements Function0 {
    public final int kind;
    public final IGProfileActivity activity;

    public ProfileActivityAction(IGProfileActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        IGProfileActivity activity = this.activity;
        // Kind 0 clears the view model's pendingItem and returns UnitValue.instance. Any other
        // kind returns a new IGProfileHelper for the activity.
        switch (n) {
            default: {
                return new IGProfileHelper(activity);
            }
            case 0:
        }
        activity.getViewModel().pendingItem = null;
        return UnitValue.instance;
    }
}
