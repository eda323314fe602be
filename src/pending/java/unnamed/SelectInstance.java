/*
 * Holds one clause registered with a SelectOwner: its argument, three functions, a key and a lock
 * object, plus a handle and an index that are set after construction. dispose releases the stored
 * handle. A SegmentBase gets onCancellation with the saved index and the owner's context, a
 * Disposable is disposed, and a null or other handle is ignored.
 */
package unnamed;

public final class SelectInstance {
    public final SelectOwner owner;
    public final Object arg;
    public final Function3 first;
    public final Function3 second;
    public final Object key;
    public final SuspendLambda2 lock;
    public final Function3 third;
    public Object handle;
    public int index;

    public SelectInstance(SelectOwner selectOwner, Object obj, Function3 function3, Function3 function32, Object obj2, SuspendLambda2 suspendLambda2, Function3 function33) {
        this.owner = selectOwner;
        this.arg = obj;
        this.first = function3;
        this.second = function32;
        this.key = obj2;
        this.lock = suspendLambda2;
        this.third = function33;
        // Starts at -1, which is the value onCancellation receives if dispose runs before an index
        // is stored.
        this.index = -1;
    }

    public final void dispose() {
        Object handle = this.handle;
        if (handle instanceof SegmentBase) {
            ((SegmentBase) handle).onCancellation(this.index, this.owner.context);
            return;
        }
        Disposable disposable = handle instanceof Disposable ? (Disposable) handle : null;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
