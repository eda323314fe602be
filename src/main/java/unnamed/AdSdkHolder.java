/*
 * Chooses one shared helper once, at class load, by Android API level: SdkHelperV30 on API 30 and
 * up, otherwise the base ThreadFactory2.
 */
package unnamed;

import android.os.Build;

public abstract class AdSdkHolder
{
    public static final ThreadFactory2 VERSION_HELPER;
    
    static {
        int version = Build.VERSION.SDK_INT;
        ThreadFactory2 helper;
        if (version >= 30) {
            helper = new SdkHelperV30(27);
        }
        else {
            helper = new ThreadFactory2(27);
        }
        VERSION_HELPER = helper;
    }
}
