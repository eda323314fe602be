/*
 * Lifecycle observer with empty default handlers for all six events, create through destroy.
 * Implementers override only the events they need, and each handler receives a
 * CoroutineScopeHolder.
 */
package unnamed;

public interface LifecycleCallbacks2 extends LifecycleObserver {

    public default void onCreate(CoroutineScopeHolder coroutineScopeHolder) {
    }

    public default void onPause(CoroutineScopeHolder coroutineScopeHolder) {
    }

    public default void onStop(CoroutineScopeHolder coroutineScopeHolder) {
    }

    public default void onStart(CoroutineScopeHolder coroutineScopeHolder) {
    }

    public default void onDestroy(CoroutineScopeHolder coroutineScopeHolder) {
    }

    public default void onResume(CoroutineScopeHolder coroutineScopeHolder) {
    }
}
