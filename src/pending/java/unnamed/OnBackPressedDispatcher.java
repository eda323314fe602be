/*
 * Tracks back-press callbacks and starts back gestures over a shared callback stack. Callbacks and
 * handlers are kept in insertion-ordered sets, so adding the same one twice does nothing.
 * Registered callbacks are passed to the stack with a priority. Handlers are pushed to the front
 * of the stack's handler list and bound to this dispatcher. startBackNavigation selects a handler
 * from the stack and records it, together with the given callback, as the gesture in progress.
 */
package unnamed;
import androidx.activity.BackEventCompat;

import java.util.LinkedHashSet;

public final class OnBackPressedDispatcher {
    public final ActionCallback fallbackOnBackPressed;
    public final OnBackPressedCallbackStack onBackPressedCallbackStack;
    public final LinkedHashSet inProgressCallbacks;
    public final LinkedHashSet registeredCallbacks;

    public OnBackPressedDispatcher(ActionCallback actionCallback) {
        this.fallbackOnBackPressed = actionCallback;
        this.onBackPressedCallbackStack = new OnBackPressedCallbackStack();
        new LinkedHashSet<>();
        this.inProgressCallbacks = new LinkedHashSet<>();
        this.registeredCallbacks = new LinkedHashSet<>();
    }

    /**
     * A handler can be bound to only one dispatcher: one whose dispatcher is already set goes to
     * StateChecks.fail. Because handlers are pushed with addFirst, the newest sits at the head of
     * the list. refresh runs after each push.
     */
    public static void addCallbackToStack(OnBackPressedDispatcher onBackPressedDispatcher, BackHandler handler) {
        onBackPressedDispatcher.getClass();
        if (onBackPressedDispatcher.inProgressCallbacks.add(handler)) {
            OnBackPressedCallbackStack onBackPressedCallbackStack = onBackPressedDispatcher.onBackPressedCallbackStack;
            if (handler.dispatcher == null) {
                onBackPressedCallbackStack.handlers.addFirst(handler);
                handler.dispatcher = onBackPressedDispatcher;
                onBackPressedCallbackStack.refresh();
                return;
            }
            StateChecks.fail(handler, "Handler '", "' is already registered with a dispatcher");
        }
    }

    /**
     * Plain callbacks register with priority -1.
     */
    public final void addCallback(BackCallback callback) {
        if (this.registeredCallbacks.add(callback)) {
            this.onBackPressedCallbackStack.register(this, callback, -1);
        }
    }

    public final void addCallbackWithPriority(PriorityBackCallback callback, int priority) {
        // Only priorities 0 and 1 are accepted. Any other value is reported through
        // CoroutineErrors.fail and nothing is registered.
        if (priority != 1 && priority != 0) {
            CoroutineErrors.fail(MixedUtils.prefixed(priority, "Unsupported priority value: "));
            return;
        }
        if (this.registeredCallbacks.add(callback)) {
            this.onBackPressedCallbackStack.register(this, callback, priority);
        }
    }

    public final void startBackNavigation(BackCallback callback, BackEvent event) {
        OnBackPressedCallbackStack onBackPressedCallbackStack = this.onBackPressedCallbackStack;
        // Only starts when no back gesture is in progress
        if (onBackPressedCallbackStack.progressState == 0) {
            // progressState -1 marks the gesture as started, so a second call is ignored until the
            // state returns to 0. When an event is given, the chosen handler is told the back
            // gesture started, and the stack's event state is updated with the wrapped event.
            BackHandler handler = onBackPressedCallbackStack.findHandler(-1);
            onBackPressedCallbackStack.inProgressHandler = handler;
            onBackPressedCallbackStack.progressState = -1;
            onBackPressedCallbackStack.inProgressCallback = callback;
            if (event != null) {
                if (handler != null) {
                    handler.callback.handleOnBackStarted(new BackEventCompat(event));
                }
                onBackPressedCallbackStack.eventState.updateState(null, new BackEventAdapter(event));
            }
        }
    }
}
