// Members of unnamed.MixedUtils left out of the build: another version's ad-SDK error results and the AppLovin SDK's internals; nothing in this version calls them.
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

/**
 * Holds only static helpers, each wrapping a single library call; it keeps no state.
 */
public abstract class MixedUtils {
    public static dramerex.dn2 buildErrorResult(Exception exc) {
        // A new builder is made on each call, so results never share state; the exception is
        // recorded on it and e() returns the finished result.
        dramerex.z14 builder = dramerex.p24.a();
        builder.a(exc);
        return builder.e();
    }

    /**
     * A new empty JSONObject is passed each time as the default for a missing key.
     */
    public static JSONObject optJson(com.applovin.impl.n5 obj, String key) {
        // Because each lookup gets its own default, changing a returned default object cannot
        // affect the result of another lookup.
        return obj.a(key, new JSONObject());
    }

    /**
     * The whole builder content is logged, including anything appended before this call.
     */
    public static void appendAndLog(StringBuilder sb, String msg, com.applovin.impl.sdk.p logger, String tag) {
        // sb is changed in place, so the caller's builder keeps msg appended after this call.
        sb.append(msg);
        logger.a(tag, sb.toString());
    }

    public static Gson createGson(GsonBuilder gsonBuilder) {
        Gson create = gsonBuilder.registerTypeAdapterFactory(new AndroidBundleTypeAdapterFactory()).create();
        // getClass() only forces a NullPointerException if create() gave null; otherwise the
        // returned Gson is the one built with the Bundle adapter factory registered.
        create.getClass();
        return create;
    }
}
