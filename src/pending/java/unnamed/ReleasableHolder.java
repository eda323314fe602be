/*
 * Releases through its owner's handler: release posts a SwitchRunnable2 built with 17 and this
 * holder, via Dispatcher.postOrRun. Preconditions.checkNotNull throws NullPointerException if
 * owner.handler is null.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ReleasableHolder implements Releasable {

    public final ReleasableOwner owner;
    public ReleaseHandle handle;
    public final ListenerDispatcher state;
    public boolean isReleased;

    public ReleasableHolder(ReleasableOwner owner, ListenerDispatcher state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void release() {
        Dispatcher.postOrRun(Preconditions.checkNotNull(owner.handler), new SwitchRunnable2(17, this));
    }

}
