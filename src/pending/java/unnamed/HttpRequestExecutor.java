/*
 * Sends an HttpRequest over an HttpURLConnection and builds an HttpResponse from the reply.
 * createConnection opens a Firebase-instrumented connection, maps the numeric method code to a
 * verb, sets the timeouts, merges the request's cookies with those from its CookieManager and
 * copies the headers. execute connects, writes a body when output is enabled, then copies the
 * status, content type, length and headers into a new HttpResponse linked back to this executor.
 * If an IOException occurs, execute disconnects, clears the connection field and rethrows.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HttpRequestExecutor
{
    /**
     * Supplies the method, URL, timeout, cookies, headers and body; response is passed to
     * applyHeaders.
     */
    public final HttpRequest request;
    public final HttpResponse response;
    /**
     * Null until execute runs, and reset to null when execute fails.
     */
    public HttpURLConnection connection;
    
    public HttpRequestExecutor(HttpRequest request, HttpResponse response) {
        this.request = request;
        this.response = response;
    }
    
    public static HttpURLConnection createConnection(final HttpRequest httpRequest) {
        try {
            // The Firebase Performance wrapper records network timing for the connection opened
            // from the built URL.
            final HttpURLConnection httpURLConnection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(httpRequest.buildUrl().openConnection());
            String methodName = null;
            // Codes 1 to 8 map to GET through TRACE; any other code throws a NullPointerException,
            // which the outer catch rethrows unchanged.
            switch (httpRequest.method) {
                default: {
                    throw null;
                }
                case 8: {
                    methodName = "TRACE";
                    break;
                }
                case 7: {
                    methodName = "OPTIONS";
                    break;
                }
                case 6: {
                    methodName = "HEAD";
                    break;
                }
                case 5: {
                    methodName = "PATCH";
                    break;
                }
                case 4: {
                    methodName = "DELETE";
                    break;
                }
                case 3: {
                    methodName = "PUT";
                    break;
                }
                case 2: {
                    methodName = "POST";
                    break;
                }
                case 1: {
                    methodName = "GET";
                    break;
                }
            }
            final String s = methodName;
            httpURLConnection.setRequestMethod(s);
            // Redirects are not followed, so a 3xx reply surfaces as the response status code.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setConnectTimeout(httpRequest.timeout);
            // The read timeout is half the connect timeout: for example, 10000 ms gives a 5000 ms
            // read timeout.
            httpURLConnection.setReadTimeout(httpRequest.timeout / 2);
            // execute checks getDoOutput to decide whether to write a body, so only methods that
            // ParcelUtils allows a body for send one.
            if (ParcelUtils.permitsRequestBody(httpRequest.method)) {
                httpURLConnection.setDoOutput(true);
            }
            // An ordered set that drops duplicates. The request's own cookies come first, then the
            // CookieManager's Cookie values, and "a=1" from both sources appears once.
            final Set<String> withCookies = new LinkedHashSet<String>();
            for (final Map.Entry<String, String> entry : httpRequest.cookies.entrySet()) {
                withCookies.add(entry.getKey() + "=" + entry.getValue());
            }
            final CookieManager cookieManager = httpRequest.cookieManager;
            URI uri;
            try {
                uri = httpRequest.url.toURI();
            } catch (URISyntaxException ex) {
                // Rethrows a bad URI as MalformedURLException and keeps the original as its cause.
                MalformedURLException malformed = new MalformedURLException(ex.getMessage());
                malformed.initCause(ex);
                throw malformed;
            }
            // Asks the CookieManager for the cookie headers stored for this URI, passing no
            // request headers.
            final Map<String, List<String>> cookieHeaders = cookieManager.get(uri, EmptyMaps.EMPTY_MAP);
            Set<String> cookie2s = null;
            final Iterator<Map.Entry<String, List<String>>> cookieIterator = cookieHeaders.entrySet().iterator();
            while (cookieIterator.hasNext()) {
                final Map.Entry<String, List<String>> cookieEntry = cookieIterator.next();
                final List<String> list = cookieEntry.getValue();
                if (list == null) {
                    continue;
                }
                if (list.size() == 0) {
                    continue;
                }
                final String key = cookieEntry.getKey();
                Set<String> target = null;
                // Only Cookie and Cookie2 entries are used; Cookie values join the request
                // cookies, while Cookie2 values go into a set of their own.
                if ("Cookie".equals(key)) target = withCookies; else if ("Cookie2".equals(key)) {
                    target = new HashSet<String>();
                    cookie2s = target;
                } else continue;

                target.addAll(list);
            }
            if (withCookies.size() > 0) {
                // All cookies go into one header joined by "; ", for example "a=1; b=2".
                httpURLConnection.addRequestProperty("Cookie", StringJoiner.join(withCookies, "; "));
            }
            if (cookie2s != null && cookie2s.size() > 0) {
                httpURLConnection.addRequestProperty("Cookie2", StringJoiner.join(cookie2s, "; "));
            }
            // Each value of a multi-valued header is added separately, so repeated headers are
            // kept.
            for (final Map.Entry<String, List<String>> header : httpRequest.headers.entrySet()) {
                for (final String headerValue : header.getValue()) {
                    httpURLConnection.addRequestProperty(header.getKey(), headerValue);
                }
            }
            return httpURLConnection;
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable, such as an IOException, without
            // wrapping it.
            throw sneakyThrow(t);
        }
    }
    
    public final HttpResponse execute() throws IOException {
        final HttpRequest request = this.request;
        IOException ex = null;
        try {
            this.connection = createConnection(request);
            // Connects before any body is written.
            this.connection.connect();
            // Both the no-body path and a successful write leave this block and continue to
            // reading the response.
            writeBody: {
                if (!this.connection.getDoOutput()) {
                    break writeBody;
                }
                try {
                    final OutputStream o = this.connection.getOutputStream();
                    try {
                        HttpResponse.writeRequestBody(request, o);
                    }
                    catch (Throwable t) {
                        if (o != null) {
                            try {
                                o.close();
                            }
                            catch (Throwable closeError) {
                                t.addSuppressed(closeError);
                            }
                        }
                        throw t;
                    }
                    if (o != null) {
                        o.close();
                    }
                    break writeBody;
                }
                catch (IOException writeError) {
                    // A failed write disconnects before propagating; the outer catch then also
                    // clears the field.
                    this.connection.disconnect();
                    throw writeError;
                }
            }
            final HttpResponse e = new HttpResponse(request);
            e.executor = this;
            // Uses the verb the connection actually reports, parsed back into the method code.
            e.method = ParcelUtils.parseMethod(this.connection.getRequestMethod());
            e.url = this.connection.getURL();
            // Reading the status code makes the connection wait for the response status line.
            e.statusCode = this.connection.getResponseCode();
            this.connection.getResponseMessage();
            e.contentType = this.connection.getContentType();
            // HttpURLConnection reports -1 here when the length is unknown.
            e.contentLength = this.connection.getContentLength();
            final HttpURLConnection connection = this.connection;
            final Map<String, List<String>> map = new LinkedHashMap<String, List<String>>();
            // Walks header fields by index until both key and value are null. Entries with only
            // one of the two, such as a status line with a null key, are skipped.
            for (int n = 0; ; ++n) {
                final String headerFieldKey = connection.getHeaderFieldKey(n);
                final String headerField = connection.getHeaderField(n);
                if (headerFieldKey == null && headerField == null) {
                    break;
                }
                if (headerFieldKey == null || headerField == null) {
                    continue;
                }
                // A repeated header key adds to the same list, and the LinkedHashMap keeps keys in
                // first-seen order.
                final List list = (List) map.computeIfAbsent(headerFieldKey, new ObjectFactory(9));
                list.add(headerField);
            }
            e.applyHeaders(map, this.response);
            return e;
        }
        catch (IOException failure) {
            ex = failure;
        }
        // Covers failures before or after the body write, so no open connection stays referenced.
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
        throw ex;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is; the
        // return type lets callers write throw sneakyThrow(t).
        throw (T)t;
    }
}
