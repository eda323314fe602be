/*
 * Holds static SDK state: an ApiClient, a registry map, and name and version strings. getApiClient
 * returns the client and throws Kotlin's uninitialized-property exception if it was never
 * assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public abstract class CoreSdk {
    public static ApiClient apiClient;
    public static HashMap registry = new HashMap();
    public static String sdkName = "CoreSDK";
    public static String sdkVersion = "3.2.0";

    static {
        new HashMap<>();
    }

    public static ApiClient getApiClient() {
        ApiClient apiClient2 = apiClient;
        if (apiClient2 != null) {
            return apiClient2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("apiClient");
        // Never reached, because the intrinsic above always throws; the statement only ends the
        // method without a return value.
        throw null;
    }
}
