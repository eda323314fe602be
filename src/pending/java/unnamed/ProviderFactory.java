/*
 * Function0 that either makes a ClearTask for the held CacheHolder (event 0) or returns the
 * process-wide BalloonManager (any other event). The manager is created on first use from the
 * holder's context.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final CacheHolder context;
    public final int event;

    @Override
    public final Object invoke() {
        switch (event) {
            case 0:
                return new ClearTask(context);
            default:
                BalloonManagerCompanion lock = BalloonManager.Companion;
                Context appContext = context.context;
                BalloonManager manager = BalloonManager.instance;
                // Lazily created singleton, guarded by double-checked locking
                if (manager == null) {
                    // The companion object is the lock, and the second read inside it stops two
                    // threads from both creating a manager. Creating one also opens a named
                    // SharedPreferences file in private mode (0).
                    synchronized (lock) {
                        manager = BalloonManager.instance;
                        if (manager == null) {
                            manager = new BalloonManager();
                            BalloonManager.instance = manager;
                            appContext.getSharedPreferences("com.skydoves.balloon", 0);
                        }
                    }
                }
                return manager;
        }
    }

    public ProviderFactory(CacheHolder context, int i) {
        this.context = context;
        this.event = i;
    }
}
