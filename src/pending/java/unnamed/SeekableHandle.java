/*
 * Base for a closeable source read at arbitrary positions and shared by cursors. Subclasses supply
 * reads, size and resource release. The lock guards only the closed flag and the open-cursor
 * count. After close, size and newCursor throw IllegalStateException. close marks the handle
 * closed once, and only then releases resources if no cursor is open.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SeekableHandle implements Closeable {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean closed;
    // Cursors handed out by newCursor; close() releases resources only while none are open.
    public int openCount;

    public abstract int readAt(long position, byte[] buffer, int destOffset, int count);
    public abstract long computeSize() throws IOException;
    public abstract void releaseResources();

    public final long size() throws IOException {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        // computeSize runs outside the lock, so a concurrent close can complete while it is still
        // running.
        return computeSize();
    }

    public final SeekableCursor newCursor(long position) {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }

            openCount++;
        } finally {
            lock.unlock();
        }
        // openCount was raised before unlocking, so a close that happens before this cursor exists
        // still keeps resources alive.
        return new SeekableCursor(this, position);
    }

    @Override
    public final void close() {
        lock.lock();
        try {
            if (closed) {
                return;
            }
            closed = true;
            if (openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // Runs outside the lock, and only on the first close with zero open cursors; later calls
        // return early.
        releaseResources();
    }
}
