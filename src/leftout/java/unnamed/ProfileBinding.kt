// Members of unnamed.ProfileBinding left out of the build (cut verbatim): nothing calls getPostsAdapter,
// and the grid adapter type that it returns (GalleryOwner) stands in no file of this tree.
package unnamed

class ProfileBinding {

    /**
     * Returns null when the recycler has no adapter or its adapter is not a GalleryOwner.
     */
    fun getPostsAdapter(): unnamed.GalleryOwner? {
        val adapter = (binding.postsRecycler as RecyclerView).adapter
        return if (adapter is unnamed.GalleryOwner) adapter else null
    }
}
