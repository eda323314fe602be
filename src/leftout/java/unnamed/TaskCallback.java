// Members of unnamed.TaskCallback left out of the build: library internals that the shrinker had merged in (media3 codec matching and analytics, the JavaScript sandbox's completer, an image pipeline's decoder subscriber, Tink's primitive factory, okhttp's DNS cache, Remote Config's fetch continuations, a fetch task); the program builds TaskCallback only as menu, consent and reward callbacks.
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.IGProfileMediaType;
import com.ixlefen.fakemessages.models.MessageModifier;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;
import com.vanniktech.emoji.EmojiEditText;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import okhttp3.internal.dns.RealDnsCache;

/**
 * One object serves many listener interfaces at once. Each callback method reads the same two
 * stored references, target and payload, and casts them to the types its work needs. Where one
 * method serves several purposes, kind chooses the branch. None of the three fields is reassigned
 * after construction, so a given instance takes the same branch with the same objects on every
 * call.
 */
public final class TaskCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, MenuClickListener, Continuation, DataListener, StateListener, ItemSelectionListener, CompletionListener, EventListener, SummaryProvider, PrimitiveWrapper.PrimitiveFactory, DnsQuery.Factory, OnUserEarnedRewardListener {
    /**
     * Selects the branch in methods that switch on it, attachCompleter and then. It is fixed at
     * construction, so an instance always takes one branch in each of those methods.
     */
    private final int kind;
    /**
     * First stored reference, usually the receiver of the call, such as a context, a decoder, a
     * registry or a handler. Each method casts it to its own expected type, so a mismatched type
     * fails with ClassCastException at the first cast.
     */
    private final Object target;
    /**
     * Second stored reference, usually the argument the target is used with. Like target, it is
     * cast without checks in each method.
     */
    private final Object payload;

    /**
     * Always sets kind 1 and stores only input and options.
     */
    public TaskCallback(DecoderInput input, SourceOptions options, ConfigSource source) {
        this.kind = 1;
        // Both references are kept exactly as given, with no null checks. A null here only
        // surfaces later, when a method dereferences it.
        this.target = input;
        this.payload = options;
    }

