/*
 * Supplies ViewPager2 with the six main tabs. FragmentStateAdapter asks createFragment for a fresh
 * fragment for each position and keeps page state as pages scroll out of view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * MainFragment's pages, in the order of the tab icons (FunctionDispatcher.onConfigureTab): the
 * chats, lock screens, statuses, X posts, Instagram feeds and Facebook profiles. Each list
 * fragment tells MainFragment its index when it resumes (selectTab).
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * Must equal the number of cases in createFragment and the number of tab icons.
     */
    public static final int PAGE_COUNT = 6;

    public MainPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions run from 0 to PAGE_COUNT - 1. LockScreenListFragment reports index 1 through
        // selectTab, which matches case 1.
        switch (position) {
            case 0:
                return new StoriesFragment();
            case 1:
                return new LockScreenListFragment();
            case 2:
                return new StatusListFragment();
            case 3:
                return new PostsFragment();
            case 4:
                return new FeedPickerHolder();
            case 5:
                return new ProfileListFragment();
            default:
                // Each of the PAGE_COUNT tabs has its case above.
                return new Fragment();
        }
    }
}
