/*
 * Lifecycle owner that receives create, start, resume, pause, stop, restart and destroy callbacks,
 * plus a generic event.
 */
package unnamed;

public interface LifecycleCallbacks3 extends LifecycleOwner {

    void onCreate();
    void onStart();
    void onEvent();
    void onStop();

    void onResume();
    void onPause();

    void onRestart();
    void onDestroy();
}
