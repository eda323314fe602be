// Left out of unnamed.FacebookStoryFragment (src/pending/java): a branch of another version. The
// Facebook story layout has no progress_bar_layout, nothing sets a listener on one, and no
// dismissStory() exists in this version.

    // onClick, first branch of `when (view?.id)`:
            // progress_bar_layout is handled here but gets no listener in this fragment, so it
            // relies on a click listener set elsewhere.
            R.id.progress_bar_layout -> dismissStory()
