/*
 * A closeable resource stamped with a time in milliseconds. Its id comes from incrementing the
 * shared IdGenerator.nextId counter, so each new instance draws the next value. release() does
 * nothing.
 */
package unnamed;

public class DelayedTask2 extends CloseableResource {
    public final long timeMillis;

    public DelayedTask2(long timeMillis, long timeNanos, String label, ChartAxisCache scopedObject) {
        super(scopedObject.source, IdGenerator.nextId.incrementAndGet());
        this.timeMillis = timeMillis;


    }

    @Override
    public final void release() {
    }
}
