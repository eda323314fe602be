/*
 * Holds the shared state of an extractor whose subclasses supply readChunk and readSeekPosition;
 * reset puts that state back either fully or partly.
 */
package unnamed;

public abstract class BaseExtractor {

    public TrackSampleOutput trackOutput;
    public RenderCallback seekMap;
    public SeekHandler seekHandler;
    public boolean isEnded;
    public boolean isPrepared;
    public long durationUs;
    public TaggedHolder seekBuffer;
    public int state;
    public int seekRetryCount;
    public long durationMs;
    public long lastSeekPosition;
    public final ScratchBuffer scratchBuffer = new ScratchBuffer();
    public long startPosition;

    public BaseExtractor() {
        this.seekBuffer = new TaggedHolder(6);
    }

    public abstract boolean readChunk(ParsableByteArray byteBuffer, long j, TaggedHolder holder) throws ParserException;

    public abstract long readSeekPosition(ParsableByteArray byteBuffer);

    public void setLastSeekPosition(long seekPosition) {
        this.lastSeekPosition = seekPosition;
    }

    /**
     * True drops the seek buffer for a new one and zeroes start position and state; false keeps
     * both and sets state to 1. Either way durationMs becomes -1 and lastSeekPosition 0.
     */
    public void reset(boolean resetSeekBuffer) {
        if (resetSeekBuffer) {
            this.seekBuffer = new TaggedHolder(6);
            this.startPosition = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.durationMs = -1L;
        this.lastSeekPosition = 0L;
    }
}
