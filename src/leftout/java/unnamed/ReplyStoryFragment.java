// Line of unnamed.ReplyStoryFragment.onDestroyView left out of the build: FragmentUtils exists in
// no file of this version, and nothing shows what its release(fragment) frees beyond the binding,
// which onDestroyView already clears.

    FragmentUtils.release(this);
