/*
 * Reacts only to selection: the new tab's position drives the margins and a menu rebuild, while
 * unselect and reselect do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;

/**
 * The Instagram profile's media tabs (grid, reels, tagged): a selected tab sets every tab's margins
 * for its position, and the activity's menu is rebuilt, since its views items show on the reels
 * tab only.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ProfileBinding profileBinding;
    public final IGProfileActivity activity;

    public TabSelectionListener(ProfileBinding profileBinding, IGProfileActivity activity) {
        this.profileBinding = profileBinding;
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Margins depend on which tab is selected, so every selection recomputes them for all
        // tabs.
        profileBinding.setTabMargins(tab.getPosition());
        // Marks the options menu stale so the activity builds it again for the new tab.
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
