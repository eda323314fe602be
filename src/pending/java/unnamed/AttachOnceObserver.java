/*
 * Registers a state provider under a fixed key with a SavedStateRegistry at most once while
 * attached. It watches the given lifecycle and clears its guard flag on ON_DESTROY, which lets
 * attach be called again afterwards.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class AttachOnceObserver implements LifecycleEventObserver, AutoCloseable {
    public final String key;
    public final StateHandle holder;
    /**
     * This flag is true between a successful attach and the next ON_DESTROY event.
     */
    public boolean attached;

    public AttachOnceObserver(String str, StateHandle holder) {
        this.key = str;
        this.holder = holder;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // On destroy the flag is reset and the observer unsubscribes itself, so it gets no further
        // events from that lifecycle.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    public final void attach(SavedStateRegistry savedStateRegistry, Lifecycle session) {
        // These getClass calls throw a NullPointerException when either argument is null, before
        // any state changes.
        savedStateRegistry.getClass();
        session.getClass();

        if (!this.attached) {
            this.attached = true;
            session.addObserver(this);
            // The provider is read from the holder at the moment of attaching, not when this
            // object is constructed.
            StateProvider snapshot = (StateProvider) this.holder.source.provider;
            savedStateRegistry.b(this.key, snapshot);
            return;
        }
        // A second attach before the lifecycle is destroyed is handed to illegalState, and nothing
        // is registered.
        CoroutineErrors.illegalState("Already attached to lifecycleOwner");
    }
}
