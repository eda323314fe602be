/*
 * One segment of ChannelPool slots, identified by id. Slot i uses two cells of slots: cell 2i
 * holds the waiter and cell 2i+1 holds the state, which is why the array is twice SEGMENT_SIZE
 * long. onCancellation moves a slot's state to a done marker by compare-and-set, clears the
 * waiter, may hand the slot's global position to the pool, and may call the pool's handler with
 * the old waiter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class SlotSegment extends SegmentBase {
    public final ChannelPool pool;
    public final AtomicReferenceArray slots;

    public SlotSegment(long segmentId, SlotSegment previous, ChannelPool pool, int i) {
        super(segmentId, previous, i);
        this.pool = pool;
        this.slots = new AtomicReferenceArray(ChannelSegments.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelSegments.SEGMENT_SIZE;
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    @Override
    public final void onCancellation(int index, CoroutineContext selfRef) {
        int segmentSize = ChannelSegments.SEGMENT_SIZE;
        // An index at or above SEGMENT_SIZE selects the upper-half path and is shifted back into
        // range. For example, if SEGMENT_SIZE were 32, index 40 becomes slot 8 on the upper path.
        boolean upperHalf = index >= segmentSize;
        if (upperHalf) {
            index -= segmentSize;
        }
        // The waiter is read once, before the loop, so the handler still receives it after
        // setWaiter clears the cell.
        Object waiter = this.slots.get(index * 2);
        while (true) {
            Object state = getState(index);
            ChannelPool channelPool = this.pool;
            if (!(state instanceof SuspendedState) && !(state instanceof CancelledState)) {
                if (state != ChannelSegments.DONE_FIRST && state != ChannelSegments.DONE_SECOND) {
                    if (state == ChannelSegments.BROKEN_FIRST || state == ChannelSegments.BROKEN_SECOND) {
                        // While the state is BROKEN_FIRST or BROKEN_SECOND, the loop keeps
                        // re-reading until the state changes.
                        continue;
                    }
                    if (state != ChannelSegments.INTERRUPTED_FIRST && state != ChannelSegments.INTERRUPTED_SECOND && state != ChannelSegments.TERMINATED) {
                        StateErrors.throwUnexpected(state, "unexpected state: ");
                        return;
                    }
                } else {
                    // If the state is already DONE, only the waiter is cleared, and on the upper
                    // path the handler runs. The slot is not released a second time.
                    setWaiter(index, null);
                    if (upperHalf) {
                        Function1 handler = channelPool.handler;
                        if (handler != null) {
                            Analytics.invokeHandler(handler, waiter, selfRef);
                            return;
                        }
                    }
                }
            } else {
                // A failed compare-and-set means another thread changed the state, so the loop
                // starts again with the fresh value.
                if (!compareAndSetState(index, state, upperHalf ? ChannelSegments.DONE_FIRST : ChannelSegments.DONE_SECOND)) {
                    continue;
                }
                setWaiter(index, null);
                // Only the lower path passes its position to the pool; both paths run
                // removeIfFull.
                releaseSlot(index, !upperHalf);
                if (upperHalf) {
                    Function1 handler2 = channelPool.handler;
                    if (handler2 != null) {
                        Analytics.invokeHandler(handler2, waiter, selfRef);
                    }
                }
            }
            return;
        }
    }

    public final void releaseSlot(int index, boolean notifyPool) {
        if (notifyPool) {
            ChannelPool channelPool = this.pool;
            long segmentSize = ChannelSegments.SEGMENT_SIZE;
            // The global position is id times SEGMENT_SIZE plus index. With 32 slots per segment,
            // id 2 and index 5 give 69.
            channelPool.release(this.id * segmentSize + index);
        }
        removeIfFull();
    }

    public final void setState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }

    public final boolean compareAndSetState(int i, Object expected, Object update) {
        int slot = (i * 2) + 1;
        // Retries only while the cell still holds expected. Once it sees a different value, it
        // returns false without writing.
        while (!this.slots.compareAndSet(slot, expected, update)) {
            if (this.slots.get(slot) != expected) {
                return false;
            }
        }
        return true;
    }

    public final void setWaiter(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }
}
