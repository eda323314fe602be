// Members of unnamed.ProfileMenuAction left out of the build (cut verbatim): kinds 3 and 4
// and the default of invoke. Kind 3 hands the profile's media list to a grid adapter that the binding
// returns (ProfileBinding.getGallery(), GalleryAdapter) and kind 4 the highlights to a highlights row
// (ProfileBinding.content, LayoutBinding.recyclerView, PendingListAdapter): this version's profile
// binding has no highlights row and no file holds these classes (ConsumerDispatcher's grid and
// highlight kinds, their other users, stand left out too). The default reads
// ConversationManager.callback as a ModifierSet (the Google Mobile Ads copy; this version's callback
// is a plain list) and launches a ProfileLoader kind that no file explains. Nothing in the tree
// builds ProfileMenuAction with these kinds.
package unnamed;

/*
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
*/
