/*
 * Given a context, switches to its application context and returns a NetworkConnectivityMonitor
 * only when the ConnectivityManager service exists and ACCESS_NETWORK_STATE is granted. In every
 * other case, and if building the monitor throws, it returns NoNetworkObserver.instance, so
 * callers always get a checker and never null. Callers use the shared instance; its constructor
 * arguments describe the referenced constructor to FunctionReferenceBase.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * A factory that creates a [ConnectivityChecker] for the given context.
 */
public final class ConnectivityCheckerFactory extends FunctionReferenceBase implements Block {
    public static final ConnectivityCheckerFactory instance = new ConnectivityCheckerFactory(1, ConnectivityChecker.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    @Override public Object invoke(Object context) {
        Context appContext = ((Context) context).getApplicationContext();
        ConnectivityManager connectivityManager = ContextServices.getSystemService(
            appContext,
            ConnectivityManager.class
        );
        if (connectivityManager != null
                && ContextServices.checkSelfPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            // Any exception while building the monitor is dropped and the fallback is returned
            // instead.
            try {
                return new NetworkConnectivityMonitor(connectivityManager);
            } catch (Exception e) {
            }
        }

        return NoNetworkObserver.instance;
    }

    public ConnectivityCheckerFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
