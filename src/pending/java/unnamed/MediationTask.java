/*
 * Defers one of three mediation service calls so it can be handed to an executor as a Runnable.
 * Each constructor records a kind (0, 1 or 2) and packs its arguments into the shared payload,
 * params, extras and adState fields, whose meaning changes with the kind. run() casts these fields
 * back and passes them, together with the service, config and activity, to the matching static
 * method on MediationServiceImpl.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class MediationTask implements Runnable {
    /**
     * Only the constructors set this, to 0, 1 or 2. run() treats any value other than 0 or 1 as
     * kind 2.
     */
    public final int kind;
    public final MediationServiceImpl service;
    public final Object payload;
    public final com.applovin.impl.mediation.h config;
    public final Activity activity;
    /**
     * Holds the listener for kinds 0 and 1, but the request object for kind 2.
     */
    public final Object adState;
    public final Object params;
    public final Object extras;

    /**
     * Kind 0: payload is the format label string, params holds the adapter parameters and extras
     * holds the timeout spec.
     */
    public MediationTask(MediationServiceImpl service, com.applovin.impl.mediation.h config, String adFormatLabel, MaxAdapterParametersImpl parameters, com.applovin.impl.c3 timeoutSpec, Activity activity, com.applovin.impl.mediation.ads.a.a_2 listener) {
        this.kind = 0;
        this.service = service;
        this.config = config;
        this.payload = adFormatLabel;
        this.params = parameters;
        this.extras = timeoutSpec;
        this.activity = activity;
        this.adState = listener;
    }

    /**
     * Kind 1: payload is the ad, and params and extras hold the two maps in argument order.
     */
    public MediationTask(MediationServiceImpl service, com.applovin.impl.g3 ad, com.applovin.impl.mediation.h config, Activity activity, com.applovin.impl.mediation.ads.a.a_2 listener, Map lookup, Map extras) {
        this.kind = 1;
        this.service = service;
        this.payload = ad;
        this.config = config;
        this.activity = activity;
        this.adState = listener;
        this.params = lookup;
        this.extras = extras;
    }

    /**
     * Kind 2: extras holds the AtomicLong and adState holds the request, so these fields carry
     * different types than in the other kinds.
     */
    public MediationTask(MediationServiceImpl service, com.applovin.impl.x4 fullscreenAd, com.applovin.impl.mediation.h config,
            AtomicLong timeoutMillis, MaxAdapterParametersImpl parameters, com.applovin.impl.j5 request, Activity activity) {
        this.kind = 2;
        this.service = service;
        this.payload = fullscreenAd;
        this.config = config;
        this.extras = timeoutMillis;
        this.params = parameters;
        this.adState = request;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each field is read once into a local. The casts below must match the constructor that
        // set the kind, or a ClassCastException is thrown.
        int currentKind = this.kind;
        Object currentAdState = this.adState;
        Object currentParams = this.params;
        Object currentExtras = this.extras;
        Object currentPayload = this.payload;
        // The payload, params, extras and adState types depend on the kind
        switch (currentKind) {
            case 0:
                MediationServiceImpl.b(this.service, this.config, (String)currentPayload,
                        ((MaxAdapterParametersImpl) currentParams), ((com.applovin.impl.c3) currentExtras),
                        this.activity, ((com.applovin.impl.mediation.ads.a.a_2) currentAdState));
                break;
            case 1:
                MediationServiceImpl.h(this.service, (com.applovin.impl.g3)currentPayload,
                        this.config, this.activity, ((com.applovin.impl.mediation.ads.a.a_2) currentAdState),
                        ((Map) currentParams), ((Map) currentExtras));
                break;
            // Covers kind 2, the only other value the constructors set.
            default:
                MediationServiceImpl.g(this.service, (com.applovin.impl.x4)currentPayload,
                        this.config, ((AtomicLong)currentExtras),
                        ((MaxAdapterParametersImpl)currentParams), ((com.applovin.impl.j5)currentAdState),
                        this.activity);
                break;
        }
    }
}
