/*
 * Adds a provider to a registry's shared list once the observed lifecycle reaches a chosen state,
 * and takes it out again on a matching removal event or on destroy. Each lifecycle event is
 * checked against the stored state, whose ordinal picks the add event. After each direct list
 * change the registry's onChanged callback runs, while destroy goes through removeProvider.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class StateChangeObserver implements LifecycleEventObserver {
    /**
     * State at which the provider is added; only its ordinal is used to pick the add event.
     */
    public final Lifecycle.State event;
    public final RegisteredProvider observer;
    public final ProviderRegistry owner;

    public StateChangeObserver(ProviderRegistry owner, Lifecycle.State event, RegisteredProvider observer) {
        this.owner = owner;
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event lifecycleEvent) {
        Lifecycle.State event = this.event;
        // getClass() acts only as a null check, so a null state throws before any list change.
        event.getClass();
        Lifecycle.Event targetEvent = null;
        // Only ordinals 2, 3 and 4 map to an add event; any other value leaves targetEvent null,
        // so no real event matches it.
        int ordinal = event.ordinal();
        if (ordinal == 2) {
            targetEvent = Lifecycle.Event.ON_CREATE;
        } else if (ordinal == 3) {
            targetEvent = Lifecycle.Event.ON_START;
        } else if (ordinal == 4) {
            targetEvent = Lifecycle.Event.ON_RESUME;
        }
        if (lifecycleEvent == targetEvent) {
            Runnable runnable = this.owner.onChanged;
            CopyOnWriteArrayList copyOnWriteArrayList = this.owner.providers;
            copyOnWriteArrayList.add(this.observer);
            // onChanged runs after the list change, so listeners see the updated providers.
            runnable.run();
        } else if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            // No add event can be ON_DESTROY, so destroy always reaches this branch, whatever the
            // stored state.
            this.owner.removeProvider(this.observer);
        } else if (lifecycleEvent == LifecycleEvents.removalEventFor(event)) {
            // Same order as the add path: the list changes first, then onChanged runs.
            Runnable runnable2 = this.owner.onChanged;
            CopyOnWriteArrayList copyOnWriteArrayList3 = this.owner.providers;
            copyOnWriteArrayList3.remove(observer);
            runnable2.run();
        }
    }
}
