/*
 * Buffer-based media sink: dequeue buffers, set format and offset, flush, release.
 */
package unnamed;

public interface MediaSink {

    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void flush();

    void release();

    void setFormat(PriorityBase priorityBase);

    void setOutputStreamOffset(long offsetUs);
}
