/*
 * Runs one of seven static methods on a d2 host. The method is chosen by the code fixed at
 * construction, so a single Runnable type can stand for several deferred actions on the same host.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final int code;
    public final com.applovin.impl.d2 host;

    public ActionRunnable2(com.applovin.impl.d2 host, int code) {
        this.code = code;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0:
                com.applovin.impl.d2.I(host);
                return;
            case 1:
                com.applovin.impl.d2.G(host);
                return;
            case 2:
                com.applovin.impl.d2.H(host);
                return;
            case 3:
                com.applovin.impl.d2.C(host);
                return;
            case 4:
                com.applovin.impl.d2.D(host);
                return;
            case 5:
                com.applovin.impl.d2.J(host);
                return;
            // Any code outside 0 to 5, including negative values, runs E.
            default:
                com.applovin.impl.d2.E(host);
        }
    }
}