    /**
     * Gives a candidate a score of 1 for a usable match with the stored format and 0 otherwise.
     * There is no partial score, so two candidates that both pass the checks tie.
     */
    @Override
    public final int matches(Object o) {
        final Context context = (Context) this.target;
        final Format format = (Format) this.payload;
        // o is the only per-call input and must be a Candidate. The context and format are fixed
        // for this instance, so the same candidate always gets the same answer as long as its
        // capabilities do not change.
        final Candidate candidate = (Candidate) o;
        // mimeType is dereferenced by equals below, so a candidate with a null type throws
        // NullPointerException. A null sampleMimeType, or a null alternative type, only makes that
        // equals return false.
        final String mimeType = candidate.mimeType;
        // A candidate whose type equals neither the sample type nor the alternative type scores 0
        // without any capability probing.
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecMimeTypes.alternativeMimeType(format))) {
            return 0;
        }
        // Scores 1 only when the candidate supports both the format and its profile; everything
        // else is 0.
        if (candidate.supportsFormat(context, format, false) && candidate.supportsProfile(format)) {
            return 1;
        }
        return 0;
    }

    /**
     * Forwards a format-change event to the listener passed as o. The dispatcher's index and
     * period reference come from target, and the transfer info comes from payload, so one stored
     * pair can be replayed to many listeners.
     */
    @Override
    public final void accept(Object o) {
        // The dispatcher's reference is cast to PeriodId when the event is sent, so a reference of
        // another type fails here rather than when the callback is built.
        final InvalidationTrackerMigrator dispatcher = (InvalidationTrackerMigrator) this.target;
        final TransferInfo loadData = (TransferInfo) this.payload;
        ((EngagementMetricKey) o).onFormatChanged(dispatcher.index, (PeriodId) dispatcher.reference, loadData);
    }

    /**
     * Starts asynchronous sandbox work and ties its outcome to the completer. The returned string
     * only labels the future. The real result arrives later through completer.complete, or, for
     * some failures, is thrown synchronously from this call.
     */
    @Override
    public final String attachCompleter(FutureCompleter completer) {
        // Kinds 14 and 15 send script to the sandbox service; any other kind binds to it. Each
        // returned string only labels the future.
        switch (this.kind) {
            // Target is the object that holds the service connection, its lock and its pending
            // set. Payload is the script text, which is sent in one remote call.
            case 14: {
                final HeaderViewHolder heightDp = (HeaderViewHolder) this.target;
                final String s = (String) this.payload;
                // The binder completes the completer once the service answers.
                final RemoteBinder remoteBinder = new RemoteBinder(heightDp, completer);
                // Both catch paths below leave the completer out of pendingCallbacks, because the
                // add runs only after evaluate has returned normally.
                try {
                    // makes the DeadObjectException catch below legal
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    ((SandboxProxy) (SandboxInterface) heightDp.service).evaluate(s, remoteBinder);
                    // The completer is registered only after the call was accepted, and under the
                    // lock, so it can be found and failed later if the connection goes away.
                    synchronized (heightDp.lock) {
                        ((Set) heightDp.pendingCallbacks).add(completer);
                    }
                } catch (DeadObjectException deadObject) {
                    // A dead service is reported through the future instead of being thrown.
                    completer.complete(heightDp.wrapError(deadObject).toPayload());
                } catch (RemoteException | RuntimeException ex) {
                    // DeadObjectException is a RemoteException, but the earlier catch takes it
                    // first. This branch therefore sees only other remote failures and runtime
                    // errors.
                    final Exception failure = ex;
                    // Other failures are still passed through wrapError before being rethrown
                    // unchecked, so the caller sees the exception instead of a completed future.
                    heightDp.wrapError(failure);
                    // Example: an IllegalStateException thrown by evaluate is rethrown unchanged.
                    // A plain RemoteException becomes the cause of a new RuntimeException, because
                    // this method declares no checked exceptions.
                    if (failure instanceof RuntimeException) {
                        throw (RuntimeException) failure;
                    }
                    throw new RuntimeException(failure);
                }
                // Reached only after the completer has been registered or has already been
                // completed with the dead-object error. The rethrowing paths never return a label.
                return "evaluateJavascript Future";
            }

            // Follows the same protocol as the text branch, with the same lock and pending set.
            // The payload here is raw script bytes streamed to the service through a file
            // descriptor instead of being passed as one parameter.
            case 15: {
                final HeaderViewHolder heightDp2 = (HeaderViewHolder) this.target;
                final byte[] value = (byte[]) this.payload;
                // The stub takes the binder's role from the text branch: it carries the completer
                // so the service's reply can complete it.
                final AssetDescriptorStub assetDescriptorStub = new AssetDescriptorStub(heightDp2, completer);
                try {
                    // Writing on another thread matters because a pipe buffers only a limited
                    // amount. Writing every byte on this thread before the service starts reading
                    // could block it indefinitely.
                    final Executor executor = ((ServiceConfig) heightDp2.owner).runtime.executor;
                    // The script bytes go through a pipe: a background task writes into the write
                    // end while the service reads from the read end.
                    final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                    // createPipe returns the read end at index 0 and the write end at index 1. The
                    // service receives only the read end.
                    final ParcelFileDescriptor parcelFileDescriptor = pipe[0];
                    final ParcelFileDescriptor parcelFileDescriptor2 = pipe[1];
                    // Closing this stream also closes the write descriptor. Once the writer task
                    // closes it, the reading side sees end of file.
                    final ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor2);
                    try {
                        // The write end is handed to the task together with the bytes, and the
                        // task owns it from here.
                        executor.execute(new HtmlSetTextRunnable(24, value, autoCloseOutputStream));
                    } catch (final RejectedExecutionException rejected) {
                        try {
                            // If the executor refuses the task, nobody else will close the write
                            // end, so it is closed here before the rejection propagates.
                            autoCloseOutputStream.close();
                        } catch (IOException ignored) {
                            // the rejection below is the error that matters
                        }
                        // RejectedExecutionException is unchecked, so it leaves attachCompleter
                        // directly; the outer catch only handles IOException. At this point the
                        // read end is still open and no remote call has been made.
                        throw rejected;
                    }
                    // Declares exactly value.length bytes from offset 0. The local read end is
                    // closed when this block exits, including on the error paths.
                    try (AssetFileDescriptor assetFileDescriptor = new AssetFileDescriptor(parcelFileDescriptor, 0L, (long) value.length)) {
                        // The error handling inside mirrors the text branch. A dead service
                        // completes the future with the wrapped error, and any other failure is
                        // wrapped and rethrown.
                        try {
                            // makes the DeadObjectException catch below legal
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            ((SandboxProxy) (SandboxInterface) heightDp2.service).evaluateAsset(assetFileDescriptor, assetDescriptorStub);
                            // Registration uses heightDp2.lock, the same kind of lock the text
                            // branch takes, so additions to the pending set are serialized.
                            synchronized (heightDp2.lock) {
                                ((Set) heightDp2.pendingCallbacks).add(completer);
                            }
                        } catch (final DeadObjectException deadObject) {
                            completer.complete(heightDp2.wrapError(deadObject).toPayload());
                        } catch (final RemoteException | RuntimeException ex) {
                            final Exception failure = ex;
                            heightDp2.wrapError(failure);
                            if (failure instanceof RuntimeException) {
                                throw (RuntimeException) failure;
                            }
                            throw new RuntimeException(failure);
                        }
                    }
                    // Reached only after the resource block has closed the local read end, whether
                    // the remote call succeeded or the completer was completed with the
                    // dead-object error.
                    return "evaluateJavascript Future";
                } catch (final IOException ioException) {
                    // Only pipe creation or closing the descriptor can throw IOException here, and
                    // it surfaces unchecked because this method declares none.
                    throw new UncheckedIOException(ioException);
                }
            }

            // Target is a context and payload is the intent naming the sandbox service to bind.
            // Only this branch touches the shared binding flag.
            default: {
                final Context context = (Context) this.target;
                final Intent intent = (Intent) this.payload;
                // The same connection object is passed to bindService and, on failure, to
                // unbindService. Unbinding needs the exact connection that was bound.
                final BindCallback bindCallback = new BindCallback(context, completer);
                // The flag admits one binding at a time. If it was already false, nothing is bound
                // and the future fails at once.
                if (SandboxBinder.bindingFlag.compareAndSet(true, false)) {
                    // From here on the flag is false. Every failure path below sets it back to
                    // true, while a successful bind leaves it false until some other code resets
                    // it. Because compareAndSet claims the flag in one atomic step, two threads
                    // racing here cannot both bind; the one that loses takes the else branch.
                    try {
                        // The flag value is passed to bindService as it stands.
                        if (context.bindService(intent, bindCallback, -2147483647)) {
                            // The cleanup runs on the main thread's executor, whatever thread
                            // finishes the future.
                            final Executor mainExecutor = ContextServices.getMainExecutor(context);
                            // The runnable is given the same context and connection that were just
                            // bound.
                            final ActionRunnable3 actionRunnable3 = new ActionRunnable3(context, bindCallback);
                            final ListenableFuture future = completer.future;
                            // Once the future finishes, the cleanup runnable runs on the main
                            // thread. If the completer has no future, no cleanup is scheduled.
                            if (future != null) {
                                // Per the ListenableFuture contract, a future that is already done
                                // runs the listener at once on the given executor, so the cleanup
                                // is not lost if completion came first.
                                future.addListener(actionRunnable3, mainExecutor);
                            }
                        } else {
                            // On a refused bind, unbinding and resetting the flag let a later
                            // attempt bind again. The same happens on SecurityException below.
                            context.unbindService(bindCallback);
                            SandboxBinder.bindingFlag.set(true);
                            // The message includes the intent, so the failed future shows which
                            // service could not be bound.
                            completer.complete(new RuntimeException("bindService() returned false " + intent));
                        }
                    } catch (final SecurityException securityException) {
                        // bindService throws SecurityException when the caller is not allowed to
                        // bind to the service. The same unbind-and-reset steps as a refused bind
                        // then apply.
                        context.unbindService(bindCallback);
                        SandboxBinder.bindingFlag.set(true);
                        completer.complete((Throwable) securityException);
                    }
                } else {
                    // The flag is left as it is, because this caller never claimed it; the binding
                    // already in place keeps it false.
                    completer.complete(new IllegalStateException("Binding to already bound service"));
                }
                // Every default path returns this label, including the failed ones, so bind
                // failures are seen only through the future.
                return "JavaScriptSandbox Future";
            }
        }
    }

    /**
     * Handles one encoded result. It may set a sample size, rejects oversized inputs of one
     * format, decodes, reports events and metrics, and hands the decoded frame to the consumer.
     * The input is closed once decoding has been attempted, and a result the gate rejects is
     * neither decoded nor delivered.
     */
    @Override
    public final void onNewResult(DecoderInput closeableReference, int status) {
        try {
            final BaseDecoder baseDecoder = (BaseDecoder) this.target;
            final DecoderConfig decoderConfig = (DecoderConfig) this.payload;
            // A null input ends the call with nothing decoded and nothing delivered.
            if (closeableReference != null) {
                final ScrollEvent producerContext = baseDecoder.context;
                final ImageInfo imageInfo = producerContext.imageInfo;
                // ensureParsed runs before every read of imageFormat, width or height, so header
                // fields are read only after the input has been parsed.
                closeableReference.ensureParsed();
                producerContext.setExtra(closeableReference.imageFormat.a, "image_format");
                imageInfo.uri.toString();
                final DecodeMode mode = decoderConfig.mode;
                // Status is a bit set. Bit 1 marks the last result, 4 a placeholder, 8 excludes a
                // last result from counting as complete, and 0x10 means resizing is done.
                final boolean resizingDone = (status & 0x10) == 16;
                // The sample size is recomputed only for mode ALWAYS, or AUTO when not yet
                // resized, and then only for local URIs unless forceDownsample is set.
                if ((mode == DecodeMode.ALWAYS || mode == DecodeMode.AUTO && !resizingDone)
                        && (decoderConfig.forceDownsample || !UriUtils.isRemote(imageInfo.uri))) {
                    final SizeOptions sizeOptions = imageInfo.sizeOptions;
                    // getClass is used as a null check: it throws NullPointerException if the
                    // request has no size options, before a sample size is computed.
                    sizeOptions.getClass();
                    // The computed value replaces the input's sample size. It is compared with 1
                    // after decoding to decide whether the resized bit is added.
                    closeableReference.sampleSize = ThrowableLogger.transform(sizeOptions, closeableReference, 2048);
                }
                final FrescoConfig config = producerContext.config;
                final ImageInfo request = producerContext.imageInfo;
                // Another null check by getClass. A missing experiments object fails here, before
                // the decoder's flags and options are read.
                config.experiments.getClass();
                final int flags = baseDecoder.flags;
                final OptionsType options = baseDecoder.options;
                final EventLogger listener = baseDecoder.listener;
                closeableReference.ensureParsed();
                // Decoding proceeds only for the first compared format or for a last result, and
                // only while the decoder is not finished and the input is valid. Otherwise the
                // result is dropped.
                if ((closeableReference.imageFormat == com.facebook.imageformat.b.a || (status & 1) == 1)
                        && !baseDecoder.finished && DecoderInput.isValid(closeableReference)) {
                    closeableReference.ensureParsed();
                    // Only inputs whose format equals this one constant are checked against the
                    // size limit; all other formats go straight to decoding.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(closeableReference.imageFormat, com.facebook.imageformat.b.c)) {
                        closeableReference.ensureParsed();
                        // Width is read as long so the size product is computed in long and cannot
                        // overflow int for large images.
                        final long width = closeableReference.width;
                        closeableReference.ensureParsed();
                        // Inputs whose product exceeds 104857600 (100 × 1024 × 1024) fail before
                        // any decode. The decoder is finished and the consumer gets the error.
                        if (width * closeableReference.height * com.facebook.imageutils.b.b(options.bitmapConfig) > 104857600L) {
                            // Example: if b.b returns 4 for the config, 6000 × 5000 × 4 =
                            // 120000000, which is above 104857600, so decoding is refused. 4000 ×
                            // 3000 × 4 = 48000000 passes.
                            closeableReference.ensureParsed();
                            final int imageWidth = closeableReference.width;
                            closeableReference.ensureParsed();
                            final int imageHeight = closeableReference.height;
                            final Bitmap.Config bitmapConfig = options.bitmapConfig;
                            // The message carries the width, height, pixel config and limit, so
                            // the reported error shows why the input was refused.
                            final String message = StringFormats.buildPair(imageWidth, imageHeight,
                                    "Image is too big to attempt decoding: w = ", ", h = ", ", pixel config = ")
                                    .append(bitmapConfig).append(", max bitmap size = 104857600").toString();
                            final IllegalStateException ex = new IllegalStateException(message);
                            // The listener hears of the error first. Then finish(true) is called,
                            // and only then does the consumer receive the failure.
                            listener.onError(producerContext, "DecodeProducer", ex, null);
                            baseDecoder.finish(true);
                            baseDecoder.consumer.onFailure(ex);
                            return;
                        }
                    }
                    closeableReference.ensureParsed();
                    // The format, size text and sample-size text are built before decoding,
                    // because buildMetrics needs them on both the error path and the success path.
                    final com.facebook.imageformat.c imageFormat = closeableReference.imageFormat;
                    imageFormat.getClass();
                    final String formatName = imageFormat.a;
                    closeableReference.ensureParsed();
                    final int encodedWidth = closeableReference.width;
                    closeableReference.ensureParsed();
                    // Example: a 640 by 480 input gives the text 640x480.
                    final String encodedSize = encodedWidth + "x" + closeableReference.height;
                    final String sampleSizeText = String.valueOf(closeableReference.sampleSize);
                    // Example: status 1 is last and complete. Status 9 (1 | 8) is last but not
                    // complete. Status 4 is a placeholder. Status 0 is an intermediate result.
                    final boolean isLast = (status & 1) == 1;
                    // A last result with bit 8 set is treated like an intermediate one.
                    final boolean isLastAndComplete = isLast && (status & 8) != 8;
                    final boolean isPlaceholder = (status & 4) == 4;
                    request.getClass();
                    try {
                        // The queue time read here goes into the metrics on both the error path
                        // and the success path.
                        final DecodeJobScheduler scheduler = baseDecoder.scheduler;
                        final long queueTime;
                        synchronized (scheduler) {
                            // The time between submission and start is read under the scheduler's
                            // lock, so both fields come from the same job.
                            queueTime = scheduler.jobStartTime - scheduler.jobSubmitTime;
                        }
                        // The URI text is used only in the decode-failure log line below.
                        final String uri = request.uri.toString();
                        uri.getClass();
                        // Intermediate results decode only the partial length with fresh flags.
                        // Complete and placeholder results use the full length with
                        // SampleFlags.FULL.
                        final int length = !isLastAndComplete && !isPlaceholder
                                ? baseDecoder.partialLength(closeableReference)
                                : closeableReference.getLength();
                        final SampleFlags decoderFlags;
                        if (!isLastAndComplete && !isPlaceholder) {
                            decoderFlags = baseDecoder.createFlags();
                        } else {
                            decoderFlags = SampleFlags.FULL;
                        }
                        // onEvent is sent before decoding starts, so the listener sees a start
                        // event even when decoding then fails.
                        listener.onEvent(producerContext, "DecodeProducer");
                        // frame stays null if decode throws, so buildMetrics receives null in the
                        // error report.
                        Frame frame = null;
                        try {
                            try {
                                decoderFlags.getClass();
                                final FrameDecoder decoder = baseDecoder.producer.decoder;
                                // decode receives the length chosen above. An intermediate result
                                // therefore decodes only up to partialLength, while complete and
                                // placeholder results use the full length.
                                frame = decoder.decode(closeableReference, length, decoderFlags, baseDecoder.options);
                            } catch (ImageDecodeException decodeException) {
                                final DecoderInput failedInput = decodeException.encodedImage;
                                GlobalLogger.logFailure(baseDecoder.tag, "%s, {uri: %s, firstEncodedBytes: %s, length: %d}",
                                        decodeException.getMessage(), uri, failedInput.getFirstEncodedBytes(), failedInput.getLength());
                                // The decode failure is logged with its first bytes and length,
                                // then rethrown into the handler below, which fails the consumer.
                                throw decodeException;
                            }
                            // A sample size other than 1 means the image was downscaled, so the
                            // resized bit is added to the status passed on to the consumer.
                            if (closeableReference.sampleSize != 1) {
                                // Example: status 1 with sample size 2 becomes 0x11, so the
                                // consumer is told the result is the last one and was resized.
                                status |= 0x10;
                            }
                        } catch (Exception ex) {
                            // Any exception from decode ends here, including the
                            // ImageDecodeException that was logged and rethrown. Error metrics are
                            // built, the decoder is finished and the consumer fails. The outer
                            // finally still closes the input.
                            decoderFlags.getClass();
                            listener.onError(producerContext, "DecodeProducer", ex,
                                    baseDecoder.buildMetrics(frame, queueTime, decoderFlags, isLast, formatName, encodedSize, sampleSizeText));
                            baseDecoder.finish(true);
                            baseDecoder.consumer.onFailure(ex);
                            return;
                        }
                        // Success metrics are reported before the consumer sees the frame, so a
                        // consumer that throws cannot suppress them.
                        listener.onMetrics(producerContext, "DecodeProducer",
                                baseDecoder.buildMetrics(frame, queueTime, decoderFlags, isLast, formatName, encodedSize, sampleSizeText));
                        baseDecoder.notifyDecoded(closeableReference, frame, flags);
                        // The cast assumes the producer's leak tracker has this type; any other
                        // type fails before a reference is built.
                        final ICCProfileSampleSizeEstimator tracker = (ICCProfileSampleSizeEstimator) baseDecoder.producer.references.leakTracker;
                        ImageReference reference;
                        if (frame == null) {
                            reference = null;
                        } else {
                            final ConfigHelper releaser = ImageReference.RELEASER;
                            // The tracker is retained before it is handed to the new reference.
                            tracker.retain();
                            reference = new ImageReference(frame, releaser, tracker, null, true);
                        }
                        // finish receives true only for a result with bit 1 set; intermediate
                        // results pass false. The 0x10 bit added above does not change this test.
                        final boolean finished = (status & 1) == 1;
                        try {
                            // The decoder is marked finished before delivery, so a result
                            // delivered as last is not decoded again.
                            baseDecoder.finish(finished);
                            // deliver receives the status, possibly with the resized bit added,
                            // and a reference that is null when decode returned no frame.
                            baseDecoder.consumer.deliver(status, reference);
                        } finally {
                            // The reference is closed right after delivery, so a consumer that
                            // keeps the frame must take its own reference. A null frame delivers
                            // null.
                            ImageReference.closeSafely(reference);
                        }
                        return;
                    } finally {
                        // The encoded input is closed on every exit from the decode step, success
                        // or failure.
                        closeableReference.close();
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable that escapes the body reaches here, including runtime exceptions
            // thrown by the listener or the consumer. What rethrow returns is what gets thrown.
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates one primitive for a keyset entry by handing the stored registry, the stored wrapper
     * and the entry to the registry's helper, and returns whatever that helper produces.
     */
    @Override
    public final Object create(KeysetHandleInterface.Entry entry) {
        return PrimitiveRegistry.a((PrimitiveRegistry) this.target, (PrimitiveWrapper) this.payload, entry);
    }

    /**
     * Stores a format-change update in the collector's pending slot for the transfer's track type.
     * Any update of that type still pending is replaced.
     */
    @Override
    public final void invoke(Object o) {
        final SessionMessage eventTime = (SessionMessage) this.target;
        final TransferInfo loadData = (TransferInfo) this.payload;
        // The double cast requires o to be both a SessionState and a MetricsCollector; otherwise
        // ClassCastException is thrown before anything is recorded.
        final MetricsCollector collector = (MetricsCollector) (SessionState) o;
        // getClass acts as a null check, so a null o throws NullPointerException before any field
        // is read.
        collector.getClass();
        final PeriodId periodId = eventTime.periodId;
        // Without a period id nothing is recorded.
        if (periodId != null) {
            // checkNotNull throws NullPointerException if the track format or period id is null.
            final InvalidationTrackerMigrator update = new InvalidationTrackerMigrator(
                    Preconditions.checkNotNull(loadData.trackFormat), loadData.selectionReason,
                    collector.sessionTracker.sessionIdFor(eventTime.timeline, Preconditions.checkNotNull(periodId)));
            // Example: trackType 2 passes the != 0 test, fails == 1 and fails != 2, so it drops to
            // the video assignment, as 0 does. trackType 5 fails != 3 and returns, discarding the
            // update.
            final int trackType = loadData.trackType;
            // Track types 0 and 2 both land in the video slot, 1 in audio and 3 in text. Any other
            // type is ignored.
            if (trackType != 0) {
                if (trackType == 1) {
                    collector.pendingAudioUpdate = update;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    collector.pendingTextUpdate = update;
                    return;
                }
            }
            // The slot holds a single update, so this overwrites whatever update was pending for
            // video.
            collector.pendingVideoUpdate = update;
        }
    }

    /**
     * Creates a DNS query for the question by handing the stored cache, the stored factory and the
     * question to the cache's helper, and returns its query unchanged.
     */
    @Override
    public final DnsQuery newQuery(Question call) {
        return RealDnsCache.b((RealDnsCache) this.target, (DnsQuery.Factory) this.payload, call);
    }

    /**
     * Runs one computation of the fetch task on whatever thread executes this runnable, then
     * publishes the value through the task's result holder.
     */
    @Override
    public final void run() {
        final FetchTask target = (FetchTask) this.target;
        // Stores the result computed from the combiner, the task's input and 0.
        target.result.set(target.compute((FetchCombiner) this.payload, target.input, 0));
    }

    /**
     * Continuation step. It receives the finished previous task and returns what the chosen
     * handler helper yields, and under the Task continuation contract that value becomes the
     * result of the continued task.
     */
    @Override
    public final Object then(final Task task) {
        // Kinds 4 and 3 forward to the fetch handler. Every other kind goes to the realtime client
        // with the stored task.
        switch (this.kind) {
            case 4: {
                // Kind 4 passes the stored HashMap along with the finished task.
                return ConfigFetchHandler.d((ConfigFetchHandler) this.target, (HashMap) this.payload, task);
            }
            case 3: {
                // Kind 3 passes the stored Date along with the finished task.
                return ConfigFetchHandler.c((ConfigFetchHandler) this.target, (Date) this.payload, task);
            }
            default: {
                // In this branch the payload is another Task, handed to the realtime client
                // together with the one that just finished.
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.target, (Task) this.payload, task);
            }
        }
    }
}

// Also left out (cut verbatim): onMenuItemClick's kinds 8, 9, 11, 17, 21 and 24, which nothing in this version constructs (the program builds TaskCallback's menus with kinds 2, 10, 12, 13, 22 and 23, and kind 27 as a reward callback); they name screens' classes that the tree does not hold under these names (ChatListFragment, ScheduleFragment, ReactionLoadJob, SaveProfileAction …).
/*
            case 8: {
                final ListViewHolder listViewHolder = (ListViewHolder) this.target;
                final FakeFeedEntity fakeFeedEntity = (FakeFeedEntity) this.payload;
                final int absoluteAdapterPosition3 = listViewHolder.getAbsoluteAdapterPosition();
                final ConsumerDispatcher dispatcher = listViewHolder.dispatcher;
                // Actions are sent only while the holder still has a position. The entity is the
                // one bound to this callback, not one looked up by position.
                if (absoluteAdapterPosition3 != -1) {
                    final int itemId7 = menuItem.getItemId();
                    if (itemId7 == R.id.delete_item) {
                        dispatcher.accept(new FeedDeleteAction(fakeFeedEntity));
                    }
                    else if (itemId7 == R.id.note_item) {
                        dispatcher.accept(new FeedNoteAction(fakeFeedEntity));
                    }
                    else if (itemId7 == R.id.add_tag_item) {
                        dispatcher.accept(new FeedTagAction(fakeFeedEntity));
                    }
                }
                return false;
            }
            case 9: {
                final FBPostDetailsActivity fbPostDetailsActivity = (FBPostDetailsActivity) this.target;
                final Comment comment = (Comment) this.payload;
                final int companionId = FBPostDetailsActivity.companionId;
                final int itemId5 = menuItem.getItemId();
                // Unlike the other branches, edit and delete report the click as handled (true).
                // Other item ids return false.
                if (itemId5 == R.id.edit_item) {
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("COMMENT_KEY", comment);
                    bundle.putParcelable("FEED_KEY", fbPostDetailsActivity.getViewModel().getFeed());
                    fbPostDetailsActivity.launcher.launch(bundle, null);
                }
                else {
                    if (itemId5 != R.id.delete_item) {
                        return false;
                    }
                    final SuspendOwner viewModel = fbPostDetailsActivity.getViewModel();
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new ReactionCoroutine(viewModel, comment, null, 1), 3);
                }
                return true;
            }
            case 11: {
                final ListPresenter presenter = ((ImageAdapter2) this.target).presenter;
                final RecyclerView.ViewHolder holder = (ImageViewHolder) this.payload;
                final int itemId3 = menuItem.getItemId();
                if (itemId3 == R.id.delete_item) {
                    // -1 is RecyclerView.NO_POSITION. The menu does nothing for a holder that is
                    // no longer bound.
                    final int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    final ValueHolder liveData = presenter.liveData;
                    if (absoluteAdapterPosition != -1) {
                        final List list = (List) liveData.getValue();
                        if (list != null) {
                            // Works on a copy and sets a new list, so the list held by liveData is
                            // never modified in place.
                            final ArrayList<String> list2 = new ArrayList<>(list);
                            final String s = list2.remove(absoluteAdapterPosition);
                            liveData.setValue(list2);
                            // The file is deleted only after the path has left the list.
                            TextUtils2.deleteFile(s, null);
                            presenter.refreshList();
                        }
                    }
                }
                else if (itemId3 == R.id.move_item) {
                    final int absoluteAdapterPosition2 = holder.getAbsoluteAdapterPosition();
                    final ValueHolder liveData2 = presenter.liveData;
                    if (absoluteAdapterPosition2 != -1) {
                        final List list3 = (List) liveData2.getValue();
                        if (list3 != null) {
                            final ArrayList<String> list4 = new ArrayList<>(list3);
                            // A single-item list is left unchanged. For [a, b, c], moving index 0
                            // gives [b, c, a], and moving index 2 gives [c, a, b].
                            if (list4.size() != 1) {
                                // the last item wraps around to the front, any other goes to the end
                                if (absoluteAdapterPosition2 == list4.size() - 1) {
                                    list4.add(0, list4.remove(list4.size() - 1));
                                }
                                else {
                                    list4.add(list4.remove(absoluteAdapterPosition2));
                                }
                                liveData2.setValue(list4);
                                presenter.refreshList();
                            }
                        }
                    }
                }
                return false;
            }
            case 17: {
                final LockScreenFragment fragment = (LockScreenFragment) ((PreviewItemAdapter) this.target).items;
                final FakeLockScreenEntity fakeLockScreenEntity = (FakeLockScreenEntity) this.payload;
                final int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.delete_item) {
                    final PostRepository repository = fragment.getRepository();
                    final String wallpaperPath = fakeLockScreenEntity.wallpaperPath;
                    // The wallpaper file is removed before the entity delete is queued. Entities
                    // without a wallpaper skip this.
                    if (wallpaperPath != null) {
                        TextUtils2.deleteFile(wallpaperPath, "lock_screen_wallpaper_" + fakeLockScreenEntity.id + ".png");
                    }
                    repository.execute(null, new DataSyncJob(repository, fakeLockScreenEntity, null, 0));
                }
                else if (itemId2 == R.id.note_item) {
                    final Context context2 = fragment.getContext();
                    if (context2 != null) {
                        final EmojiEditText emojiEditText = new EmojiEditText(context2, null);
                        // Adds 16 pixels on the left and right. These are raw pixels, not
                        // density-scaled.
                        emojiEditText.setPadding(emojiEditText.getPaddingLeft() + 16, emojiEditText.getPaddingTop(), emojiEditText.getPaddingRight() + 16, emojiEditText.getPaddingBottom());
                        UiUtils.setTextAndVisibility(emojiEditText, fakeLockScreenEntity.note, false);
                        final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context2);
                        dialogBuilder.setTitle(R.string.note);
                        dialogBuilder.setMessage(R.string.note_message);
                        dialogBuilder.setView(emojiEditText).setPositiveButton(R.string.ok, new NoteSaveListener(emojiEditText, fragment, fakeLockScreenEntity, 0)).setNegativeButton(R.string.cancel, null).create().show();
                    }
                }
                else if (itemId2 == R.id.add_tag_item) {
                    final TagsDialogFragment tagsDialogFragment = new TagsDialogFragment();
                    tagsDialogFragment.listener = new ItemBinding(10, (Object) fragment, (Object) fakeLockScreenEntity);
                    tagsDialogFragment.show(fragment.getParentFragmentManager(), "TagsFragment");
                }
                return false;
            }
            case 21: {
                final ScheduleFragment scheduleFragment = (ScheduleFragment) this.target;
                final View view = (View) this.payload;
                final ScheduleFragmentCompanion companion = ScheduleFragment.companion;
                final int itemId12 = menuItem.getItemId();
                // Only the tutorial item works without a view. The other items apply a modifier to
                // the given view.
                if (itemId12 == R.id.tutorial) {
                    final Context context4 = scheduleFragment.getContext();
                    if (context4 != null) {
                        CollectionUtils.showMessageDialog(context4, R.string.tutorial, R.string.unread_messages_tutorial, R.string.ok, null, 24);
                    }
                }
                else if (itemId12 == R.id.delete_item) {
                    scheduleFragment.applyModifier(view, MessageModifier.DELETE, null);
                }
                else if (itemId12 == R.id.move_up_item) {
                    scheduleFragment.applyModifier(view, MessageModifier.MOVE_UP, null);
                }
                else if (itemId12 == R.id.move_down_item) {
                    scheduleFragment.applyModifier(view, MessageModifier.MOVE_DOWN, null);
                }
                return false;
            }
            // (kind 22 is back in the build: NotificationSettingsAdapter now builds OptionsViewHolder)
            // (kind 23, the X post details' reply thread type, is back in the build: PostDetailsMenuListener builds it)
            case 24: {
                final MessageViewHolder11 messageViewHolder11 = (MessageViewHolder11) this.target;
                final MessageListAdapter2 messageListAdapter2 = (MessageListAdapter2) this.payload;
                TwitterPost fakePostEntity2 = null;
                // The post is looked up by position in the owner's list. getOrNull yields null for
                // a stale index, and the menu then does nothing.
                if (messageViewHolder11.getAbsoluteAdapterPosition() != -1) {
                    fakePostEntity2 = (TwitterPost) ListUtils2.getOrNull(messageViewHolder11.getAbsoluteAdapterPosition(), messageViewHolder11.owner.messages);
                }
                if (fakePostEntity2 != null) {
                    final int itemId6 = menuItem.getItemId();
                    if (itemId6 == R.id.delete_item) {
                        final PostsFragment listener2 = messageListAdapter2.listener;
                        if (listener2 != null) {
                            final PostRepository repository = listener2.getRepository();
                            // Photos are released before the delete is queued.
                            fakePostEntity2.releasePhotos();
                            repository.execute(null, new SubmitSuspendLambda(repository, fakePostEntity2, null, 0));
                        }
                    }
                    else if (itemId6 == R.id.note_item) {
                        final Fragment listener3 = messageListAdapter2.listener;
                        if (listener3 != null) {
                            final Context context3 = listener3.getContext();
                            if (context3 != null) {
                                final String note = fakePostEntity2.note;
                                final String string2 = listener3.getString(R.string.note);
                                string2.getClass();
                                final String string3 = listener3.getString(R.string.note);
                                string3.getClass();
                                CollectionUtils.showEditTextDialog(context3, note, string2, string3, null, new MultiActionLambda(28, listener3, fakePostEntity2), null, null, 464);
                            }
                        }
                    }
                    else if (itemId6 == R.id.add_tag_item) {
                        final Fragment listener4 = messageListAdapter2.listener;
                        if (listener4 != null) {
                            final TagsDialogFragment tagsDialogFragment2 = new TagsDialogFragment();
                            tagsDialogFragment2.listener = new ItemBinding(20, (Object) listener4, (Object) fakePostEntity2);
                            tagsDialogFragment2.show(listener4.getParentFragmentManager(), "TagsFragment");
                        }
                    }
                }
                return false;
            }
*/

// Also left out (cut verbatim): the consent-update and earned-reward callbacks (and the two
// interfaces in the class header: `implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
// MenuItemClickListener, OnUserEarnedRewardListener`). Nothing in this version hands a TaskCallback to
// the consent SDK, and its rewarded-ad kinds 27 and 28 are built only by DeferredActionInvoker, which
// stays out (README); they name classes that no file holds (ConsentFormState, ConsentDismissListener,
// ProfileStateFactory, ActionController, CreditReason).
// onUserEarnedReward and its kind 27 (DeferredActionInvoker action 1, the rewarded ad) are
// back in the build. Kind 28, built by DeferredActionInvoker's rewarded-interstitial action (cut
// too), stays here: it adds a credit through the loader's CreditStore, and this tree's
// RewardedInterstitialLoader holds none (its scope is the coroutine scope its retries run on).
/*
public final class TaskCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, MenuItemClickListener, OnUserEarnedRewardListener {
    @Override
    public final void onConsentInfoUpdateSuccess() {
        final MainActivity activity = (MainActivity) this.target;
        final ConsentFormState state = (ConsentFormState) this.payload;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(state));
    }

    @Override
    public final void onUserEarnedReward(RewardItem e) {
        switch (this.kind) {
            // (kind 27 is back in the build)
            default: {
                final ActionController actionController = (ActionController) this.payload;
                e.getClass();
                ((AtomicBoolean) this.target).set(true);
                final CreditStore scope = actionController.scope;
                final int intValue = ((Number) scope.creditsState.getValue()).intValue();
                // Adds at most one credit and never lifts the total past 30. At 29 it gives 30. At
                // 30, or 35 (where n is -5 and clamps to 0), nothing changes.
                final int n = 30 - intValue;
                int n2;
                if (n < 0) {
                    n2 = 0;
                }
                else {
                    n2 = n;
                }
                final int min = Math.min(1, n2);
                if (min > 0) {
                    scope.setCredits(intValue + min, CreditReason.REWARDED_AD);
                }
            }
        }
    }

*/

// Also left out (cut verbatim): onMenuItemClick's kind 29, the status rows' menu (delete,
// note, add tag). The status list of this tree (StatusListFragment's StatusListAdapter) does not
// build it; its one builder, ItemClickListener's default case, is set on the users list's rows
// (ItemViewHolder, UserListAdapter); and it names classes that no file holds (StatusViewHolder,
// PostListAdapter, PostRepository, SubmitSuspendLambda2, ObjectPool) and members that Message3
// does not have (imagePath, iconPath, imageFileName, iconFileName).
/*
            default: {
                final RecyclerView.ViewHolder holder = (StatusViewHolder) this.target;
                final PostListAdapter postListAdapter = (PostListAdapter) this.payload;
                // The message is looked up by the holder's current position. Nothing happens if
                // the position is gone or out of range.
                if (holder.getAbsoluteAdapterPosition() != -1) {
                    final Message3 message3 = (Message3) ListUtils2.getOrNull(holder.getAbsoluteAdapterPosition(), postListAdapter.items);
                    final StatusListFragment listener7 = postListAdapter.listener;
                    if (message3 != null) {
                        final int itemId14 = menuItem.getItemId();
                        if (itemId14 == R.id.delete_item) {
                            final PostRepository repository = listener7.getRepository();
                            final String imagePath = message3.imagePath;
                            if (imagePath != null) {
                                // The image and icon files are deleted before the message delete
                                // is queued, each only if its path is set.
                                TextUtils2.deleteFile(imagePath, message3.imageFileName());
                            }
                            final String iconPath = message3.iconPath;
                            if (iconPath != null) {
                                TextUtils2.deleteFile(iconPath, message3.iconFileName());
                            }
                            repository.execute(null, new SubmitSuspendLambda2(repository, message3, null, 0));
                        }
                        else if (itemId14 == R.id.note_item) {
                            final Context context6 = listener7.getContext();
                            if (context6 != null) {
                                final String note = message3.note;
                                // A missing note starts the dialog empty.
                                final String s3 = (note == null) ? "" : note;
                                final String string6 = listener7.getString(R.string.note);
                                string6.getClass();
                                final String string7 = listener7.getString(R.string.note_message);
                                string7.getClass();
                                CollectionUtils.showEditTextDialog(context6, s3, string6, string7, null, new CallbackTwo(4, (Object) listener7, (Object) message3), new ViewModelInitializer(23), null, 336);
                            }
                        }
                        else if (itemId14 == R.id.add_tag_item) {
                            final TagsDialogFragment tagsDialogFragment4 = new TagsDialogFragment();
                            tagsDialogFragment4.listener = new ObjectPool(4, (Object) listener7, (Object) message3);
                            tagsDialogFragment4.show(listener7.getParentFragmentManager(), "TagsFragment");
                        }
                    }
                }
                return false;
            }
*/
