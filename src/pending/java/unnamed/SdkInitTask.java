/*
 * Runnable that stores an AppLovin SDK object and an initialization listener so they can be handed
 * on later. When run, it passes both to one of two static methods of com.applovin.impl.sdk.l,
 * chosen by action. Action 0 calls b, and any other value calls a.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitTask implements Runnable {
    public final int action;
    public final com.applovin.impl.sdk.l manager;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitTask(com.applovin.impl.sdk.l manager, AppLovinSdk.SdkInitializationListener listener, int action) {
        this.action = action;
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int action = this.action;
        AppLovinSdk.SdkInitializationListener listener = this.listener;
        com.applovin.impl.sdk.l manager = this.manager;
        // Only 0 is checked, so every nonzero action takes the a path.
        switch (action) {
            case 0:
                com.applovin.impl.sdk.l.b(manager, listener);
                return;
            default:
                com.applovin.impl.sdk.l.a(manager, listener);
                return;
        }
    }
}
