/*
 * Gives one lazily created shared instance whose postToMainThread queues a Runnable on a handler
 * for the main looper, creating that handler on first use under the holder's lock.
 */
package unnamed;

import android.os.Looper;

public final class AppMainThread extends SearchUpdater {

    public static volatile AppMainThread mInstance;

    public static final SerialExecutor serialExecutor =
            new SerialExecutor(1);

    public final MainHandlerHolder mainHandlerHolder =
            new MainHandlerHolder();

    public static AppMainThread getInstance() {

        // This is double-checked locking. The volatile field lets this fast path skip the lock
        // once the field is set, and the second check under the lock stops racing threads from
        // creating two instances.
        if (mInstance != null) {
            return mInstance;
        }

        synchronized (AppMainThread.class) {
            if (mInstance == null) {
                mInstance = new AppMainThread();
            }
        }

        return mInstance;
    }

    public final void postToMainThread(Runnable runnable) {
        MainHandlerHolder holder = this.mainHandlerHolder;
        // Create the main-thread handler lazily, guarded by the holder's lock.
        if (holder.mainHandler == null) {
            Object lock = holder.lock;
            synchronized (lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // By this point the handler is non-null, so the runnable is queued to run later on the
        // main thread rather than inline.
        holder.mainHandler.post(
                runnable
        );
    }
}
