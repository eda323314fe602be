/*
 * One Function1 serves three roles for ProfileListFragment, chosen by kind. Kind 0 re-subscribes
 * the fragment to the feed, kind 1 loads profiles for a saved user, and the default kind hands a
 * post list to the recycler's adapter. Kind 0 creates a kind-2 instance as the new feed observer,
 * so kind 2 is reached through the default branch.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ProfileListFragment's callbacks: 0 the chosen tag (the Facebook posts are observed again,
 * filtered by it), 1 the profile saved from "new profile" (a post is made for it), 2 the posts to
 * show.
 */
public final class ProfileListCallback implements Function1 {
    public final ProfileListFragment fragment;
    public final int kind;

    public ProfileListCallback(ProfileListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ProfileListFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Old observers are removed first, so repeated tag choices leave a single observer
                // rather than stacking one per choice.
                fragment.getViewModel().getFeedFlow().removeObservers(fragment.getViewLifecycleOwner());
                // The value passed in is not read; the fragment re-subscribes to whatever
                // getFeedFlow returns now.
                fragment.getViewModel().getFeedFlow().observe(fragment.getViewLifecycleOwner(), new ObserverAdapter(2, new ProfileListCallback(fragment, 2)));
                break;
            case 1: {
                TwitterUser user = (TwitterUser) value;
                if (user != null) {
                    // A null user, as when the profile dialog closes without saving, loads
                    // nothing.
                    fragment.loadProfiles(user.id);
                }
                break;
            }
            default: {
                // With no binding, the fragment's view is gone and the list is not touched.
                if (fragment.binding == null) {
                    break;
                }
                RecyclerView.Adapter adapter = fragment.getRecyclerView().getAdapter();
                if (adapter instanceof PageAdapter) {
                    ((PageAdapter) adapter).submit(value == null ? java.util.Collections.emptyList() : (List) value);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
