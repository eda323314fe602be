package unnamed;

/**
 * Always ready and never skips. Every read immediately reports end of stream.
 */
public final class EmptySampleStream implements SampleStream {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    // marks the buffer as end of stream and reports it as read
    @Override
    public final int readData(FlowBinder flowBinder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }
}
