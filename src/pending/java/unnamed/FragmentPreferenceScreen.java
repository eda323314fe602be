/*
 * Passes a fragment and key to BasePreferenceScreen and adds no behavior.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentPreferenceScreen extends BasePreferenceScreen {
    public FragmentPreferenceScreen(Fragment fragment, String key) {
        super(fragment, key);
    }
}
