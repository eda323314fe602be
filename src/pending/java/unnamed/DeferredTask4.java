/*
 * Defers one of two calls as a Runnable, chosen by which constructor built it. The Object fields
 * are untyped slots shared by both uses. run casts each slot back to the type its constructor
 * stored there, and mode decides which set of casts applies.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.util.Pair;

public final class DeferredTask4 implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;
    public final Object sensor;
    public final Object sdk;
    public final int flags;

    /**
     * In mode 0 the int argument goes into flags and is passed as the last onProgress argument.
     */
    public DeferredTask4(MediaSourceEventRelay eventDispatcher, Pair windowIdAndMediaPeriodId, UriSnapshot loadEventData, LoadInfo mediaLoadData, int loadErrorHandlingPolicy) {
        this.mode = 0;
        this.target = eventDispatcher;
        this.extra = windowIdAndMediaPeriodId;
        this.sensor = loadEventData;
        this.sdk = mediaLoadData;
        this.flags = loadErrorHandlingPolicy;
    }

    /**
     * In mode 1 the sensor goes into the sensor slot, the sensor rate into flags and the last
     * argument into the sdk slot.
     */
    public DeferredTask4(com.applovin.impl.h0 foundationService, SensorEventListener listener, Sensor sensor, int sensorRate, com.applovin.impl.sdk.p sdk) {
        this.mode = 1;
        this.target = foundationService;
        this.extra = listener;
        this.sensor = sensor;
        this.flags = sensorRate;
        this.sdk = sdk;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                MediaSourceEventRelay eventDispatcher0 = (MediaSourceEventRelay) this.target;
                Pair windowIdAndMediaPeriodId0 = (Pair) this.extra;
                UriSnapshot loadEventData0 = (UriSnapshot) this.sensor;
                LoadInfo mediaLoadData0 = (LoadInfo) this.sdk;
                // The Pair's first and second items become onProgress's first two arguments, as an
                // Integer and a Reporter.
                eventDispatcher0.eventDispatcher.listener.onProgress((Integer) windowIdAndMediaPeriodId0.first, (Reporter) windowIdAndMediaPeriodId0.second, loadEventData0, mediaLoadData0, this.flags);
                break;
            // Any mode other than 0 takes this branch and passes the five stored values to the
            // static method a.
            default:
                com.applovin.impl.h0 foundationService = (com.applovin.impl.h0) this.target;
                SensorEventListener listener = (SensorEventListener) this.extra;
                Sensor sensor = (Sensor) this.sensor;
                int sensorRate = this.flags;
                com.applovin.impl.sdk.p sdk = (com.applovin.impl.sdk.p) this.sdk;
                com.applovin.impl.h0.a(foundationService, listener, sensor, sensorRate, sdk);
        }

    }
}
