/*
 * Runnable that defers one of two static calls on com.applovin.impl.sdk.n, passing the same sdk,
 * ad and context to either one.
 */
package unnamed;

import android.content.Context;

public final class DelayedAdRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.ad.b ad;
    public final com.applovin.impl.sdk.n sdk;
    public final Context context;

    public DelayedAdRunnable(com.applovin.impl.sdk.n sdk, com.applovin.impl.sdk.ad.b ad, Context context, int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        // mode 0 calls n.a, and every other mode value calls n.c.
        switch (mode) {
            case 0:
                com.applovin.impl.sdk.n.a(sdk, ad, context);
                break;
            default:
                com.applovin.impl.sdk.n.c(sdk, ad, context);
                break;
        }
    }
}
