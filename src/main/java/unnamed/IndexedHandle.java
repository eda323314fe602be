package unnamed;

/**
 * Pairs a chat fragment with an index.
 */
public final class IndexedHandle {

    public final ChatFragment fragment;
    public final int index;

    public IndexedHandle(ChatFragment chatFragment, int i) {
        this.fragment = chatFragment;
        this.index = i;
    }
}
