/*
 * Immutable pair tying a ChatFragment to an integer index.
 */
package unnamed;

public final class IndexedHandle {

    public final ChatFragment handle;
    public final int index;

    public IndexedHandle(ChatFragment chatFragment, int i) {
        this.handle = chatFragment;
        this.index = i;
    }
}
