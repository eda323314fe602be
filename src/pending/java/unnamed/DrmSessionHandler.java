/*
 * Handler that runs key and provisioning requests for a DrmSession on its looper thread and
 * returns each outcome to the session's responseHandler. message.what picks the request: 1 makes a
 * key request, 2 a provisioning request, and any other value fails. A retryable DrmException is
 * re-sent after a delay that grows with the error count, and a failure snapshot is logged. Other
 * failures are returned as the result. The released flag, read under this handler's monitor, stops
 * both retries and delivery.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class DrmSessionHandler extends Handler {
    public final DrmSession eventDispatcher;
    public boolean released;

    public DrmSessionHandler(DrmSession drmSession, Looper looper) {
        super(looper);
        this.eventDispatcher = drmSession;
    }

    @Override
    public final void handleMessage(Message message) {
        Object obj;
        // message.obj must be a PendingRequest; its request field is cast according to
        // message.what.
        PendingRequest pendingRequest = (PendingRequest) message.obj;
        try {
            int i = message.what;
            if (i == 1) {
                DrmSession drmSession = this.eventDispatcher;
                obj = drmSession.mediaDrm.keyRequest((KeyRequest) pendingRequest.request);
            } else if (i == 2) {
                DrmSession drmSession2 = this.eventDispatcher;
                ProvisionResult result = drmSession2.mediaDrm.provision(drmSession2.sessionId, (ProvisionRequest) pendingRequest.request);
                obj = result;
                // The session's event log is read and appended under the session lock. A snapshot
                // is added only when both the log and the result metadata exist, and it is stamped
                // with the request id and the time elapsed since the request started.
                synchronized (this.eventDispatcher.lock) {
                    ListBuilderHolder listBuilderWrapper = this.eventDispatcher.eventLog;
                    if (listBuilderWrapper != null && result.metadata != null) {
                        UriSnapshotBuilder builder = result.metadata.copy();
                        builder.createdAt = pendingRequest.id;
                        builder.offset = SystemClock.elapsedRealtime() - pendingRequest.startTimeMs;
                        listBuilderWrapper.builder.add(new UriSnapshot(builder));
                    }
                }
            } else {
                throw new RuntimeException();
            }
        } catch (DrmException e) {
            Object obj2 = e;
            // Only requests flagged canRetry are retried. The count is raised before the check, so
            // the fourth failure (count 4) exceeds 3 and the exception is delivered instead.
            if (pendingRequest.canRetry) {
                int i2 = pendingRequest.errorCount + 1;
                pendingRequest.errorCount = i2;
                this.eventDispatcher.listener.getClass();
                if (i2 <= 3) {
                    // Snapshot of this failure: the request id, the error code and the current
                    // time, plus the exception's length, limit and extras.
                    UriSnapshotBuilder builder2 = new UriSnapshotBuilder(pendingRequest.id, e.errorCode, SystemClock.elapsedRealtime());
                    builder2.length = e.length;
                    builder2.limit = e.limit;
                    builder2.offset = SystemClock.elapsedRealtime() - pendingRequest.startTimeMs;
                    builder2.extras = e.extras;
                    UriSnapshot uriSnapshot = new UriSnapshot(builder2);
                    // An IOException cause is kept as it is; any other cause, null included, is
                    // wrapped in WrappedCauseException.
                    Throwable cause = e.getCause() instanceof IOException
                        ? (IOException) e.getCause()
                        : new WrappedCauseException(e.getCause());
                    EventDispatcher eventDispatcher = this.eventDispatcher.listener;
                    int i3 = pendingRequest.errorCount;
                    
                    eventDispatcher.getClass();
                    long j;
                    // Walks the cause chain. A ParserException, FileNotFoundException,
                    // DownloadException, MarkerInterface, or HttpException with reason 2008 sets
                    // the no-retry sentinel. Reaching the end of the chain gives a delay of (count
                    // - 1) seconds, capped at 5000 ms: count 1 gives 0 ms and count 3 gives 2000
                    // ms.
                    while (true) {
                        if (cause != null) {
                            if (!(cause instanceof ParserException) &&
                                !(cause instanceof FileNotFoundException) &&
                                !(cause instanceof DownloadException) &&
                                !(cause instanceof MarkerInterface) &&
                                (!(cause instanceof HttpException) || ((HttpException) cause).reason != 2008)) {
                                cause = cause.getCause();
                            } else {
                                j = -9223372036854775807L;
                                break;
                            }
                        } else {
                            j = Math.min((i3 - 1) * 1000, 5000);
                            break;
                        }
                    }
                    
                    // A retry logs the snapshot and then re-sends a copy of the message after j
                    // ms. The copy is needed because Looper recycles the current message once
                    // handleMessage returns.
                    if (j != -9223372036854775807L) {
                        synchronized (this.eventDispatcher.lock) {
                            ListBuilderHolder listBuilderWrapper2 = this.eventDispatcher.eventLog;
                            if (listBuilderWrapper2 != null) {
                                listBuilderWrapper2.builder.add(uriSnapshot);
                            }
                        }
                        
                        synchronized (this) {
                            // Once released, no retry is scheduled, and the final delivery check
                            // also sees released, so nothing is sent.
                            if (!this.released) {
                                sendMessageDelayed(Message.obtain(message), j);
                                return;
                            }
                        }
                    }
                }
            }
            // A DrmException that is not retried becomes the result passed back.
            obj = obj2;
        } catch (Exception e2) {
            // Any other exception is logged and returned as the result, with no retry.
            DateUtils.logError("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e2);
            obj = e2;
        }
        
        this.eventDispatcher.listener.getClass();
        // Sends the pair (original request, response or exception) to responseHandler with the
        // same what code, unless released. The check uses the same monitor as the retry check.
        synchronized (this) {
            if (!this.released) {
                Object messageObject = pendingRequest.request;
                this.eventDispatcher.responseHandler.obtainMessage(message.what, Pair.create(messageObject, obj)).sendToTarget();
            }
        }
    }
}
