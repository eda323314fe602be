/*
 * A lifecycle observer whose behavior is chosen by kind; target and extra hold the objects that
 * kind casts to and works on. Kind 0 forwards each event to the matching callback method and then
 * to an optional chained observer. Kind 1 renders a list item once its renderer is ready. Kinds 2
 * to 4 remove a task, consume saved state or toggle a back handler on particular events. Kind 5
 * and any other kind dispatch through CallbackInfo handler lists. Several kinds remove themselves
 * from the lifecycle so they act only once.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Reads the target class's CallbackInfo from the registry's map and calls createInfo only when
     * the map has no entry for that class.
     */
    public LifecycleEventDispatcher(ObserverTarget target) {
        this.kind = 5;
        this.target = target;
        Registry registry = Registry.INSTANCE;
        Class targetClass = target.getClass();
        CallbackInfo info = (CallbackInfo) registry.infos.get(targetClass);
        this.extra = info == null ? registry.createInfo(targetClass, null) : info;
    }

    @Override
    public final void onStateChanged(CoroutineScopeHolder coroutineScopeHolder, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                LifecycleCallbacks2 callbacks = (LifecycleCallbacks2) this.target;
                // Each real event maps to one callback method. ON_ANY is rejected with an
                // IllegalArgumentException, and any other value raises a fault; both return before
                // the chained observer runs.
                switch (event) {
                    case ON_CREATE:
                        callbacks.onCreate(coroutineScopeHolder);
                        break;
                    case ON_START:
                        callbacks.onStart(coroutineScopeHolder);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(coroutineScopeHolder);
                        break;
                    case ON_PAUSE:
                        callbacks.onPause(coroutineScopeHolder);
                        break;
                    case ON_STOP:
                        callbacks.onStop(coroutineScopeHolder);
                        break;
                    case ON_DESTROY:
                        callbacks.onDestroy(coroutineScopeHolder);
                        break;
                    case ON_ANY:
                        ArgumentChecks.throwIllegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ErrorReporter.throwFault();
                        return;
                }
                // Extra is an optional chained observer; null means the event goes no further.
                LifecycleEventObserver next = (LifecycleEventObserver) this.extra;
                if (next != null) {
                    next.onStateChanged(coroutineScopeHolder, event);
                }
                return;
            }
            case 1: {
                ItemViewHolder3 holder = (ItemViewHolder3) this.target;
                ItemRenderer renderer = (ItemRenderer) this.extra;
                // Reacts to any event, but only while the renderer's state is incomplete. It
                // unregisters first so this runs once, then renders only if the item view is still
                // attached to a window.
                if (!renderer.state.isComplete()) {
                    coroutineScopeHolder.getLifecycle().removeObserver(this);
                    View itemView = (FrameLayout) holder.itemView;
                    if (itemView.isAttachedToWindow()) {
                        renderer.render(holder);
                    }
                }
                return;
            }
            case 2:
                // On destroy, removes any pending post of the task from the handler and
                // unregisters this observer.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Handler) this.target).removeCallbacks((ScheduledTask) this.extra);
                    coroutineScopeHolder.getLifecycle().removeObserver(this);
                }
                return;
            case 3:
                // Acts once, at the first ON_START: it unregisters from the lifecycle held in
                // target, then has the registry consume its restored state.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) this.target).removeObserver(this);
                    ((SavedStateRegistry) this.extra).consumeRestoredState();
                }
                return;
            case 4: {
                BackHandler backHandler = (BackHandler) this.target;
                // The back handler is enabled only between start and stop. On destroy it is
                // unregistered, and this observer detaches from the lifecycle held in extra.
                switch (event) {
                    case ON_START:
                        backHandler.setEnabled(true);
                        break;
                    case ON_STOP:
                        backHandler.setEnabled(false);
                        break;
                    case ON_DESTROY:
                        backHandler.unregister();
                        ((Lifecycle) this.extra).removeObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                // Runs the handlers registered for this event, then those registered for ON_ANY;
                // each handler receives the actual event.
                CallbackInfo info = (CallbackInfo) this.extra;
                ObserverTarget observerTarget = (ObserverTarget) this.target;
                HashMap infoMap = info.handlers;
                CallbackInfo.dispatch((List) infoMap.get(event), coroutineScopeHolder, event, observerTarget);
                CallbackInfo.dispatch((List) infoMap.get(Lifecycle.Event.ON_ANY), coroutineScopeHolder, event, observerTarget);
                return;
            }
        }
    }

    /**
     * General constructor: target and extra must have the types the chosen kind casts to, or
     * onStateChanged throws ClassCastException.
     */
    public LifecycleEventDispatcher(int kind, Object o, Object o2) {
        this.kind = kind;
        this.target = o;
        this.extra = o2;
    }

    /**
     * Kind 4 keeps the back handler as target and the lifecycle it detaches from as extra.
     */
    public LifecycleEventDispatcher(BackHandler callback, OnBackPressedController controller, Lifecycle session) {
        this.kind = 4;
        this.target = callback;
        this.extra = session;
    }

    /**
     * Kind 1 stores the renderer in extra and the holder in target, the reverse of the argument
     * order.
     */
    public LifecycleEventDispatcher(ItemRenderer renderer, ItemViewHolder3 holder) {
        this.kind = 1;
        this.extra = renderer;
        this.target = holder;
    }
}
