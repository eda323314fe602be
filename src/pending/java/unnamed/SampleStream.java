package unnamed;

public interface SampleStream {

    /**
     * Returns the number of buffered bytes; 0 unless overridden.
     */
    default int getBufferedBytes() {
        // Implementations that track no buffer can keep this default. Callers then always see 0
        // rather than an error.
        return 0;
    }

    /**
     * Returns whether data is available to be read.
     */
    boolean isReady();

    /**
     * Throws an error that's preventing data from being read. Does nothing if no such error exists.
     */
    void maybeThrowError();

    /**
     * Attempts to read from the stream.
     *
     * @param formatHolder Holder to populate in the case of reading a format.
     * @param buffer Buffer to populate in the case of reading a sample.
     * @param readFlags Flags that control the read operation.
     * @return The result of the read.
     */
    int readData(FlowBinder formatHolder, DecoderInputBuffer buffer, int readFlags);

    /**
     * Skips data up to the given position.
     *
     * @param positionUs The position in microseconds.
     */
    int skipData(long positionUs);
}
