/*
 * Connects a back action to an activity's lifecycle and to the platform back dispatcher through
 * one lazily built dispatcher holder. register attaches a handler that starts disabled, along with
 * an observer that receives the handler, this controller and the lifecycle. The host is given a
 * closeable so the observer can be removed later.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import android.window.OnBackInvokedDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedController {
    public final Runnable onBack;
    public final Lazy lazyDispatcher;

    public OnBackPressedController(Runnable onBack) {
        this.onBack = onBack;
        // The dispatcher holder is built on the first getBackDispatcher call, not in the
        // constructor.
        this.lazyDispatcher = LazyKt.lazy(new ProfileStateFactory(4, this));
    }

    public final void register(LifecycleOwner owner, ActivityBackHost host) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Casts to LifecycleRegistry to read its state, so the owner's lifecycle must be that
        // type. A destroyed owner registers nothing.
        if (((LifecycleRegistry) lifecycle).state == Lifecycle.State.DESTROYED) {
            return;
        }
        NavigationEventHandler createNavigationEventHandler$activity = host.createNavigationEventHandler$activity(new LifecycleCallback(owner, host));
        // The handler starts disabled and is only added to the dispatcher here. The observer below
        // receives it.
        createNavigationEventHandler$activity.setEnabled(false);
        NavigationEventUtils.addHandler(getBackDispatcher().dispatcher, createNavigationEventHandler$activity);
        BackLifecycleObserver backLifecycleObserver = new BackLifecycleObserver(createNavigationEventHandler$activity, this, lifecycle);
        lifecycle.addObserver(backLifecycleObserver);
        // Hands the host a closeable over the lifecycle and observer, so cleanup can run when the
        // host closes its closeables.
        host.addCloseable$activity(new ObserverCloseable(lifecycle, backLifecycleObserver));
    }

    public final BackDispatcherHolder getBackDispatcher() {
        return (BackDispatcherHolder) this.lazyDispatcher.getValue();
    }

    public final void dispose() {
        // If the holder was never used, this call creates it first and then disposes it.
        getBackDispatcher().dispose();
    }

    public final void registerWith(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // Both calls wrap the same platform dispatcher but pass different numbers to
        // BackCallbackHandler and to addCallback.
        getBackDispatcher().dispatcher.addCallback(new BackCallbackHandler(onBackInvokedDispatcher, 0), 1);
        getBackDispatcher().dispatcher.addCallback(new BackCallbackHandler(onBackInvokedDispatcher, 1000000), 0);
    }
}
