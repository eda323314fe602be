/*
 * Data sink that discards everything: writes skip the given bytes in the source, and close and
 * flush do nothing.
 */
package unnamed;

public final class NoOpSink implements DataSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override
    public final void write(Buffer2 source, long j) {
        source.getClass();
        source.skip(j);
    }
}
