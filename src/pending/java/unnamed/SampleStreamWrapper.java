/*
 * Exposes one track of a chunk-based source as a sample stream, reading from that track's
 * SampleQueue while checking the owner's pending reset, loading status and last chunk. Reads and
 * skips are held back once the queue's read index reaches the first sample index that
 * owner.lastChunk reports for trackIndex + 1. The first read or skip that goes through announces
 * the track's format downstream once.
 */
package unnamed;

public final class SampleStreamWrapper implements SampleStream {

  public final SampleQueue queue;
  public final int trackIndex;
  public final ChunkSampleSource parent;
  public final ChunkSampleSource owner;
  /**
   * Set by reportFormat so the format is announced at most once per wrapper.
   */
  public boolean sentinelSent;

  public SampleStreamWrapper(ChunkSampleSource owner, ChunkSampleSource parent, SampleQueue queue, int trackIndex) {
    this.owner = owner;
    this.parent = parent;
    this.queue = queue;
    this.trackIndex = trackIndex;
  }

  @Override
  public final void maybeThrowError() {
  }

  // Reports this track's format downstream, only the first time.
  public final void reportFormat() {
    if (!this.sentinelSent) {
      ChunkSampleSource owner = this.owner;
      EventDispatcher dispatcher = owner.eventDispatcher;
      int[] trackTypes = owner.trackTypes;
      int index = this.trackIndex;
      // Uses the owner's type and format for this track and the owner's current positionUs.
      dispatcher.downstreamFormatChanged(trackTypes[index], owner.trackFormats[index], 0, null, owner.positionUs);
      this.sentinelSent = true;
    }
  }

  @Override
  public final boolean isReady() {
    ChunkSampleSource owner = this.owner;
    // Nothing counts as ready while a reset is pending, whatever the queue holds.
    return !owner.hasPendingReset() && this.queue.isReady(owner.loadingFinished);
  }

  @Override
  public final int readData(FlowBinder formatHolder, DecoderInputBuffer buffer, int flags) {
    ChunkSampleSource owner = this.owner;
    if (!owner.hasPendingReset()) {
      MediaChunkInfo chunk = owner.lastChunk;
      SampleQueue queue = this.queue;
      // With no last chunk there is no bound; otherwise the read goes ahead only while the read
      // index is below that chunk's first sample index for trackIndex + 1.
      if (chunk == null || chunk.getFirstSampleIndex(this.trackIndex + 1) > queue.getReadIndex()) {
        this.reportFormat();
        return queue.read(formatHolder, buffer, flags, owner.loadingFinished);
      }
    }
    // Returned both during a pending reset and once the read index reaches the bound.
    return -3;
  }

  @Override
  public final int skipData(long positionUs) {
    ChunkSampleSource owner = this.owner;
    if (owner.hasPendingReset()) {
      return 0;
    }
    boolean loadingFinished = owner.loadingFinished;
    SampleQueue queue = this.queue;
    // Example: the queue allows 10, the last chunk starts at 7 and the read index is 4, so the
    // count becomes 3.
    int count = queue.getSkipCount(positionUs, loadingFinished);
    MediaChunkInfo chunk = owner.lastChunk;
    if (chunk != null) {
      count = Math.min(count, chunk.getFirstSampleIndex(this.trackIndex + 1) - queue.getReadIndex());
    }

    queue.skip(count);
    // The format is announced only when at least one sample was skipped.
    if (count > 0) {
      this.reportFormat();
    }

    return count;
  }
}
