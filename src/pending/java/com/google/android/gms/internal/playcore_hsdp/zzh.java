/*
 * Memoizes a delegate zzg: the first zza call computes the value under a lock and caches it, and
 * later calls skip the lock. Only the delegate is serialized.
 */
package com.google.android.gms.internal.playcore_hsdp;

import java.io.Serializable;

import unnamed.DateLabelUtils;

final class zzh implements Serializable, zzg {

    public final zzg b;

    public final transient zzk a = new zzk();

    public transient volatile boolean c;

    public transient Object d;

    public zzh(zzg b) {
        this.b = b;
    }

    /**
     * Deserialization skips field initializers and leaves the transient lock null, so a new
     * instance is built from the delegate and the value is recomputed on first use.
     */
    private Object readResolve() {
        return new zzh(this.b);
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.c) {
            obj = DateLabelUtils.concatWithSuffix('>', "<supplier that returned ", String.valueOf(this.d));
        } else {
            obj = this.b;
        }
        return DateLabelUtils.concatWithSuffix(')', "Suppliers.memoize(", obj.toString());
    }

    // Computes the delegate's value once and caches it.
    @Override
    public final Object zza() {
        if (!this.c) {
            zzk lock = this.a;
            synchronized (lock) {
                if (!this.c) {
                    Object obj = this.b.zza();
                    this.d = obj;
                    // c is set after d; since c is volatile, a thread that reads it as true also
                    // sees d.
                    this.c = true;
                    return obj;
                }
            }
        }
        return this.d;
    }
}
