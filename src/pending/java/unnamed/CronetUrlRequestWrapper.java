/*
 * Adapts a platform android.net.http.UrlRequest to Cronet's ExperimentalUrlRequest type. cancel,
 * followRedirect, isDone, read and start forward straight to the delegate. getStatus first wraps
 * the Cronet status listener in a StatusListenerAdapter. reportFailure passes the stored handler,
 * URL, annotations and finished-listener adapter to CronetEvents.dispatchFailure, along with the
 * caller's code, failure type and exception.
 */
package unnamed;

import android.net.http.UrlRequest;

import java.nio.ByteBuffer;
import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;

public final class CronetUrlRequestWrapper extends ExperimentalUrlRequest {
    public final RequestCallbackHandler callbackHandler;
    public final Collection annotations;
    public final FinishedListenerAdapter finishedListener;
    public final String requestUrl;
    public final UrlRequest delegate;

    public CronetUrlRequestWrapper(UrlRequest urlRequest, RequestCallbackHandler handler, String str, Collection collection, RequestFinishedInfo.Listener listener) {
        this.delegate = urlRequest;
        this.callbackHandler = handler;
        this.requestUrl = str;
        this.annotations = collection;
        // A null listener gets no adapter, so dispatchFailure then receives null for the listener.
        this.finishedListener = listener == null ? null : new FinishedListenerAdapter(listener);
    }

    public final void reportFailure(int i, FailureType failureType, CronetException cronetException) {
        Collection annotations = this.annotations;
        FinishedListenerAdapter listener = this.finishedListener;
        // Fields are copied into locals first and then passed with the caller's arguments in the
        // order dispatchFailure expects.
        CronetEvents.dispatchFailure(callbackHandler, requestUrl, annotations, listener, i, failureType, cronetException);
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void followRedirect() {
        this.delegate.followRedirect();
    }

    @Override
    public final void getStatus(org.chromium.net.UrlRequest.StatusListener statusListener) {
        // A new adapter is made on each call, so each status query carries its own listener.
        StatusListenerAdapter adapter = new StatusListenerAdapter(statusListener);
        this.delegate.getStatus(adapter);
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final void read(ByteBuffer buffer) {
        this.delegate.read(buffer);
    }

    @Override
    public final void start() {
        this.delegate.start();
    }
}
