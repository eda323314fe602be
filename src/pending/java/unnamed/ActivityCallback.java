/*
 * Function0 callback whose invoke acts on the fragment's activity by index: 0 closes the host
 * screen, any other index refreshes a preview. It always returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixlefen.fakemessages.screens.message_preview.PreviewActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int index;
    public final ChatScreenListener fragment;

    public ActivityCallback(ChatScreenListener fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Fragment fragment = this.fragment;
        switch (index) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                // When the fragment is detached or its activity is not a HostActivity, this
                // becomes null and nothing is closed.
                if (!(activity instanceof HostActivity)) {
                    activity = null;
                }
                HostActivity activity2 = (HostActivity) activity;
                if (activity2 != null) {
                    activity2.closeScreen();
                }
                break;
            }
            default: {
                FragmentActivity activity = fragment.getActivity();
                // Unlike index 0, this path requires an activity: a null one throws here, and one
                // that is not a PreviewActivity fails the cast.
                activity.getClass();
                ((PreviewActivity) activity).refreshPreview();
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
