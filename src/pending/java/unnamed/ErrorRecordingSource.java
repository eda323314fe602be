/*
 * Wraps a Source so that any exception thrown by read is stored in failure and then rethrown
 * unchanged to the caller.
 */
package unnamed;

public final class ErrorRecordingSource extends ForwardingSource {
    public Exception failure;

    public ErrorRecordingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            this.failure = e;
            throw e;
        }
    }
}
