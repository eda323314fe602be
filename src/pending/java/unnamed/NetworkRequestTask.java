/*
 * Runs one HTTP call when invoked as a Callable. call() builds the URL from the base Uri, an
 * encoded path and query parameters, and opens a connection wrapped by FirebasePerfUrlConnection.
 * It then applies the method and headers, sends a JSON body for POST, and passes the connection to
 * ApiClient.readResponse, which produces a responseType result. On any throwable the connection is
 * disconnected and the throwable is rethrown.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Performs an HTTP request and reads its response; failed requests are logged.
 */
public final class NetworkRequestTask implements Callable {

    public final Uri url;
    public final String path;
    public final HashMap<String, String> queryParams;
    public final HttpMethod method;
    public final LinkedHashMap<String, String> headers;
    public final Object body;
    public final Class responseType;

    public NetworkRequestTask(
            Uri url,
            String path,
            HashMap<String, String> queryParams,
            HttpMethod method,
            LinkedHashMap<String, String> headers,
            Object body,
            ApiClient errorReporter,
            Class responseType) {
        this.url = url;
        this.path = path;
        this.queryParams = queryParams;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.responseType = responseType;
    }

    @Override
    public final Object call() throws IOException, IllegalAccessException, InstantiationException, RequestException {
        HttpURLConnection httpURLConnection = null;
        // Declared outside the try so the catch block can log it; it is still null if building the
        // URL failed.
        URL url = null;
        try {
            Uri.Builder urlBuilder = this.url.buildUpon();
            // The path is appended as given and must already be percent-encoded, while
            // appendQueryParameter encodes query keys and values itself.
            urlBuilder.appendEncodedPath(path);
            for (Map.Entry<String, String> queryParam : queryParams.entrySet()) {
                urlBuilder.appendQueryParameter(queryParam.getKey(), queryParam.getValue());
            }
            url = new URL(urlBuilder.build().toString());

            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // The HttpMethod constant name is sent as the verb, so constant names must match HTTP
            // method names.
            httpURLConnection.setRequestMethod(this.method.name());

            for (Map.Entry<String, String> header : headers.entrySet()) {
                httpURLConnection.setRequestProperty(header.getKey(), header.getValue());
            }

            // Only POST sends a body, and a body given for any other method is ignored.
            // setDoOutput must run before connect, because output cannot be enabled on an open
            // connection.
            if (method == HttpMethod.POST) {
                httpURLConnection.setDoOutput(true);
                httpURLConnection.connect();
                if (body != null) {
                    httpURLConnection
                            .getOutputStream()
                            .write(
                                    ApiClient.gson
                                            .toJson(body)
                                            .getBytes(Charset.forName("UTF-8")));
                }
            } else {
                httpURLConnection.connect();
            }

            // On success the connection is disconnected only after readResponse returns, so that
            // method must finish with the stream first.
            Object response = ApiClient.readResponse(url, httpURLConnection, responseType);
            httpURLConnection.disconnect();
            return response;
        } catch (Throwable throwable) {
            try {
                // Interruptions are rethrown without logging. Every other throwable is logged with
                // the URL, which is null if the failure came before the URL was built.
                if (!(throwable instanceof InterruptedIOException) && !(throwable instanceof InterruptedException)) {
                    Log.e(ApiClient.class.getName(), "Unable to perform network request for url=" + url, throwable);
                }
                // The original throwable propagates unchanged after the finally block disconnects
                // any opened connection.
                throw throwable;
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }
    }
}
