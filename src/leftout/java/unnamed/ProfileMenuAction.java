// Members of unnamed.ProfileMenuAction left out of the build (cut verbatim): the default of
// invoke (kinds 3 and 4, the grid's and the highlights row's lists, are in the build). The default reads
// ConversationManager.callback as a ModifierSet (the Google Mobile Ads copy; this version's callback
// is a plain list) and launches a ProfileLoader kind that no file explains. Nothing in the tree
// builds ProfileMenuAction with these kinds.
package unnamed;

/*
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
