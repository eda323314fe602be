/*
 * Memoizes a delegate zzg without serialization support, using the delegate reference itself as
 * the computed flag so the delegate can be released once its value is cached.
 */
package com.google.android.gms.internal.playcore_hsdp;

import unnamed.DateLabelUtils;

final class zzi implements zzg {

    public volatile zzg b;

    public Object c;

    public final zzk a = new zzk();

    public zzi(zzg b) {
        this.b = b;
    }

    @Override
    public final String toString() {
        Object obj2 = this.b;
        if (obj2 == null) {
            obj2 = DateLabelUtils.concatWithSuffix('>', "<supplier that returned ", String.valueOf(this.c));
        }
        return DateLabelUtils.concatWithSuffix(')', "Suppliers.memoize(", obj2.toString());
    }

    // Computes the delegate's value once, caches it and releases the delegate.
    @Override
    public final Object zza() {
        Object obj;
        if (this.b != null) {
            synchronized (this.a) {
                if (this.b != null) {
                    obj = this.b.zza();
                    this.c = obj;
                    // Nulling the volatile b after writing c marks the value as computed and
                    // publishes c to threads that later see b as null.
                    this.b = null;
                    return obj;
                }
            }
        }
        return this.c;
    }
}
