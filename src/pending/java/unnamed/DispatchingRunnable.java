/*
 * Runnable that picks one of seven static calls by its taskId and passes the stored target to it.
 * Ids 0 to 3 go to methods on com.applovin.impl.sdk.l, 4 goes to o2.c, 5 to t8.g, and any other
 * id, negative or above 5, to t8.f. Each run makes exactly one call.
 */
package unnamed;

public final class DispatchingRunnable implements Runnable {
    public final int taskId;
    public final com.applovin.impl.sdk.l target;
    public DispatchingRunnable(int taskId, com.applovin.impl.sdk.l target) {
        this.taskId = taskId;
        this.target = target;
    }
    @Override
    public final void run() {
        int i = this.taskId;
        com.applovin.impl.sdk.l target = this.target;
        switch(i) {
            case 0:
                com.applovin.impl.sdk.l.k(target);
                return;
            case 1:
                com.applovin.impl.sdk.l.l(target);
                return;
            case 2:
                com.applovin.impl.sdk.l.i(target);
                return;
            case 3:
                com.applovin.impl.sdk.l.j(target);
                return;
            case 4:
                com.applovin.impl.o2.c(target);
                return;
            case 5:
                com.applovin.impl.t8.g(target);
                return;
            default:
                com.applovin.impl.t8.f(target);
                return;
        }
    }
}
