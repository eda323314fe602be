/*
 * Publishes one boolean through a read-only StateFlow backed by a mutable one that only the
 * network callback writes. The constructor seeds the value once from the active network and then
 * registers the callback. From then on, each capability change overwrites the value and a lost
 * network sets it to false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the default network reaches the internet (onlineFlow), which SharedStateHolder combines
 * with the credit count. It starts from the active network and follows ConnectivityManager's
 * default-network callback from then on.
 */
public final class NetworkMonitor {
    public final MutableStateFlow onlineState;
    public final StateFlow onlineFlow;

    public NetworkMonitor(Context context) {
        ConnectivityManager manager = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        // With no active network, getActiveNetwork returns null and so do the capabilities, which
        // hasInternet maps to false.
        onlineState = StateFlowKt.MutableStateFlow(hasInternet(manager.getNetworkCapabilities(manager.getActiveNetwork())));
        onlineFlow = FlowKt.asStateFlow(onlineState);
        // The callback is registered after onlineState is assigned, so a change that arrives
        // straight away already has a flow to write to.
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                onlineState.setValue(hasInternet(capabilities));
            }

            @Override
            public void onLost(Network network) {
                onlineState.setValue(false);
            }
        });
    }

    /**
     * Null capabilities count as offline. INTERNET means the network says it offers internet
     * access, not that access was checked.
     */
    private static boolean hasInternet(NetworkCapabilities capabilities) {
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
