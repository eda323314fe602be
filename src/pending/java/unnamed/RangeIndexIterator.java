/*
 * Walks the indices of a TimeIndex from start to end, inclusive, and exposes the time and offset
 * at the current index. The cursor begins one before start, so next() must be called before the
 * first read.
 */
package unnamed;

public final class RangeIndexIterator implements IndexIterator {
    public final long end;
    public long current;
    public final TimeIndex source;
    public final long start;

    public RangeIndexIterator(TimeIndex source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
        this.current = start - 1;
    }

    @Override
    public final long getCurrentTime() {
        // Reads before the first next() or after next() has returned false go to
        // CoroutineErrors.indexOutOfRange.
        if (this.current >= this.start && this.current <= this.end) {
            return this.source.timeAt(this.current);
        } else {
            CoroutineErrors.indexOutOfRange();
            return 0;
        }
    }

    @Override
    public final long getCurrentOffset() {
        if (this.current >= this.start && this.current <= this.end) {
            return this.source.offsetAt(this.current);
        } else {
            CoroutineErrors.indexOutOfRange();
            return 0;
        }
    }

    @Override
    public final boolean next() {
        // Increments before comparing, so with start 2 and end 4 it returns true three times and
        // then false.
        return ++this.current <= this.end;
    }
}
