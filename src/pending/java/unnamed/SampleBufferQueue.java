/*
 * Base class for a buffer pipeline: callers take an input buffer, fill it, hand it back, and later
 * receive decoded output in time order. Ten PrioritizedItem input buffers and two ForwardingNode
 * output holders are created up front. Input buffers circulate between freeBuffers, the single
 * checked-out pending slot and the pendingBuffers queue. getOutput decodes only buffers whose time
 * setPosition has reached, using the subclass's decodeBuffer, hasOutput and createOutput, and
 * flush returns every queued or checked-out buffer to the pool.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;

public abstract class SampleBufferQueue implements BufferSink {
    public final ArrayDeque freeBuffers = new ArrayDeque();
    public final ArrayDeque freeHolders;
    public long lastPosition;
    /**
     * Sequence number stamped on each queued buffer. It counts up from 0 and is reset by flush.
     */
    public long nextOutputIndex;
    public final ArrayDeque pendingBuffers;
    /**
     * The one buffer handed out by acquireBuffer and not yet returned; null when no buffer is out.
     */
    public PrioritizedItem pending;
    /**
     * Buffers timed before this value are dropped when returned. The constructor's sentinel value
     * turns that drop off.
     */
    public long seekTimeUs;

    public abstract boolean hasOutput();

    public abstract void decodeBuffer(PrioritizedItem buffer);

    public abstract OutputFrame createOutput();

    @Override
    public void release() {
    }

    @Override
    public void flush() {
        this.nextOutputIndex = 0L;
        this.lastPosition = 0L;
        // Queued buffers are drained back to freeBuffers first, then the checked-out buffer is
        // recycled, and each is cleared so stale data is not reused. seekTimeUs is left unchanged.
        while (true) {
            ArrayDeque arrayDeque = this.pendingBuffers;
            if (!arrayDeque.isEmpty()) {
                InputBuffer inputBuffer = (PrioritizedItem) arrayDeque.poll();
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                inputBuffer.clear();
                this.freeBuffers.add(inputBuffer);
            } else {
                InputBuffer pendingBuffer = this.pending;
                if (pendingBuffer != null) {
                    pendingBuffer.clear();
                    this.freeBuffers.add(pendingBuffer);
                    // Clearing pending lets acquireBuffer be called again after a flush.
                    this.pending = null;
                    return;
                }
                return;
            }
        }
    }

    public SampleBufferQueue() {
        for (int i = 0; i < 10; i++) {
            this.freeBuffers.add(new PrioritizedItem(1));
        }
        this.freeHolders = new ArrayDeque();
        // Only two holders are created, so getOutput returns null while freeHolders is empty.
        for (int i2 = 0; i2 < 2; i2++) {
            DelegatingCallback delegatingCallback = new DelegatingCallback(5, this);
            ForwardingNode outputBufferHolder = new ForwardingNode();
            outputBufferHolder.queue = delegatingCallback;
            this.freeHolders.add(outputBufferHolder);
        }
        this.pendingBuffers = new ArrayDeque();
        this.seekTimeUs = -9223372036854775807L;
    }

    @Override
    public final void setPosition(long position) {
        this.lastPosition = position;
    }

    @Override
    public final Object acquireBuffer() {
        // Only one buffer may be out at a time, so a second acquire before returnBuffer fails
        // checkState.
        Preconditions.checkState(this.pending == null);
        ArrayDeque arrayDeque = this.freeBuffers;
        // When all ten buffers are queued or out, the caller gets null instead of waiting.
        if (arrayDeque.isEmpty()) {
            return null;
        }
        PrioritizedItem prioritizedItem = (PrioritizedItem) arrayDeque.pollFirst();
        this.pending = prioritizedItem;
        return prioritizedItem;
    }

    @Override
    public final void returnBuffer(Item buffer) {
        Preconditions.checkArgument(buffer == this.pending);
        PrioritizedItem prioritizedItem = (PrioritizedItem) buffer;
        // Buffers with flag 4 or a timeUs of Long.MIN_VALUE always queue and skip the seek filter.
        if (prioritizedItem.hasFlag(4) || prioritizedItem.timeUs == Long.MIN_VALUE) {
            prioritizedItem.sequence = this.nextOutputIndex;
            this.nextOutputIndex = 1 + this.nextOutputIndex;
            this.pendingBuffers.add(prioritizedItem);
        } else {
            long bufferTimeUs = prioritizedItem.timeUs;
            long seekTimeUs = this.seekTimeUs;
            // Example: with seekTimeUs 5000, a buffer at 4000 is cleared and freed with no
            // sequence number, while one at 6000 is queued and takes the next index.
            if (seekTimeUs == -9223372036854775807L || bufferTimeUs >= seekTimeUs) {
                prioritizedItem.sequence = this.nextOutputIndex;
                this.nextOutputIndex = 1 + this.nextOutputIndex;
                this.pendingBuffers.add(prioritizedItem);
            } else {
                prioritizedItem.clear();
                this.freeBuffers.add(prioritizedItem);
            }
        }
        this.pending = null;
    }

    @Override
    public ForwardingNode getOutput() {
        ArrayDeque arrayDeque = this.freeHolders;
        if (arrayDeque.isEmpty()) {
            return null;
        }
        while (true) {
            ArrayDeque arrayDeque2 = this.pendingBuffers;
            if (arrayDeque2.isEmpty()) {
                return null;
            }
            InputBuffer nextBuffer = (PrioritizedItem) arrayDeque2.peek();
            String deviceInfo = PlatformUtil.DEVICE_INFO;
            // Stops at the first buffer later than lastPosition and leaves it queued until
            // setPosition moves forward.
            if (nextBuffer.timeUs > this.lastPosition) {
                return null;
            }
            PrioritizedItem prioritizedItem2 = (PrioritizedItem) arrayDeque2.poll();
            boolean endOfStream = prioritizedItem2.hasFlag(4);
            ArrayDeque arrayDeque3 = this.freeBuffers;
            // Flag 4 produces a holder carrying only that flag, with no decoding.
            if (endOfStream) {
                ForwardingNode outputBufferHolder = (ForwardingNode) arrayDeque.pollFirst();
                outputBufferHolder.setFlags(4);
                prioritizedItem2.clear();
                arrayDeque3.add(prioritizedItem2);
                return outputBufferHolder;
            }
            // A buffer that decodes to no output is recycled, and the loop moves on to the next
            // queued buffer.
            decodeBuffer(prioritizedItem2);
            if (hasOutput()) {
                OutputFrame frame = createOutput();
                ForwardingNode outputBufferHolder2 = (ForwardingNode) arrayDeque.pollFirst();
                long bufferTimeUs = outputBufferHolder2.timeUs = prioritizedItem2.timeUs;
                outputBufferHolder2.delegate = frame;
                // The holder receives the input's timeUs as both its timeUs and its offset, and
                // the frame as its delegate.
                outputBufferHolder2.offset = bufferTimeUs;
                prioritizedItem2.clear();
                arrayDeque3.add(prioritizedItem2);
                return outputBufferHolder2;
            }
            prioritizedItem2.clear();
            arrayDeque3.add(prioritizedItem2);
        }
    }

    @Override
    public final void setSeekTimeUs(long seekPositionUs) {
        this.seekTimeUs = seekPositionUs;
    }
}
