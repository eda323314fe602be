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
        final int n = kind;
        final IGProfileActivity instance = activity;
        final UnitValue UNIT_VALUE = UnitValue.INSTANCE;
        // Read but never used in any case.
        int i = IGProfileActivity.profileFlag;

        switch (n) {
            case 0: {
                Menu menu = (Menu) obj;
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
                ProfileTab second = ProfileTab.SECOND;
                menu.getClass();
                ProfileBinding layoutBinding = instance.binding;
                if (layoutBinding == null) {
                    NullChecks.throwUninitializedProperty("profileBinding");
                    // Not reached, since the previous call always throws; the throw ends this path
                    // for the compiler.
                    throw null;
                }
                int selectedTabPosition = ((TabLayout) layoutBinding.content.tabLayout).getSelectedTabPosition();
                // Tab positions 0 and 1 map to FIRST and SECOND; any other position, including -1
                // when nothing is selected, maps to THIRD.
                ProfileTab profileTab = selectedTabPosition != 0
                        ? (selectedTabPosition != 1 ? ProfileTab.THIRD : second)
                        : ProfileTab.FIRST;
                // The views items are shown only while the second tab is selected.
                final boolean visible = profileTab.equals(second);
                menu.findItem(R.id.views_item).setVisible(visible);
                menu.findItem(R.id.random_views).setVisible(visible);
                return UNIT_VALUE;
            }

            case 3: {
                List list = (List) obj;
                ArrayList items = instance.getConversationManager().items;
                list.getClass();
                // The stored items are replaced with the new list before the adapter is pointed at
                // them.
                CollectionUtils.replaceAll(items, list);

                ProfileBinding profileBinding = instance.binding;
                if (profileBinding == null) {
                    NullChecks.throwUninitializedProperty("profileBinding");
                    throw null;
                }
                GalleryAdapter gallery = profileBinding.getGallery();
                if (gallery != null) {
                    ArrayList passed_list = instance.getConversationManager().items;
                    passed_list.getClass();
                    // The adapter shares the manager's list rather than a copy, so later changes
                    // to the list reach it.
                    gallery.items = passed_list;
                    gallery.notifyDataSetChanged();
                }
                return UNIT_VALUE;
            }

            case 4: {
                List list = (List) obj;
                ArrayList pendingList = instance.getConversationManager().pending;
                list.getClass();
                CollectionUtils.replaceAll(pendingList, list);

                ProfileBinding binding = instance.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("profileBinding");
                    throw null;
                }

                LayoutBinding layoutBinding = binding.content;
                ArrayList pending = instance.getConversationManager().pending;
                pending.getClass();

                RecyclerView.Adapter adapter = ((RecyclerView) layoutBinding.recyclerView).getAdapter();
                // Only a PendingListAdapter is refreshed; any other adapter, or none, is left as
                // is.
                final PendingListAdapter storyAdapter = (adapter instanceof PendingListAdapter) ? (PendingListAdapter) adapter : null;
                if (storyAdapter != null) {
                    storyAdapter.items = pending;
                    storyAdapter.notifyDataSetChanged();
                }

                ((RecyclerView) layoutBinding.recyclerView).setVisibility(pending.isEmpty() ? 8 : 0);
                return UNIT_VALUE;
            }

            case 5: {
                Menu menu = (Menu) obj;
                menu.getClass();

                MenuItem hiddenLargeImageItem = menu.findItem(R.id.hide_large_image);
                ConversationManager convoManager = instance.getConversationManager();
                boolean visible_2 = false;
                // The hide option is offered only when a large image path exists and the large
                // image is in use.
                if ( (convoManager.getTwitterUser().largeImagePath != null) && (convoManager.getTwitterUser().isUseLargeImage) ) visible_2 = true;
                hiddenLargeImageItem.setVisible( visible_2 );
                return UNIT_VALUE;
            }

            default: {
                String user_name = (String) obj;
                user_name.getClass();

                final ModifierSet callback = instance.getConversationManager().callback;
                // Without a callback nothing is loaded and the name is ignored.
                if (callback != null) {
                    // The load runs in a coroutine scoped to the activity; the 10 and 3 are
                    // default-argument masks for the builders.
                    CoroutineBuilders.launch( LifecycleOwnerKt.getLifecycleScope( instance ), null, new ProfileLoader(callback, instance, user_name, null, 10), 3);
                }
                return UNIT_VALUE;
            }
        }
    }
}
