// Members of unnamed.FacebookPostViewModel left out of the build: the lazy list that nothing
// reads (no file calls getPosts), built by a LazyFactory case that no file holds. Moved unchanged.
package unnamed;

public final class FacebookPostViewModel extends BaseViewModel implements DispatcherHolder2 {
    /**
     * Kotlin's lazy runs the factory on the first getValue call and hands back that same result on
     * every later call, so every reader shares one list.
     */
    public final Lazy postsLazy;

    public FacebookPostViewModel(final CommentDao commentDao, final MessageRepository2 messageRepository) {
        this.postsLazy = LazyKt.lazy(new LazyFactory(this, 1));
    }

    /**
     * The cast throws ClassCastException if the factory's value is not a List.
     */
    public List getPosts() {
        return (List)(this.postsLazy.getValue());
    }

}
