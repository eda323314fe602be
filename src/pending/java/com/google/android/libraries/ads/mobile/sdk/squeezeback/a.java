/*
 * Concrete squeezeback ad wrapping an InternalNativeAd and its h53 session. The event callback is
 * stored in a delegated property. destroy, hide and show each fetch a pu3 from the session's s
 * provider and hand a task built around it to f34.a, together with pu.b.
 */
package com.google.android.libraries.ads.mobile.sdk.squeezeback;

import dramerex.ay3;
import dramerex.c51;
import dramerex.ck;
import dramerex.cr;
import dramerex.dw;
import dramerex.f34;
import dramerex.h53;
import dramerex.io0;
import dramerex.pu3;
import dramerex.y42;
import dramerex.y8;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import unnamed.AdCompanion;
import unnamed.CollectionUtils;
import unnamed.FunctionRef;
import unnamed.PropertyRef;

public final class a extends cr implements SqueezebackAd {

    public final InternalNativeAd b;

    public final ay3 d;

    public final h53 c;

    /**
     * Property reference passed to the delegate's getValue and setValue to identify
     * adEventCallback.
     */
    public static final PropertyRef[] f = {CollectionUtils.property(a.class, "adEventCallback", "getAdEventCallback()Lcom/google/android/libraries/ads/mobile/sdk/squeezeback/SqueezebackAdEventCallback;")};

    /**
     * Companion.load touches this field to force this class to initialize before loading.
     */
    public static final AdCompanion e = new AdCompanion();

    public a(InternalNativeAd nativeAd, h53 session) {
        super(nativeAd);
        this.b = nativeAd;
        this.c = session;
        this.d = new ay3(new dw(10, this), null);
    }

    @Override
    public final SqueezebackAdEventCallback getAdEventCallback() {
        return (SqueezebackAdEventCallback) this.d.getValue(this, f[0]);
    }

    @Override
    public final void setAdEventCallback(SqueezebackAdEventCallback callback) {
        this.d.setValue(this, f[0], callback);
    }

    @Override
    public final void destroy() {
        pu3 pu = (pu3) this.c.s.get();
        // Passes b's destroy as a function reference, so it runs inside the task instead of being
        // called here.
        FunctionRef destroyRef = new FunctionRef(0, this.b, InternalNativeAd.class, "destroy", "destroy()V", 0, 6);
        f34.a(pu.b, null, new y8(pu, destroyRef, null, 8), 3);
    }

    @Override
    public final void hide() {
        pu3 pu = (pu3) this.c.s.get();
        f34.a(pu.b, null, new ck(pu, null, 28), 3);
    }

    @Override
    public final void show(Activity activity) {
        // Default options from an empty builder mean a null fallback background color.
        this.show(activity, new SqueezebackAdOptions.Builder().build());
    }

    @Override
    public final void show(Activity activity, SqueezebackAdOptions options) {
        pu3 pu = (pu3) this.c.s.get();
        y42 y = new y42(this.b);
        io0 io = this.b.j();
        f34.a(pu.b, null, new c51(pu, io, activity, options, y, null), 3);
    }
}
