/*
 * Key filter for bundle keys: invoke casts its argument to a String and returns Boolean true when
 * the wrapped bundle lacks that key, false when it holds it.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import kotlin.jvm.functions.Function1;

public final class BundleKeyFilter implements Function1 {
    public final Bundle bundle;
    public final int kind;

    public BundleKeyFilter(int i, Bundle bundle) {
        this.kind = i;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BaseBundle bundle = this.bundle;
        String str = (String) obj;
        // Every kind runs the same check; getClass throws on a null key before the lookup.
        switch (i) {
            case 0:
                str.getClass();
                return Boolean.valueOf(!bundle.containsKey(str));
            default:
                str.getClass();
                return Boolean.valueOf(!bundle.containsKey(str));
        }
    }
}
