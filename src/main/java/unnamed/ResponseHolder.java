/*
 * Wraps either an HttpURLConnection or an OkHttp Response behind one Closeable, with kind telling
 * which: KIND_HTTP_URL_CONNECTION (0) means the connection, and any other value means the
 * Response. Static helpers read a capped response body and a connection's error stream.
 * getErrorMessage uses the error stream to describe a non-2xx reply and assumes kind 0.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseHolder implements Closeable {
    public final int kind;
    public final Object source;

    static final int KIND_HTTP_URL_CONNECTION = 0;

    public ResponseHolder(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Reads at most maxRead bytes, 1024 at a time, and stops early at end of stream; with maxRead
     * 2500 the reads ask for 1024, 1024, then 452 bytes.
     */
    public static byte[] readBodyBytes(int maxRead, ResponseBody body) throws IOException {
        InputStream stream = body.byteStream();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        do {
            // Each read is capped by the remaining allowance, so the total never exceeds maxRead.
            int num = stream.read(buf, 0, Math.min(buf.length, maxRead));
            if (num < 0) {
                break;
            }
            buffer.write(buf, 0, num);
            maxRead -= num;
        } while (maxRead > 0);

        return buffer.toByteArray();
    }

    /**
     * Joins the error stream's lines, each followed by '\n', and closes the reader even on
     * failure, ignoring any error from close.
     */
    public static String readErrorStream(HttpURLConnection conn) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
        StringBuilder buffer = new StringBuilder();
        try {
            for (String line; (line = reader.readLine()) != null; ) {
                buffer.append(line).append('\n');
            }
        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {}

        }
        return buffer.toString();
    }

    /**
     * Returns null for any 2xx code (code / 100 == 2 covers 200–299). Otherwise it returns the
     * URL, the code and the error body, e.g. "Unable to fetch <url>. Failed with 404" followed by
     * the body lines. An NPE, or an IOException in the second block, is logged and its message
     * returned.
     */
    public String getErrorMessage() {
        HttpURLConnection response = (HttpURLConnection) source;
        // Stays false if the first getResponseCode throws IOException, so the method goes on to
        // build the failure message.
        boolean success = false;
        try {
            int code = response.getResponseCode();
            if (code / 100 == 2) {
                success = true;
            }
        } catch (IOException ignored) {
        } catch (NullPointerException e) {
            com.airbnb.lottie.utils.Logger.warning("get error failed ", e);
            return e.getMessage();
        }

        try {
            if (success) {
                return null;
            }

            return "Unable to fetch " + response.getURL() + ". Failed with " + response.getResponseCode()
                    + "\n" + readErrorStream(response);
        } catch (IOException | NullPointerException e) {
            com.airbnb.lottie.utils.Logger.warning("get error failed ", e);
            return e.getMessage();
        }

    }

    @Override
    public final void close() {
        // Kind 0 disconnects the connection; any other kind casts source to Response and closes
        // its body.
        switch (kind) {
            case KIND_HTTP_URL_CONNECTION:
                ((HttpURLConnection) source).disconnect();
                return;
            default:
                ((Response) (source)).body().close();
                return;
        }
    }
}
