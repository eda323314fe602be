/*
 * Loads a media stream from a URI. The loop opens the data source at the saved position, sniffs an
 * extractor and reads until the input ends, the loader is cancelled or an error occurs. Each
 * reopen rebuilds the request, adding If-Range with a strong ETag from the previous response. When
 * response headers give a metadata interval, reads pass through a MetadataDataSource that feeds
 * its own track output. pauseCondition is shared with the owner: after reading past
 * owner.continueLoadingInterval, the loader closes the condition, posts continueLoadingTask and
 * waits until the condition reopens.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HttpDataLoader implements LoadTask {

    public final MediaLoaderHost owner;
    public final Uri uri;
    public final ExtractorHolder extractorHolder;
    public final TimestampHolder positionHolder;
    public final LoadCondition pauseCondition;
    public final MediaLoaderHost eventSink;
    public final long position;
    public final TrackingDataSource dataSource;

    /**
     * volatile because cancel can be called from another thread while load is looping, and both
     * loops check it.
     */
    public volatile boolean canceled;

    public TrackSampleOutput trackOutput;
    public boolean pendingSeek;
    public LoadSpec dataSpec;
    public boolean paused;
    public long seekPosition;

    public HttpDataLoader(
            MediaLoaderHost owner,
            Uri uri,
            DataSource dataSource,
            DefaultExtractorHolder extractorHolder,
            MediaLoaderHost eventSink,
            LoadCondition pauseCondition) {
        this.owner = owner;
        this.uri = uri;
        this.dataSource = new TrackingDataSource(dataSource);
        this.extractorHolder = extractorHolder;
        this.eventSink = eventSink;
        this.pauseCondition = pauseCondition;
        this.positionHolder = new TimestampHolder(0);
        this.pendingSeek = true;
        // Despite its name, this field is a per-loader id taken from a shared counter, not a
        // stream offset.
        this.position = UriSnapshot.idCounter.getAndIncrement();
        this.dataSpec = buildDataSpec(0L, null);
    }

    public final LoadSpec buildDataSpec(long position, String etag) {
        Map defaultHeaders = MediaLoaderHost.DEFAULT_HEADERS;
        // Weak validators (the "W/" prefix) are not sent because If-Range needs a strong one; for
        // example "W/\"x\"" keeps the default headers, while "\"x\"" adds If-Range.
        Map headers =
                (etag == null || etag.startsWith("W/"))
                        ? defaultHeaders
                        : ImmutableMap.builder()
                                .putAll(defaultHeaders)
                                .put("If-Range", etag)
                                .buildKeepingLast();
        Map emptyHeaders = Collections.EMPTY_MAP;
        Uri uri = this.uri;
        Preconditions.checkNotNull(uri, "The uri must be set.");
        // Requests from the given offset with -1 as the length argument.
        return new LoadSpec(uri, 1, null, headers, position, -1L, null, 6);
    }

    @Override
    public final void cancel() {
        this.canceled = true;
    }

    @Override
    public final void load() throws IOException {
        long loadStart = 0;
        int result = 0;
        String etag = null;
        // A result of 0 means keep reading, and the outer loop reopens the source each time an
        // inner read returns 1.
        while (result == 0 && !canceled) {
            try {
                loadStart = positionHolder.timestamp;
                dataSpec = buildDataSpec(loadStart, etag);
                long length = dataSource.open(dataSpec);
                // A cancel during open returns at once, and the finally block still closes the
                // source.
                if (canceled) {
                    return;
                }
                List etagHeaders = (List) dataSource.source.getResponseHeaders()
                        .get("ETag");
                etag = (etagHeaders != null && !etagHeaders.isEmpty())
                        ? (String) etagHeaders.get(0)
                        : null;
                // The length is turned into an absolute end offset; for example, loadStart 1000
                // and length 500 give 1500, which is passed to sniff.
                if (length != -1) {
                    length += loadStart;
                    MediaLoaderHost eventSink = owner;
                    eventSink.handler.post(new TaskRunnable2(eventSink, 0));
                }
                owner.metadataHeaders = MetadataHeaders.parse(dataSource.source.getResponseHeaders());
                TrackingDataSource source = dataSource;
                DataSource interceptSource = source;
                // With a metadata interval present, the extractor reads through the intercepting
                // source, and a metadata track is created with its format set before any reads.
                if ((owner.metadataHeaders != null) && (owner.metadataHeaders.metadataInterval != -1)) {
                    interceptSource =
                            new MetadataDataSource(source, owner.metadataHeaders.metadataInterval, this);
                    trackOutput = owner.createTrackOutput(new TrackId(0, true));
                    trackOutput.format(MediaLoaderHost.METADATA_FORMAT);
                }
                ((DefaultExtractorHolder) extractorHolder).sniff(
                        interceptSource,
                        uri,
                        dataSource.source.getResponseHeaders(),
                        loadStart,
                        length,
                        eventSink);
                if (owner.metadataHeaders != null) {
                    Extractor current = ((DefaultExtractorHolder) extractorHolder).extractor;
                    if (current != null && current instanceof StreamExtractor) {
                        ((StreamExtractor) current).metadataEnabled = true;
                    }
                }
                // pendingSeek starts true, so only the first successful open seeks the extractor
                // to loadStart with seekPosition.
                if (pendingSeek) {
                    Extractor extractor = Preconditions.checkNotNull(
                            ((DefaultExtractorHolder) extractorHolder).extractor);
                    extractor.seek(loadStart, seekPosition);
                    pendingSeek = false;
                }
                while (result == 0 && !canceled) {
                    try {
                        LoadCondition lock = pauseCondition;
                        synchronized (lock) {
                            // Blocks while the owner keeps the condition closed; an interrupt
                            // becomes InterruptedIOException, which ends load.
                            while (!lock.isOpen) {
                                lock.clock.getClass();
                                lock.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }

                    DefaultExtractorHolder holder = (DefaultExtractorHolder) extractorHolder;
                    Extractor extractor = Preconditions.checkNotNull(holder.extractor);
                    TimestampHolder pos = positionHolder;
                    result = extractor.read(Preconditions.checkNotNull(holder.input), pos);
                    long progress = ((DefaultExtractorHolder) extractorHolder).getPosition();
                    long ceiling = owner.continueLoadingInterval;
                    long target = loadStart + ceiling;
                    // For example, with loadStart 0, an interval of 1,000,000 and progress
                    // 1,000,100, the condition closes, continueLoadingTask is posted and loadStart
                    // becomes 1,000,100; the next iteration then waits.
                    if (progress > target) {
                        LoadCondition lock = pauseCondition;
                        synchronized (lock) {
                            lock.isOpen = false;
                        }
                        MediaLoaderHost eventSink = owner;
                        eventSink.handler.post(eventSink.continueLoadingTask);
                        loadStart = progress;
                    }
                }
            } finally {
                // On any outcome except 1, the extractor's position is saved so a reopen resumes
                // there; on 1, the position the extractor wrote during read is kept.
                if (result != 1) {
                    long pos = ((DefaultExtractorHolder) extractorHolder).getPosition();
                    if (pos != -1) {
                        positionHolder.timestamp = ((DefaultExtractorHolder) extractorHolder).getPosition();
                    }
                }
                // The source is closed after every pass, including passes that end with an
                // exception or a cancel.
                ViewUtils.closeQuietly(dataSource);
            }
            // Result 1 reopens at the position now in positionHolder; any other nonzero result
            // ends the loop.
            if (result == 1) {
                result = 0;
            }
        }
    }
}
