/*
 * Models one segment in a chain where each segment links to a previous one. It holds SEGMENT_SIZE
 * atomic cells indexed by slot. Cancelling a slot marks its cell CANCELLED and then reports the
 * cleaned slot to the base class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {

    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext2 context) {
        // The cell is marked before onSlotCleaned runs, so any cleanup that call starts already
        // sees the CANCELLED value.
        this.cells.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
