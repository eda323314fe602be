/*
 * Declares the operations a codec wrapper exposes: configuring size, frame rate, bitrate and
 * format, writing plain and timed buffers, reading and setting integer parameters, flushing,
 * resetting and releasing. No implementation or required call order appears here.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface CodecAdapter {
    void setIntValue(int index, int value);

    int queryRange(int offset, int size, int flags);

    void setFlag(int flags);

    void flush();

    boolean isReady();

    void writeTimed(long timestamp, int type, long length);

    void configure(int width, int height, int frameRate, int bitrate, int format);

    void release(int index);

    int getIntAt(int queueType, int key);

    void reset();

    Object getHandle();

    Object getBuffer();

    Object getState();

    void setMode(int mode);

    int getCount();

    void writeBuffer(int offset, ByteBuffer buffer);

    void writeBufferAt(int index, ByteBuffer data);

    void setIntParam(int key, int value);
}
