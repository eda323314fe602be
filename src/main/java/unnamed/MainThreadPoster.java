/*
 * Runs tasks on the main looper from any thread through one shared Handler; post returns before
 * the task runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class MainThreadPoster {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }
}
