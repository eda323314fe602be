/*
 * Fetches a network request with OkHttp. The request state is narrowed to NetworkRequestState, a
 * GET is built for the source URI with optional headers, and the base class's enqueueRequest sends
 * it. The executor is the OkHttp dispatcher's own executor service.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttpFetcher extends BaseFetcher {

    public final ExecutorService executor;

    public OkHttpFetcher(OkHttpClient client) {
        super(client);
        this.executor = client.dispatcher().executorService();
    }

    @Override
    public final void fetch(BaseRequestState requestState, ViewHolder callback) {
        fetchRequest((NetworkRequestState) requestState, callback);
    }

    @Override
    public final void fetchRequest(NetworkRequestState requestState, ViewHolder callback) {
        // elapsedRealtime is a monotonic clock that keeps counting through deep sleep, so
        // durations measured from this start time do not shift when the wall clock changes.
        requestState.startTime = SystemClock.elapsedRealtime();
        final Uri uri = requestState.request.source.uri;
        Map map = EmptyMap.INSTANCE;

        // Only a TrackedMapSource carries headers; any other source, or a null header map, sends
        // the empty map, so no extra headers.
        if(requestState.request.source instanceof TrackedMapSource){
            Map headers = ((TrackedMapSource) requestState.request.source).headers;
            if(headers != null) map = headers;
        }

        // noStore keeps OkHttp's cache from storing this response.
        final Request request = new Request.Builder()
                .cacheControl(new CacheControl.Builder().noStore().build())
                .url(uri.toString())
                .headers(Headers.of(map))
                .get()
                .build();
        enqueueRequest(requestState, callback, request);
    }
}
