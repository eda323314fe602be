/*
 * Defers one static call with three arguments until run, picking it by mode: mode 0 calls
 * com.applovin.impl.y1.a, and any other mode calls SessionManager.a with a SessionManager, a
 * Context and a PerfSession. The arguments are cast only in run, so a wrong type fails with
 * ClassCastException then, not at construction.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;

public final class DeferredTask implements Runnable {

    public final int mode;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredTask(int i, Object obj, Object obj2, Object obj3) {
        this.mode = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.y1.a((com.applovin.impl.y1) this.target, (com.applovin.impl.b) this.firstArg, (com.applovin.impl.x4) this.secondArg);
                break;
            default:
                SessionManager.a((SessionManager) this.target, (Context) this.firstArg, (PerfSession) this.secondArg);
                break;
        }
    }
}
