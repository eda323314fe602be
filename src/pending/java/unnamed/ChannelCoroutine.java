/*
 * A coroutine that owns a ChannelBuffer and ties the channel's life to its own. Sends, receives,
 * polling and iteration are handed straight to the buffer. Normal completion closes the channel
 * with no cause, and cancellation closes or cancels it with the cancellation cause. Close handlers
 * are stored in one slot of the buffer that is updated with lock-free compare-and-swap: empty,
 * then a handler, or a closed marker that becomes an invoked marker once a handler has run.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ChannelCoroutine extends AbstractCoroutine implements FlowCollector3, ChannelReceiver {
    public final ChannelBuffer channel;

    public ChannelCoroutine(CoroutineContext contextChain, ChannelBuffer intrinsicChannel) {
        super(contextChain, true);
        this.channel = intrinsicChannel;
    }

    @Override
    public final void onCancelled(boolean value, Throwable cause) {
        // If the buffer reports false from closeOrCancel and value is false, the cause is passed
        // to the context's coroutine exception handler so the failure still gets reported.
        if (!this.channel.closeOrCancel(false, cause) && !value) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(this.context, cause);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.channel.close(null);
    }

    @Override
    public final void registerCloseHandler(CloseHandler handler) {
        ChannelBuffer channel = this.channel;
        // index and ChannelBuffer.closeHandlerOffset hold the same slot offset. One is used for
        // volatile reads and the other for CAS.
        long index = ChannelBuffer.closeHandlerOffset;
        Unsafe unsafe;
        // Try to install the handler into the empty slot.
        do {
            unsafe = UnsafeHolder.unsafe;
            // The CAS succeeds only while the slot is null. On failure the loop repeats only if
            // the slot reads null again, and any non-null value moves on to the marker checks.
            if (unsafe.compareAndSwapObject(channel, ChannelBuffer.closeHandlerOffset, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, index) == null);
        Object obj;
        // The slot holds the closed marker: swap it for the invoked marker and run the handler now.
        while (true) {
            obj = UnsafeHolder.unsafe.getObjectVolatile(channel, index);
            MarkerSymbol closedMarker = ChannelSegments.closedMarker;
            // Any value other than the closed marker, such as another handler or the invoked
            // marker, leaves the loop for the error checks below.
            if (obj != closedMarker) {
                break;
            }
            MarkerSymbol invokedMarker = ChannelSegments.invokedMarker;
            Unsafe unsafe1;
            do {
                unsafe1 = UnsafeHolder.unsafe;
                // Only one caller can swap closed to invoked, so the handler runs at most once
                // here, with the buffer's current close cause.
                if (unsafe1.compareAndSwapObject(channel, ChannelBuffer.closeHandlerOffset, closedMarker, invokedMarker)) {
                    handler.invoke(channel.closeCause());
                    return;
                }
            } while (unsafe1.getObjectVolatile(channel, index) == closedMarker);
        }
        // Registering a second handler is an error. The message differs by whether the earlier
        // handler has already run.
        if (obj == ChannelSegments.invokedMarker) {
            CoroutineErrors.illegalState("Another handler was already registered and successfully invoked");
            return;
        }
        MessageErrors.illegalState(obj, "Another handler is already registered: ");
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Cancelling twice is a no-op. A null cause is replaced by a JobCancellationException2
        // built from describeCancellation().
        if (isCancelled()) {
            return;
        }
        if (cause == null) {
            cause = new JobCancellationException2(describeCancellation(), null, this);
        }
        cancelInternal(cause);
    }

    @Override
    public final ReceiveClause getOnReceiveCatching() {
        // This and the remaining channel members forward straight to the buffer and keep no state
        // of their own.
        return this.channel.getOnReceiveCatching();
    }

    @Override
    public final ChannelBufferIterator iterator() {
        ChannelBuffer channel = this.channel;
        return new ChannelBufferIterator(channel);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The channel is cancelled with the cause first, then the coroutine itself.
        this.channel.closeOrCancel(true, cause);
        cancelCoroutine(cause);
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.channel.receive(continuation);
    }

    @Override
    public final Object receiveCatching_JP2dKIU(ChannelMerger mainImplementation) {
        ChannelBuffer channel = this.channel;
        return ChannelBuffer.receiveCatchingImpl(channel, mainImplementation);
    }

    @Override
    public final Object send(Continuation continuation, Object element) {
        return this.channel.send(continuation, element);
    }

    @Override
    public final Object tryReceive_PtdJZtk() {
        return this.channel.tryReceive_PtdJZtk();
    }

    @Override
    public final Object trySend_JP2dKIU(Object obj) {
        return this.channel.trySend_JP2dKIU(obj);
    }
}
