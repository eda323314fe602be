/*
 * Runnable that calls one of two static methods on the handler it holds: kind 0 calls h, and any
 * other kind calls k.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final com.applovin.impl.y1 mHandler;

    public DispatchRunnable4(com.applovin.impl.y1 handler, int kind) {
        this.kind = kind;
        this.mHandler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.y1 handler = this.mHandler;
        switch (kind) {
            case 0:
                com.applovin.impl.y1.h(handler);
                return;
            // Every kind except 0 lands on this same call.
            default:
                com.applovin.impl.y1.k(handler);
                return;
        }
    }
}
