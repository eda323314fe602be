/*
 * Hands out reusable slots to subscribers and counts the active ones. acquire and release change
 * slots, subscriberCount and nextSlotIndex only while holding this object's lock, then update the
 * shared counter flow and resume continuations after leaving it. getSharedFlow creates that flow
 * on its first call, seeded with the current count, and later acquire and release calls move it by
 * +1 and -1.
 */
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.Continuation;

public abstract class SlotPool {
    public AbstractFilter[] slots;
    public int subscriberCount; // guarded by this
    public int nextSlotIndex; // guarded by this
    public FlowContext sharedFlow; // guarded by this

    public abstract AbstractFilter createSlot();

    public abstract AbstractFilter[] createSlots();

    public final AbstractFilter acquire() {
        AbstractFilter slot;
        FlowContext sharedFlow;
        synchronized (this) {
            AbstractFilter[] curSlots = slots;
            if(curSlots == null) {
                curSlots = this.createSlots();
                this.slots = curSlots;
            } else if (subscriberCount >= curSlots.length) {
                Object[] grown = Arrays.copyOf(curSlots, curSlots.length * 2);
                curSlots = (AbstractFilter[]) grown;
                this.slots = curSlots;
            }

            int index = this.nextSlotIndex;
            // Searches round-robin from nextSlotIndex, wrapping to 0 and creating slots on demand,
            // until matches(this) accepts one.
            while(true) {
                slot = curSlots[index];
                if(slot == null) {
                    slot = this.createSlot();
                    curSlots[index] = slot;
                }

                ++index;
                if(index >= curSlots.length) {
                    index = 0;
                }

                if (slot.matches(this)) {
                    // The next acquire starts its search just past the slot taken here.
                    this.nextSlotIndex = index;
                    ++subscriberCount;
                    sharedFlow = this.sharedFlow;
                    break;
                }
            }
        }

        if (sharedFlow != null) {
            sharedFlow.increment(1);
        }

        return slot;
    }
    public final void release(AbstractFilter slot) {
        FlowContext sharedFlow;
        Continuation<UnitValue>[] actions;
        synchronized (this) {
            --subscriberCount;
            sharedFlow = this.sharedFlow;
            // Once nobody holds a slot, the search starts again from slot 0.
            if(subscriberCount == 0) {
                this.nextSlotIndex = 0;
            }
            // createActions runs under the lock, but the continuations it returns are resumed
            // after the lock is left, so their code runs without holding it.
            actions = slot.createActions(this);
        }
        for (Continuation<UnitValue> action : actions) {
            if (action != null) {

                action.resumeWith(UnitValue.INSTANCE);
            }
        }
        if(sharedFlow != null) {
            sharedFlow.increment(-1);
        }
    }
    public final FlowContext getSharedFlow() {
        FlowContext sharedFlow;
        synchronized (this) {
            sharedFlow = this.sharedFlow;
            if (sharedFlow == null) {
                sharedFlow = new FlowContext(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                sharedFlow.tryEmit(this.subscriberCount);
                this.sharedFlow = sharedFlow;
            }
        }
        return sharedFlow;
    }
}
