/*
 * Packs several unrelated background jobs into one Runnable, choosing the job from the integer
 * type given at construction and casting the payload to the matching class inside run. The jobs
 * are upload-stream setup, a billing timeout, a named engine thread body, callback counting, a
 * traced failure callback, traffic metrics, serial queue draining and network-change forwarding.
 * Type and payload must agree, because a mismatch only shows up as a ClassCastException when run
 * executes.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzjs;

import internal.J.N;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.InlineExecutionProhibitedException;
import org.chromium.net.NetworkChangeNotifierAutoDetect;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.impl.CronetUrlRequestContext;
import org.chromium.net.impl.ImplVersion;

public final class CronetTask implements Runnable {

    /**
     * Selects the branch in run: 0 upload init, 1 billing timeout, 2 engine thread body, 3
     * callback count, 4 failure callback, 5 traffic metrics, 6 queue drain, and any other value
     * the network notifier.
     */
    public final int type;
    public final Object payload;

    public CronetTask(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Always uses type 2, so the wrapped runnable runs only after the thread is renamed and its
     * priority set.
     */
    public CronetTask(CronetThreadFactory factory, Runnable runnable) {
        this.type = 2;
        this.payload = runnable;
    }


    /**
     * Runs a SerialExecutor's queued tasks one after another. The running flag, read and written
     * only under the queue lock, allows a single drain loop at a time, and a call that finds one
     * already active returns at once.
     */
    private final void drainQueue() {
        SerialExecutor serial = (SerialExecutor) this.payload;
        ArrayDeque queue = serial.queue;

        Runnable runnable;
        synchronized (queue) {
            if (serial.running) {
                return;
            }
            runnable = (Runnable) queue.pollFirst();
            // Stays false when the queue is empty, so the next drainQueue call does not return
            // early.
            serial.running = runnable != null;
        }
        while (runnable != null) {
            try {
                runnable.run();
            } catch (Throwable e) {
                // When a task throws, the flag is cleared and drainTask is resubmitted to the
                // delegate so the remaining queued work can still run. A rejected resubmission is
                // ignored, and the original exception is rethrown.
                synchronized (serial.queue) {
                    serial.running = false;
                    try {
                        serial.delegate.execute(serial.drainTask);
                    } catch (RejectedExecutionException ignored) {
                    }
                }
                throw e;
            }
            // Checks the queue again under the lock and clears running only when nothing is left.
            synchronized (queue) {
                runnable = (Runnable) queue.pollFirst();
                serial.running = runnable != null;
            }
        }

    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                NativeUrlRequest request = (NativeUrlRequest) this.payload;
                NativeUploadDataStream uploadStream = request.uploadDataStream;

                uploadStream.getClass();
                TraceHelper.beginSection("CronetUploadDataStream#initializeWithRequest");
                try {
                    // Moves the stream to state 2 before asking the provider for its length and to
                    // state 3 afterwards, each change made under the stream lock.
                    synchronized (uploadStream.lock) {
                        uploadStream.state = 2;
                    }
                    try {
                        NativeUrlRequest owner = uploadStream.request;
                        if (!owner.allowDirectExecutor) {
                            CronetUrlRequestContext context = owner.requestContext;
                            Thread currentThread = Thread.currentThread();
                            context.getClass();
                            if (currentThread == null) {
                                throw new InlineExecutionProhibitedException();
                            }
                        }
                        // A provider failure goes to onError instead of propagating, so the state
                        // still reaches 3 and execution continues to the attach step.
                        uploadStream.length = ((UploadDataProvider) uploadStream.dataProvider.provider).getLength();
                    } catch (Throwable e) {
                        uploadStream.onError(e);
                    }
                    synchronized (uploadStream.lock) {
                        uploadStream.state = 3;
                    }
                } catch (Throwable e) {
                    // Ends the trace section even when setup throws, adding any failure from
                    // endSection as a suppressed exception before rethrowing; the normal path ends
                    // it further down.
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }

                Trace.endSection();
                Object lock = request.lock;
                // Under the request lock, a request that is already done is left alone; otherwise
                // the upload stream is attached to the native adapter before N.MabZ5m6r is called
                // with it.
                synchronized (lock) {
                    if (request.isDone()) {
                        return;
                    }
                    request.uploadDataStream.attachToRequest(request.nativeAdapter);
                    N.MabZ5m6r(request.nativeAdapter);
                    return;
                }
            case 1:
                BillingTimeoutTask timeoutTask = (BillingTimeoutTask) this.payload;

                BillingLogger logger = timeoutTask.logger;
                // Logs stage 0 and the timeout error for the operation code, then delivers that
                // same TIMEOUT outcome as the result.
                logger.logStage(0);
                zzjs reason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                logger.logError(timeoutTask.operationCode, outcome, reason);
                timeoutTask.deliverResult(outcome);


                return;
            case 2:
                // Names the thread and sets priority 0, the default, before running the payload on
                // it.
                Thread.currentThread().setName("JavaCronetEngine");
                android.os.Process.setThreadPriority(0);
                ((Runnable) this.payload).run();
                return;
            case 3:
                CallbackCounter counter = (CallbackCounter) this.payload;
                // Each run adds one, and case 5 reports the total in TrafficInfo, or 0 when the
                // request has no counter.
                counter.count = counter.count + 1;
                return;

            case 4:
                TraceHelper.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                CallbackTask callback = (CallbackTask) this.payload;
                try {
                    callback.run();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
                return;


            case 5:
                FallbackUrlRequest javaRequest = ((RequestHolder) this.payload).request;
                try {

                    ImageSizeFactory reporter = javaRequest.metricsLogger;
                    long requestId = javaRequest.requestId;

                    // Without response info, the protocol and status keep these defaults and the
                    // header map stays empty.
                    String protocolValue = "";
                    int code = 0;
                    ResponseSnapshot responseInfo = javaRequest.responseInfo;
                    Map<String, List<String>> asMap = Collections.EMPTY_MAP;
                    if (responseInfo != null) {
                        asMap = responseInfo.headers.getAsMap();
                        ResponseSnapshot currentInfo = javaRequest.responseInfo;
                        protocolValue = currentInfo.protocol;
                        code = currentInfo.statusCode;
                    }
                    // httpStatus captures the response status now because code is reused below for
                    // the finish state.
                    int httpStatus = code;
                    String protocol = protocolValue;


                    long requestHeaderSize = 0;
                    for (Map.Entry entry : javaRequest.requestHeaders.entrySet()) {
                        String key = (String) entry.getKey();
                        if (key != null) {
                            requestHeaderSize += key.length();
                        }
                        String value = (String) entry.getValue();
                        if (value != null) {
                            requestHeaderSize += value.length();
                        }
                    }
                    long responseHeaderSize = 0;
                    if (asMap != null) {
                        // Each response header name counts once, plus every value in its list, so
                        // Set-Cookie with values a=1 and b=2 adds 10 + 3 + 3 = 16.
                        for (Map.Entry entry : asMap.entrySet()) {
                            String key = (String) entry.getKey();
                            if (key != null) {
                                responseHeaderSize += key.length();
                            }
                            if (entry.getValue() != null) {
                                for (String value : (List<String>) entry.getValue()) {
                                    if (value != null) {
                                        responseHeaderSize += value.length();
                                    }
                                }
                            }
                        }
                    }


                    // -1 means there is no Content-Length header; only its first value is parsed,
                    // and an unparsable value leaves 0.
                    long contentLength = -1;
                    if (asMap.containsKey("Content-Length")) {
                        String lengthHeader = (String) ((List) asMap.get("Content-Length")).get(0);
                        contentLength = 0;
                        try {
                            contentLength = Long.parseLong(lengthHeader);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    Duration duration = AndroidApiCompat.zeroDuration();
                    CallbackCounter callbackCounter = javaRequest.callbackCounter;
                    // Maps the finished state to the reported code: 6 gives 2, 7 gives 1 and 8
                    // gives 3. Any other state throws, and the catch below logs it.
                    int state = javaRequest.state.get();
                    if (state != 6) {
                        if (state != 7) {
                            if (state != 8) {
                                throw new IllegalStateException("Internal Cronet error: attempted to report metrics but current state (" + state + ") is not a done state!");
                            }
                            code = 3;
                        } else {
                            code = 1;
                        }
                    } else {
                        code = 2;
                    }
                    reporter.logTrafficInfo(requestId, new TrafficInfo(requestHeaderSize, -1L, responseHeaderSize, contentLength, httpStatus, duration, protocol, code, javaRequest.migrationAttempted, javaRequest.migrationSucceeded, callbackCounter != null ? callbackCounter.count : 0, javaRequest.readCount, android.os.Process.myUid(), ImplVersion.getCronetVersion()));

                } catch (RuntimeException e) {
                    // Any RuntimeException while gathering or reporting the metrics is logged at
                    // info level and not propagated out of run.
                    Log.i("cn_".concat("nh6"), "Error while trying to log CronetTrafficInfo: ", e);
                }

                return;
            case 6:
                drainQueue();
                return;
            default:
                NetworkChangeNotifierAutoDetect notifier = (NetworkChangeNotifierAutoDetect) this.payload;
                // A set flag swallows exactly one broadcast by clearing itself; otherwise the
                // connection type change is reported.
                if (notifier.mIgnoreNextBroadcast) {
                    notifier.mIgnoreNextBroadcast = false;
                    return;
                } else {
                    notifier.connectionTypeChanged();
                    return;
                }
        }
    }
}
