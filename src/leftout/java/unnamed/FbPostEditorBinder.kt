// Members of FbPostEditorBinder.kt left out of the build: its photo-selection branch (index 1): it submits to a SelectedPhotosAdapter and a ReactionSelection list, types no file holds; FBPostEditorActivity only creates index 0
package unnamed

            else -> {
                // In this else branch p1 is cast, unchecked, to a ReactionSelection list, and
                // photoList's adapter must be a SelectedPhotosAdapter or the cast throws.
                val newList = p1 as List<ReactionSelection>
                ((activity.binding.photoList as RecyclerView).adapter as SelectedPhotosAdapter)
                    .submit(newList)
            }
