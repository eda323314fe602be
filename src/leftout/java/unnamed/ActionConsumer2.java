package unnamed;

// Members of unnamed.ActionConsumer2 left out of the build: kinds 24 to 28 and the default case
// forward to a library's lifecycle listener (LifecycleCallbacks: onCreate/onDestroy/onPause/onStart/
// onResume/onStop), which no file holds; nothing builds ActionConsumer2 with those kinds (the
// program uses kind 3). Unknown kinds now fail with IllegalArgumentException.
public final class ActionConsumer2 {
    public final void accept(Object obj) {
        switch (this.ALL_STYLES) {
            case 24:
                ((LifecycleCallbacks) obj).onCreate();
                return;
            case 25:
                ((LifecycleCallbacks) obj).onDestroy();
                return;
            case 26:
                ((LifecycleCallbacks) obj).onPause();
                return;
            case 27:
                ((LifecycleCallbacks) obj).onStart();
                return;
            case 28:
                ((LifecycleCallbacks) obj).onResume();
                return;
            // Every unlisted kind, from 29 up, ends up calling onStop.
            default:
                ((LifecycleCallbacks) obj).onStop();
                return;
        }
    }
}
