/*
 * Runnable that, when run, makes one of two calls on the target it holds, chosen by the type code
 * given at construction. Type 0 calls the target's instance method h, and every other value calls
 * the static method d with the target.
 */
package unnamed;

public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.t3 target;

    public DelayedActionRunnable(com.applovin.impl.t3 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        com.applovin.impl.t3 target = this.target;
        switch (type) {
            case 0:
                target.h();
                return;
            default:
                com.applovin.impl.t3.d(target);
                return;
        }
    }
}
