package unnamed;

import java.io.IOException;

/** Abstract base class for protocol message reading. */
public abstract class CodedReader {
  // Nesting depth while skipping messages; total pooled characters when used as a buffer pool.
  public int recursionDepth;

  public Object bufferPool;

  public CodedReader() {
    bufferPool = new BufferDeque();
  }

  public abstract double readDouble() throws IOException;

  public abstract float readFloat() throws IOException;

  public abstract long readUInt64() throws IOException;

  public abstract long readInt64() throws IOException;

  public abstract int readInt32() throws IOException;

  public abstract long readFixed64() throws IOException;

  public abstract int readFixed32() throws IOException;

  public abstract boolean readBool() throws IOException;

  public abstract String readString() throws IOException;

  public abstract String readStringRequireUtf8() throws IOException;

  public abstract ByteString2 readBytes() throws IOException;

  public abstract int readUInt32() throws IOException;

  public abstract int readEnum() throws IOException;

  public abstract int readSFixed32() throws IOException;

  public abstract long readSFixed64() throws IOException;

  public abstract int readSInt32() throws IOException;

  public abstract long readSInt64() throws IOException;

  /** Takes a pooled buffer if one is available, otherwise allocates one of the given size. */
  public char[] obtainBuffer(int size) {
    char[] buffer_ = null;
    synchronized (this) {
      BufferDeque pool = (BufferDeque) bufferPool;
      char[] entry = null;
      if (!pool.isEmpty()) {
        entry = (char[]) pool.removeLast();
      }
      if (entry != null) {
        // In pool use, this counter holds the total chars held in the pool, so taking a buffer
        // subtracts its length.
        recursionDepth -= entry.length;
        buffer_ = entry;
      }
    }
    if (buffer_ == null) {
      buffer_ = new char[size];
    }
    return buffer_;
  }

  /** Returns the given buffer to the pool while the pool stays below its size limit. */
  public void recycleBuffer(final char[] buf) {
    synchronized (this) {
      // The strict less-than keeps the pooled total under maxCachedSize. For example, with a limit
      // of 1000, holding 900 and a buffer of 100, the buffer is dropped rather than pooled.
      if (recursionDepth + buf.length < BufferConfig.maxCachedSize) {
        recursionDepth += buf.length;
        ((BufferDeque) bufferPool).addLast(buf);
      }
    }
  }

  public abstract boolean skipField(int tag) throws IOException;

  /** Skips fields until the end tag, refusing to nest deeper than 100 levels. */
  public void skipMessage() throws IOException {
    while (true) {
      int tag = readTag();
      if (tag == 0) {
        return;
      }
      if (recursionDepth >= 100) {
        throw new InvalidMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
      }
      // The depth is restored after each field. If skipField throws, the depth stays raised.
      ++recursionDepth;
      var flag = skipField(tag);
      --recursionDepth;
      if (!flag) {
        return;
      }
    }
  }

  public abstract void checkLastTag(final int expected) throws InvalidMessageException;

  public abstract int readTag() throws IOException;

  public abstract int getLastTag();

  public abstract boolean isAtEnd() throws IOException;

  public abstract int pushLimit(int byteLimit) throws InvalidMessageException;

  public abstract void popLimit(int oldLimit);

  public CodedReader(int ignored) {}
}
