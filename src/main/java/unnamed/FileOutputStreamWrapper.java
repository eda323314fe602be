/*
 * Exposes a FileOutputStream as a plain OutputStream whose writes and flushes reach the file
 * stream, while closing the wrapper leaves that file stream open.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Forwards writes to the wrapped stream but ignores close().
public final class FileOutputStreamWrapper extends OutputStream {
    public final FileOutputStream fileStream;

    public FileOutputStreamWrapper(FileOutputStream fileStm) {
        this.fileStream = fileStm;
    }

    /**
     * The holder of fileStream must close it directly, because closing this wrapper has no effect.
     */
    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        // getClass() acts as a null check: a null array throws NullPointerException before
        // anything is written.
        bArr.getClass();
        this.fileStream.write(bArr);
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        this.fileStream.write(i);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        bArr.getClass();
        this.fileStream.write(bArr, i, i2);
    }
}
