/*
 * One BroadcastReceiver class serves five kinds of registration: the type code fixed at
 * construction picks how onReceive handles the broadcast and what the target is cast to. The
 * one-argument constructor fixes type 4 for a ProxyChangeListener, which the default branch
 * handles. With the two-argument constructor, the caller must pair each type with a target of the
 * class that branch casts to, or onReceive throws ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import java.util.List;

import org.chromium.net.ProxyChangeListener;

public final class DispatchingReceiver extends BroadcastReceiver {
    public final int type;
    public final Object target;

    public DispatchingReceiver(ProxyChangeListener listener) {
        this.type = 4;
        this.target = listener;
    }

    public DispatchingReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                ((BroadcastCallback) this.target).onBroadcast();
                return;

            case 1: {
                final ImageOperationState callback = (ImageOperationState) this.target;
                // Ignores the sticky broadcast replayed at registration, so only later broadcasts
                // rebuild the route state from the intent, the stored attributes, the routed
                // device and the current device list.
                if (!this.isInitialStickyBroadcast()) {
                    List inputs = callback.getDeviceList();
                    AudioRouteState next = AudioRouteState.fromBroadcast(context, intent,
                            (AudioAttributesHolder) callback.audioAttributes,
                            (AudioDeviceInfo) callback.routedDevice, inputs);
                    callback.update(next);
                }
                return;
            }

            case 2: {
                // A null intent is dropped.
                if (intent != null) {
                    ((IntentHandler) this.target).handleIntent(intent);
                }
                return;
            }

            case 3: {
                final ExecutorOwner detector = (ExecutorOwner) this.target;
                // The work goes to the target's executor together with this receiver and the
                // context, so onReceive itself returns at once.
                detector.executor.execute(new DispatchRunnable2(3, this, context));
                return;
            }

            // Any type other than 0 to 3, including 4 from the one-argument constructor, lands
            // here; only PROXY_CHANGE broadcasts reach the listener.
            default: {
                // Proxy change broadcast
                int api = RuntimeInfo.sdkVersion;
                if ("android.intent.action.PROXY_CHANGE".equals(intent.getAction())) {
                    ((ProxyChangeListener) this.target).updateProxyConfigFromConnectivityManager(intent);
                }
                return;
            }
        }
    }
}
