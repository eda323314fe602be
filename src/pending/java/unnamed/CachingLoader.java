/*
 * Loads one media chunk through a chunk extractor in a way that can resume. readPosition keeps how
 * many bytes past dataSpec.position have been consumed, so a later load() reopens the source at
 * that offset. Only the first load, with readPosition 0, applies the sample offset to every output
 * buffer and starts the extractor with the clipped time range shifted by that offset. cancel()
 * sets a volatile flag that is checked between extractor reads. isFinished() turns true only after
 * a load that ended without cancellation.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;

public final class CachingLoader extends MediaChunkBase {
    public final ChunkExtractorWrapper extractor;
    public final int chunkCount;
    public volatile boolean cancelled;
    public final long sampleOffsetUs;
    public boolean loadCompleted;
    public long readPosition;

    public CachingLoader(DataSource dataSource, ReadSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex, int chunkCount, long sampleOffsetUs, ChunkExtractorWrapper extractor) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, clippedStartTimeUs, clippedEndTimeUs, chunkIndex);
        this.chunkCount = chunkCount;
        this.sampleOffsetUs = sampleOffsetUs;
        this.extractor = extractor;
    }

    @Override
    public final long getNextChunkIndex() {
        // Points past all chunks this loader covers; for example, chunkIndex 10 with chunkCount 3
        // gives 13.
        return this.chunkIndex + this.chunkCount;
    }

    @Override
    public final boolean isFinished() {
        return this.loadCompleted;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void load() throws IOException {
        ChunkTrackOutputs outputs = (ChunkTrackOutputs) Preconditions.checkNotNull(output);
        // Setup runs only before any bytes are read, so a resumed load keeps the extractor state
        // it already built.
        if (this.readPosition == 0) {
            long offsetUs = this.sampleOffsetUs;
            SampleBuffer[] sampleBuffers = outputs.sampleBuffers;
            for (SampleBuffer sampleBuffer : sampleBuffers) {
                // Only buffers whose offset really differs are updated and flagged.
                if (sampleBuffer.sampleOffsetUs != offsetUs) {
                    sampleBuffer.sampleOffsetUs = offsetUs;
                    sampleBuffer.offsetChanged = true;
                }
            }
            ChunkExtractorWrapper extractorWrapper = this.extractor;
            long clippedStart = this.clippedStartTimeUs;
            long startUs = clippedStart - offsetUs;
            // This marker value skips the shift and is passed on unchanged, for both the start and
            // the end.
            if (clippedStart == -9223372036854775807L) {
                startUs = -9223372036854775807L;
            }
            long clippedEnd = this.clippedEndTimeUs;
            extractorWrapper.init(outputs, startUs, clippedEnd != -9223372036854775807L ? clippedEnd - offsetUs : -9223372036854775807L);
        }
        long position = this.readPosition;
        try {
            // Opens only the part of the spec not yet consumed.
            ReadSpec subSpec = this.dataSpec.subrange(position);
            CountingDataSource source = this.dataSource;
            long length = source.open(subSpec);
            ExtractorReader input = new ExtractorReader(source, subSpec.position, length);
            try {
                while (!this.cancelled) {
                    // A result of 0 keeps reading, and checkState throws on 1. Any other value
                    // ends the loop.
                    int result = this.extractor.delegate.read(input, ChunkExtractorWrapper.SEEK_POSITION);
                    Preconditions.checkState(result != 1);
                    if (result != 0) {
                        break;
                    }
                }
                Format format = this.trackFormat;
                String mimeType = format.mimeType;
                int tilesX = format.tileCountHorizontal;
                int tilesY = format.tileCountVertical;
                // Image tracks split into tiles get one empty sample per extra tile.
                if (MimeTypeUtil.isImage(mimeType) && (tilesX > 1 || tilesY > 1) && tilesX != -1 && tilesY != -1) {
                    TrackSink trackSink = outputs.track(4);
                    // For example, 3 by 2 tiles over a 6000 us chunk gives tileCount 6 and
                    // tileDurationUs 1000, with empty samples committed at 1000 through 5000 us
                    // and none at 0.
                    int tileCount = tilesX * tilesY;
                    long tileDurationUs = (this.endTimeUs - this.startTimeUs) / tileCount;
                    for (int tile = 1; tile < tileCount; tile++) {
                        trackSink.appendSampleData(0, new ParsableByteArray());
                        trackSink.commitSample(tile * tileDurationUs, 0, 0, 0, null);
                    }
                }
            } finally {
                // Placed in finally so the consumed offset is kept even when a read throws, and
                // the next load resumes there.
                this.readPosition = input.position - this.dataSpec.position;
            }
        } finally {
            // The source is closed whether reading succeeded or threw.
            ViewUtils.closeQuietly(this.dataSource);
        }
        // A cancelled load leaves loadCompleted false.
        this.loadCompleted = !this.cancelled;
    }
}
