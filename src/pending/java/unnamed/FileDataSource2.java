/*
 * Exposes a RandomAccessFile or a FileChannel as a SeekableHandle, giving its size, positioned
 * reads and closing. The int passed at construction picks the cast in every method: 0 means
 * RandomAccessFile and any other value means FileChannel, so a mismatched pair fails with
 * ClassCastException. The methods are synchronized because each read first moves the shared file
 * position and then reads from it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileDataSource2
        extends SeekableHandle
    {
        public final int mode;
        public final Closeable file;

        public FileDataSource2(Closeable closeable, int i) {
            super();
            this.mode = i;
            this.file = closeable;
        }

        @Override
        public final synchronized long computeSize()
            throws IOException
        {
            int i = this.mode;
            if (i == 0) {
                return ((RandomAccessFile)this.file).length();
            }
            return ((FileChannel)this.file).size();
        }

        @Override
        public final synchronized void releaseResources()
        {
            try {
                int i = this.mode;
                if (i == 0) {
                    ((RandomAccessFile)this.file).close();
                    return;
                }
                ((FileChannel)this.file).close();
            } catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }

        @Override
        public final synchronized int readAt(long position, byte[] dst, int offset, int length)
        {
            try {
                int i = this.mode;
                if (i == 0) {
                    int bytesAcquired = 0;
                    // Throws NullPointerException at once when dst is null, before the file
                    // position is changed.
                    dst.getClass();
                    ((RandomAccessFile)this.file).seek(position);
                    // Loops until length bytes are read or end of file is reached. A short read
                    // returns the bytes read so far, and end of file at the first read returns -1.
                    // Example: with 4 bytes left before the end, a request for 10 returns 4.
                    for (;;) {
                        if (bytesAcquired < length) {
                            int count = ((RandomAccessFile)this.file).read(dst, offset + bytesAcquired, length - bytesAcquired);
                            if (count != -1) {
                                bytesAcquired += count;
                                continue;
                            } else if (bytesAcquired == 0) {
                                bytesAcquired = -1;
                            }
                        }
                        break;
                    }
                    return bytesAcquired;
                }
                int bytesAcquired2 = 0;
                dst.getClass();
                ((FileChannel)this.file).position(position);
                // The wrapped buffer's position advances with each read, so later reads fill dst
                // after the bytes already stored, staying between offset and offset+length.
                ByteBuffer buffer = ByteBuffer.wrap(dst, offset, length);
                while (bytesAcquired2 < length) {
                    int count2 = ((FileChannel)this.file).read(buffer);
                    if (count2 == -1) {
                        if (bytesAcquired2 == 0) {
                            bytesAcquired2 = -1;
                            break;
                        }
                        break;
                    }
                    bytesAcquired2 += count2;
                }
                return bytesAcquired2;
            } catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }

        // Rethrows a checked exception without declaring it on the overriding method.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure makes the cast unchecked, so the original exception is thrown as is. The
            // RuntimeException return type only lets callers write throw in front of the call.
            throw (T) thrown;
        }
    }
