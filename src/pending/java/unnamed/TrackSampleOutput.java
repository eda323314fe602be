/*
 * A sink for one media track that receives a format, sample bytes from a source or a byte array,
 * and per-sample metadata through commitSample.
 */
package unnamed;

public interface TrackSampleOutput {
    void appendBytes(ParsableByteArray data, int length, int part);

    void commitSample(long timestamp, int flags, int size, int offset, ByteRangeKey byteRangeKey);

    int readFromSource(SourceInput input, int length, boolean allowEndOfStream);

    void setFormat(Format format);

    default int readSampleData(SourceInput input, int length, boolean allowEndOfStream) {
        return readFromSource(input, length, allowEndOfStream);
    }

    default void onSeek(long position) {
    }

    /**
     * Forwards to appendBytes with part 0.
     */
    default void appendSampleData(int length, ParsableByteArray data) {
        appendBytes(data, length, 0);
    }
}
