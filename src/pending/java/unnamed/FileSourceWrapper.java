/*
 * FileSource that exposes a BufferedSource together with a MessageSender and an Analytics value. A
 * closed flag guarded by a private lock makes source() and peekBody() throw IllegalStateException
 * after close.
 */
package unnamed;

import java.io.Closeable;
import java.util.Objects;

public final class FileSourceWrapper implements FileSource {
    public final MessageSender fileSystem;
    public final Analytics metadata;
    public final BufferedSource source;
    public final Object lock = new Object();
    public boolean closed;

    @Override
    public final Descriptor peekBody() {
        synchronized (lock) {
            if (closed)
                throw new IllegalStateException("closed");
        }
        return null;
    }

    public FileSourceWrapper(BufferedSource source, MessageSender fileSystem, Analytics metadata) {
        this.fileSystem = fileSystem;
        this.metadata = metadata;
        this.source = source;
    }

    /**
     * Sets closed under the lock, then closes the source if there is one. RuntimeExceptions
     * propagate and checked exceptions are ignored; a repeated call closes the source again.
     */
    @Override
    public final void close() {
        synchronized (lock) {
            closed = true;
            Closeable src = source;
            if (src != null) {
                try {
                    src.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final MessageSender getFileSystem() {
        return fileSystem;
    }

    @Override
    public final Analytics getMetadata() {
        return metadata;
    }

    @Override
    public final BufferedSource source() {
        BufferedSource src;
        synchronized (lock) {
            if (closed)
                throw new IllegalStateException("closed");
            // requireNonNull throws NullPointerException when the wrapper was built with a null
            // source.
            src = Objects.requireNonNull(source);
        }
        return src;
    }
}
