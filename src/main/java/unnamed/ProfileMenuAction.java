/*
 * One callback class serves several IGProfileActivity hooks, and the kind given at construction
 * picks which. Kinds 0, 1, 2 and 5 recolor, show or hide items of the Menu passed in. Kinds 3 and
 * 4 copy the List passed in into the activity's conversation manager and push it to the posts or
 * story adapter. Each kind returns the Unit singleton, and any other kind throws. The activity's
 * binding must be set before kinds 2, 3 and 4 run.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ProfileMenuAction implements Function1 {
    public final IGProfileActivity activity;
    public final int kind;

    public ProfileMenuAction(IGProfileActivity instance, int index) {
        kind = index;
        activity = instance;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is fixed per instance, so a given instance always takes the same branch.
        final int n = kind;
        final IGProfileActivity instance = activity;
        final UnitValue UNIT_VALUE = UnitValue.INSTANCE;
        int i = IGProfileActivity.profileFlag;

        switch (n) {
            case 0: {
                Menu menu = (Menu) obj;
                // Dereferencing the argument makes a null menu fail here with
                // NullPointerException.
                menu.getClass();
                UiUtils.setMenuItemTextColor(menu, R.id.close_friends_item, instance.getColor(R.color.instagram_green));
                return UNIT_VALUE;
            }

            case 1: {
                Menu menu = (Menu) obj;
                menu.getClass();
                UiUtils.setMenuItemTextColor(menu, R.id.close_friends_stories_item, instance.getColor(R.color.instagram_green));
                return UNIT_VALUE;
            }

            case 2: {
                Menu menu = (Menu) obj;
                ProfileTab second = ProfileTab.REELS;
                menu.getClass();
                ProfileBinding layoutBinding = instance.binding;
                // An unset binding goes to the uninitialized-property check, and the throw after
                // it ends this path either way.
                if (layoutBinding == null) {
                    Checks.throwUninitializedPropertyAccess("profileBinding");
                    throw null;
                }
                int selectedTabPosition = ((TabLayout) layoutBinding.getBinding().tabLayout).getSelectedTabPosition();
                // Tab positions 0 and 1 map to GRID and REELS; any other position, including -1
                // when nothing is selected, maps to TAG.
                ProfileTab profileTab = selectedTabPosition != 0
                        ? (selectedTabPosition != 1 ? ProfileTab.TAG : second)
                        : ProfileTab.GRID;
                // Both view items show only while the Reels tab is selected. For example, position
                // 1 gives REELS and shows them, while position 2 gives TAG and hides them.
                final boolean visible = profileTab.equals(second);
                menu.findItem(R.id.views_item).setVisible(visible);
                menu.findItem(R.id.random_views).setVisible(visible);
                return UNIT_VALUE;
            }

            case 5: {
                Menu menu = (Menu) obj;
                menu.getClass();

                MenuItem hiddenLargeImageItem = menu.findItem(R.id.hide_large_image);
                ConversationManager convoManager = instance.getConversationManager();
                boolean visible_2 = false;
                // The item shows only when the profile has a large image path and also uses the
                // large image. A null path or a false flag hides it.
                if ( (convoManager.getProfile().largeImagePath != null) && (convoManager.getProfile().isUseLargeImage) ) visible_2 = true;
                hiddenLargeImageItem.setVisible( visible_2 );
                return UNIT_VALUE;
            }

            case 3: {
                List list = (List) obj;
                // The list is null-checked before clear, so a null list leaves items untouched.
                // Clear followed by addAll replaces the contents in place, keeping the same
                // ArrayList instance.
                ArrayList items = instance.getConversationManager().items;
                list.getClass();
                items.clear();
                items.addAll(list);

                ProfileBinding profileBinding = instance.binding;
                if (profileBinding == null) {
                    Checks.throwUninitializedPropertyAccess("profileBinding");
                    throw null;
                }
                GalleryOwner gallery = profileBinding.getPostsAdapter();
                // With no posts adapter, the data is stored but nothing redraws. Otherwise the
                // adapter gets the manager's own list rather than a copy and redraws every row.
                if (gallery != null) {
                    ArrayList passed_list = instance.getConversationManager().items;
                    passed_list.getClass();
                    gallery.items = passed_list;
                    gallery.notifyDataSetChanged();
                }
                return UNIT_VALUE;
            }

            case 4: {
                List list = (List) obj;
                // Like kind 3, the pending list is replaced in place, and a null argument fails
                // before the clear.
                ArrayList pendingList = instance.getConversationManager().pending;
                list.getClass();
                pendingList.clear();
                pendingList.addAll(list);

                ProfileBinding binding = instance.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccess("profileBinding");
                    throw null;
                }

                IGProfileContentBinding layoutBinding = binding.getBinding();
                ArrayList pending = instance.getConversationManager().pending;
                pending.getClass();

                RecyclerView.Adapter adapter = ((RecyclerView) layoutBinding.storyList).getAdapter();
                // Only a StoryListAdapter2 is refreshed; any other adapter, or none, is left as
                // is.
                final StoryListAdapter2 storyAdapter = (adapter instanceof StoryListAdapter2) ? (StoryListAdapter2) adapter : null;
                // Whether or not an adapter was refreshed, the strip's visibility is set
                // afterwards: 8 (GONE) when pending is empty and 0 (VISIBLE) otherwise.
                if (storyAdapter != null) {
                    storyAdapter.items = pending;
                    storyAdapter.notifyDataSetChanged();
                }

                ((RecyclerView) layoutBinding.storyList).setVisibility(pending.isEmpty() ? 8 : 0);
                return UNIT_VALUE;
            }

            // The name load that other kinds ran stands in src/leftout/java/unnamed/ProfileMenuAction.java.
            default:
                // Any kind outside 0 to 5 ends here, and the exception message names the kind.
                throw new IllegalArgumentException("No profile menu action of kind " + n);
        }
    }
}
