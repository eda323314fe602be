/*
 * Interface for a sized, closable block of bytes that supports single-byte reads, bulk array reads
 * and writes, and copying into another block.
 */
package unnamed;

public interface MemoryBlock {
    void close();
    byte byteAt(int index);
    void copyTo(MemoryBlock dest, int offset);
    boolean isClosed();
    int readBytes(int offset, byte[] array, int index, int count);
    long position();
    int getSize();
    int writeBytes(int writeOffset, byte[] array, int index, int count);
}
