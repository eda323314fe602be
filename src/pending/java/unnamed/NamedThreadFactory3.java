/*
 * Thread factory that passes name, daemon flag and runnable to one of two thread-creating helpers.
 * Kind 0 uses the shaded okhttp3 Util helper; any other kind uses the one in okhttp3's _UtilJvmKt.
 */
package unnamed;

import com.applovin.shadow.okhttp3.internal.Util;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final int kind;
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory3(int kind, String str, boolean z) {
        this.kind = kind;
        this.name = str;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        boolean z = this.daemon;
        String str = this.name;
        switch (kind) {
            case 0:
                return Util.b(str, z, runnable);
            default:
                return _UtilJvmKt.a(str, z, runnable);
        }
    }
}
