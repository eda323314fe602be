/*
 * Launches one coroutine per entry of the acquired map, giving each String key and AdEventHandler
 * the event's request and response data. Both invoke overloads run the same loop and return
 * UnitValue.instance at once, without awaiting the jobs they start.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Fans one ad event out to every handler in the acquired map.
 */
public final class AdMapLauncher extends SharedSqlStatement implements AdMapCallback {
    @Override
    public final Object invoke(dramerex.m21 requestInfo, ResponseInfo responseInfo, Continuation continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.acquired).entrySet()) {
            String str = (String) entry.getKey();
            AdEventHandler handler = (AdEventHandler) entry.getValue();
            // Each launch uses this.database as the CoroutineScope, a null context and the flag
            // value 3. With an empty map nothing is launched.
            CoroutineBuilders.launch((CoroutineScope) this.database, null, new dramerex.kr(str, handler, null, requestInfo, responseInfo, 11), 3);
        }
        return UnitValue.instance;
    }

    @Override
    public final Object invoke(dramerex.ik3 requestContext, dramerex.l2 requestData, ResponseInfo responseInfo, Continuation continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.acquired).entrySet()) {
            String str = (String) entry.getKey();
            AdEventHandler handler = (AdEventHandler) entry.getValue();
            // This overload starts an AdPipelineCoroutine that carries the request context and
            // data, not the coroutine built by the other overload.
            CoroutineBuilders.launch((CoroutineScope) this.database, null, new AdPipelineCoroutine(str, handler, null, requestContext, requestData, responseInfo), 3);
        }
        return UnitValue.instance;
    }

    public AdMapLauncher(CoroutineScope launchScope, Map map, dramerex.yj3 params) {
        super(launchScope, map, params);
    }
}
