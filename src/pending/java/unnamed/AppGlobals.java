/*
 * Static holders, shared across the app, for a cache map, a context, a pingback collector and
 * preferences; reading the collector before anything assigns it fails through
 * Checks.throwUninitialized.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public abstract class AppGlobals {
    public static HashMap cache;
    public static Context appContext;
    public static HeaderViews pingbackCollector;
    public static SharedPreferences sharedPreferences;

    static {
        new HashMap();
        cache = new HashMap();
    }

    public static final HeaderViews getPingbackCollector() {
        HeaderViews instance = pingbackCollector;
        if (instance != null) {
            return instance;
        }
        Checks.throwUninitialized("pingbackCollector");
        throw null;
    }
}
