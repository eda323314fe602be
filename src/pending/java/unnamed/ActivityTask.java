/*
 * Runnable that, when run, calls one of three static methods on the handler class, passing the
 * stored handler and activity; the stored type decides which one.
 */
package unnamed;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final com.applovin.impl.mediation.h handler;
    public final int type;

    public ActivityTask(com.applovin.impl.mediation.h handler, Activity activity, int type) {
        this.type = type;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        Activity activity = this.activity;
        com.applovin.impl.mediation.h handler = this.handler;
        // type 0 calls c and 1 calls d; any other value, including negatives, falls through to n.
        switch (type) {
            case 0:
                com.applovin.impl.mediation.h.c(handler, activity);
                break;
            case 1:
                com.applovin.impl.mediation.h.d(handler, activity);
                break;
            default:
                com.applovin.impl.mediation.h.n(handler, activity);
                break;
        }
    }
}
