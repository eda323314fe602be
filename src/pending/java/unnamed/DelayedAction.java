/*
 * Runnable that, when run, passes its stored target to one of two static o4 methods: kind 0 picks
 * a, and every other kind picks b.
 */
package unnamed;

import com.applovin.impl.o4;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final o4 target;

    public DelayedAction(o4 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        o4 target = this.target;
        switch (i) {
            case 0:
                o4.a(target);
                return;
            default:
                o4.b(target);
                return;
        }
    }
}
