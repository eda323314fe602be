/*
 * Declares operations for configuring with a Bundle, queuing plain or crypto-described buffers by
 * index with a timestamp and flags, and flushing, starting, stopping and shutting down.
 */
package unnamed;

import android.os.Bundle;

public interface AudioSink {
    void configure(Bundle parameters);

    void queueBuffer(int index, int size, long timeUs, int flags);

    void queueSecureBuffer(int index, CryptoState cryptoState, long timeUs, int flags);

    void flush();

    void start();

    void stop();

    void shutdown();
}
