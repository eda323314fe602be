// Cases of unnamed.PostDetailsCallback.invoke left out of the build: every id but 8, 10, 12 and 13. They drive another
// version's post details screen (ThreadSource, Post, Profile, ContentBinding, PostHeaderBinding, handlePostAction,
// getThreadSource) that this tree does not hold, and nothing in this version builds a PostDetailsCallback with these ids
// (PostDetailsListener's quote-source menu builds id 8, PostDetailsActivity and the reply menu id 10, which hands on to
// 13, and MultiActionLambda kind 26 id 12).
package unnamed;

/**
 * Each instance is bound to one activity and one id; invoke switches on that id, casts value to
 * the type its branch expects and always returns UnitResult.instance, so callers only see side
 * effects.
 */
final class PostDetailsCallback {
    /**
     * Each cast is checked only at run time, so a caller must pair each id with the value type its
     * branch reads or get a ClassCastException.
     */
    public final Object invoke(Object value) {
        switch (id) {
            case 0:
                // Id 0 expects a TwitterPost and runs action 3, while id 11 and the default case
                // expect a Post and run action 7.
                this.activity.handlePostAction((TwitterPost) value, 3);
                return UnitResult.instance;
            case 1: {
                List list = (List) value;
                ThreadSource source = this.activity.getThreadSource();
                // Ids 1, 5, 10 and 14 load items and then hand the result to ids 7, 9, 13 and 6,
                // which all pass it to the adapter.
                source.loadItems(list, new PostDetailsCallback(this.activity, 7));
                return UnitResult.instance;
            }
            case 2: {
                TwitterPost post = (TwitterPost) value;
                PostDetailsBinding binding = this.activity.binding;
                // A null post hides the post view instead of binding it.
                if (post != null) {
                    // The post is bound before the view is made visible, so the view is filled
                    // before it appears.
                    binding.getPostView().bind(post);
                    this.activity.binding.getPostView().setVisibility(View.VISIBLE);
                } else {
                    // GONE also frees the view's layout space, unlike INVISIBLE.
                    binding.getPostView().setVisibility(View.GONE);
                }
                return UnitResult.instance;
            }
            case 3: {
                List list = (List) value;
                ThreadSource source = this.activity.getThreadSource();
                // The list is stored on the source before onItemsChanged and the notify, so both
                // see the new items.
                source.items = list;
                this.activity.onItemsChanged(list);
                // notifyDataSetChanged redraws every row, since the change is not reported item by
                // item.
                this.activity.binding.getAdapter().notifyDataSetChanged();
                return UnitResult.instance;
            }
            case 4: {
                Profile profile = (Profile) value;
                // A null profile changes nothing. A null handle leaves the handle views as they
                // were.
                if (profile != null) {
                    ((PostHeaderBinding) ((ContentBinding) this.activity.binding.content).header).nameText.setText(profile.name);
                    String handle = profile.handle;
                    if (handle != null) {
                        // The handle text gets the formatHandle result, while the header's
                        // handleView receives the raw handle.
                        this.activity.binding.getHandleText().setText(Extensions.formatHandle(handle));
                        ((PostHeaderBinding) ((ContentBinding) this.activity.binding.content).header).handleView.setHandle(handle);
                    }
                    // bindProfile and showDetails still run when the handle is null.
                    this.activity.bindProfile(profile);
                    this.activity.showDetails(profile.getDetails());
                }
                return UnitResult.instance;
            }
            case 5:
                this.activity.getThreadSource().loadItems((List) value, new PostDetailsCallback(this.activity, 9));
                return UnitResult.instance;
            case 6:
                // Ids 6, 7 and 9 do the same thing: each replaces the adapter's items with the
                // loaded list.
                this.activity.binding.getAdapter().setItems((List) value);
                return UnitResult.instance;
            case 7:
                this.activity.binding.getAdapter().setItems((List) value);
                return UnitResult.instance;
            case 9:
                this.activity.binding.getAdapter().setItems((List) value);
                return UnitResult.instance;
            case 11:
                this.activity.handlePostAction((Post) value, 7);
                return UnitResult.instance;
            case 14:
                this.activity.getThreadSource().loadItems((List) value, new PostDetailsCallback(this.activity, 6));
                return UnitResult.instance;
            default:
                // Ids other than 0 to 14 run action 7, the same as id 11.
                this.activity.handlePostAction((Post) value, 7);
                return UnitResult.instance;
        }
    }
}
