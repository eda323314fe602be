/*
 * Public contract for a squeezeback ad: showing with optional options, hiding, and a settable
 * event callback. Loading goes through the Companion, which builds a session for the request and
 * then either hands a callback-driven task to a dp1 or returns through a Continuation.
 */
package com.google.android.libraries.ads.mobile.sdk.squeezeback;

import dramerex.d;
import dramerex.d21;
import dramerex.dp1;
import dramerex.dw;
import dramerex.gr;
import dramerex.h53;
import dramerex.i53;
import dramerex.il;
import dramerex.vh0;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;

import unnamed.Continuation2;
import unnamed.SdkScope;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface SqueezebackAd extends Ad {

    void hide();

    void setAdEventCallback(SqueezebackAdEventCallback squeezebackAdEventCallback);

    void show(Activity activity, SqueezebackAdOptions squeezebackAdOptions);

    void show(Activity activity);

    SqueezebackAdEventCallback getAdEventCallback();

    Companion companion = Companion.Companion;

    /**
     * Static entry point that forwards to the callback-based Companion.load.
     */
    static void load(SqueezebackAdRequest squeezebackAdRequest, AdLoadCallback<SqueezebackAd> adLoadCallback) {
        companion.load(squeezebackAdRequest, adLoadCallback);
    }

    public static final class Companion {

        static final Companion Companion = new Companion();

        private Companion() {
        }

        public final void load(SqueezebackAdRequest squeezebackAdRequest, AdLoadCallback<SqueezebackAd> adLoadCallback) {
            // Make sure these static instances are initialized before loading.
            a.e.getClass();
            SdkScope.INSTANCE.getClass();
            h53 session = ((i53) ((vh0) d21.a()).H3.get()).a(squeezebackAdRequest);
            ((dp1) ((vh0) d21.a()).D3.get()).a((Function1) new il(session, adLoadCallback, null, 8));
        }

        /**
         * Continuation-based variant for coroutine callers; the returned Object is whatever d.a.b
         * yields for the session, and no AdLoadCallback is involved.
         */
        public final Object load(SqueezebackAdRequest squeezebackAdRequest, Continuation continuation2) {
            // Repeats the initialization from the callback variant, so either entry point can be
            // the first one called.
            a.e.getClass();
            SdkScope.INSTANCE.getClass();
            h53 session = ((i53) ((vh0) d21.a()).H3.get()).a(squeezebackAdRequest);
            return d.a.b(session, new gr(new dw(9, session), null), continuation2);
        }
    }
}
