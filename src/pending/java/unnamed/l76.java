/*
 * Contract with mostly single-letter methods, alongside ad SDK ResponseInfo accessors, an ad unit
 * id, a Gson JsonObject, a double and destroy().
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.google.gson.JsonObject;

public interface l76 {
    Object a(ga0 continuation);

    q95 a(ia0 continuation);

    void a(ResponseInfo responseInfo);

    dramerex.l2 b();

    dramerex.is2 c();

    dramerex.yx2 d();

    void destroy();

    double e();

    String f();

    JsonObject g();

    String getAdUnitId();

    ResponseInfo getResponseInfo();

    dramerex.s24 a();
}
