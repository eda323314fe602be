// Stand-in for the AppLovin SDK (no registry serves it): initialises at once without network and
// serves no ads.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** Nothing to set up here: the listener hears on the main thread that initialisation is done. */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        AppLovinSdkConfiguration done = new AppLovinSdkConfiguration() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(done));
    }
}
