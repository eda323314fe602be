/*
 * Runs decoding on its own DecoderThread, with fixed pools of input and output buffers that the
 * caller and that thread share under one lock. The caller dequeues a free input buffer, fills it
 * and queues it. decodeLoop takes the oldest queued input and a free output buffer, calls the
 * subclass's decode, and queues the output for dequeueOutputBuffer unless a flush intervened or it
 * falls before the start time. Outputs come back through releaseOutputBuffer, and flush returns
 * all pending inputs to the free pool. A decode error is stored and rethrown on the caller's next
 * dequeue or queue call.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements MediaSink {
    public final DecoderThread decodeThread;
    public final DecoderInputBuffer[] availableInputBuffers;
    /**
     * Free inputs fill indexes 0 to this count minus one of availableInputBuffers, used as a
     * stack: taking decrements the count, returning stores at the count and then increments it.
     */
    public int availableInputBufferCount;
    /**
     * The input handed out by dequeueInputBuffer and not yet queued; only one may be out at a
     * time.
     */
    public DecoderInputBuffer dequeuedInputBuffer;
    /**
     * Set by the decode thread on failure; every later dequeue or queue call throws it, since no
     * method here clears it.
     */
    public ProcessingException exception;
    /**
     * Set by flush, read and cleared by decodeLoop when it takes an input, then checked again
     * before queuing output, so buffers decoded across a flush are dropped.
     */
    public boolean flushed;
    public final DecoderOutputBuffer[] availableOutputBuffers;
    public int availableOutputBufferCount;
    public boolean released;
    public final Object lock = new Object();
    public final ArrayDeque queuedInputBuffers = new ArrayDeque();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque();
    /**
     * Outputs with a timestamp below this are marked to be skipped; -9223372036854775807 means no
     * start time is set.
     */
    public long outputStartTimeUs = -9223372036854775807L;

    public SimpleDecoder(DecoderInputBuffer[] decoderInputBufferArr, DecoderOutputBuffer[] decoderOutputBufferArr) {
        this.availableInputBuffers = decoderInputBufferArr;
        // Both arrays are refilled with new buffers from the subclass factories, so the arrays
        // passed in only fix the pool sizes.
        this.availableInputBufferCount = decoderInputBufferArr.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = decoderOutputBufferArr;
        this.availableOutputBufferCount = decoderOutputBufferArr.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        DecoderThread decoderThread = new DecoderThread(this);
        this.decodeThread = decoderThread;
        decoderThread.start();
    }

    /**
     * Returns false, ending the thread, when released or after a decode error, and true after one
     * input is handled. It first waits until there is both a queued input and a free output
     * buffer.
     */
    public final boolean decodeLoop() throws InterruptedException {
        DecoderInputBuffer decoderInputBuffer;
        DecoderOutputBuffer decoderOutputBuffer;
        boolean wasFlushed;
        synchronized (this.lock) {
            while (true) {
                if (this.released) {
                    return false;
                }
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                    break;
                }
                this.lock.wait();
            }
            decoderInputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
            // Takes the top free output; the wait above guarantees the count is positive.
            decoderOutputBuffer = this.availableOutputBuffers[--this.availableOutputBufferCount];
            // The flush flag is captured and cleared together with taking the input, so decode
            // learns whether a flush came before this input.
            wasFlushed = this.flushed;
            this.flushed = false;
        }
        // An input with flag 4 is not decoded; only the flag is copied to the output. Flag
        // 134217728 is copied the same way.
        if (decoderInputBuffer.getFlag(4)) {
            decoderOutputBuffer.addFlag(4);
        } else {
            decoderOutputBuffer.timeUs = decoderInputBuffer.timeUs;
            if (decoderInputBuffer.getFlag(134217728)) {
                decoderOutputBuffer.addFlag(134217728);
            }
            boolean isAfterStart = true;
            long timeUs = decoderInputBuffer.timeUs;
            synchronized (this.lock) {
                long startTimeUs = this.outputStartTimeUs;
                // Example: with a start of 1000000 us, an input at 999000 us is still decoded, but
                // its output is marked and released instead of queued.
                if (startTimeUs != -9223372036854775807L && timeUs < startTimeUs) {
                    isAfterStart = false;
                }
            }
            if (!isAfterStart) {
                decoderOutputBuffer.shouldBeSkipped = true;
            }
            ProcessingException decodeException;
            // RuntimeException and OutOfMemoryError from decode are turned into a
            // ProcessingException by the subclass, so they end the loop the same way as a returned
            // error.
            try {
                decodeException = decode(decoderInputBuffer, decoderOutputBuffer, wasFlushed);
            } catch (RuntimeException e) {
                decodeException = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e2) {
                decodeException = createUnexpectedDecodeException(e2);
            }
            if (decodeException != null) {
                synchronized (this.lock) {
                    this.exception = decodeException;
                }
                // Returning here leaves both buffers out of their pools and ends the thread;
                // callers then see only the stored exception.
                return false;
            }
        }
        synchronized (this.lock) {
            // If flush ran while decode was working, this output belongs to the old position and
            // is released.
            if (this.flushed) {
                decoderOutputBuffer.release();
            } else if (decoderOutputBuffer.shouldBeSkipped) {
                decoderOutputBuffer.release();
            } else {
                this.queuedOutputBuffers.addLast(decoderOutputBuffer);
            }
            // The input is cleared and pushed back on the free stack so dequeueInputBuffer can
            // hand it out again.
            decoderInputBuffer.clear();
            DecoderInputBuffer[] decoderInputBufferArr = this.availableInputBuffers;
            int i = this.availableInputBufferCount;
            this.availableInputBufferCount = i + 1;
            decoderInputBufferArr[i] = decoderInputBuffer;
        }
        return true;
    }

    /**
     * Returns an output to the free pool and wakes the decode thread if an input is waiting, since
     * that thread may be blocked only for lack of an output buffer.
     */
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        synchronized (this.lock) {
            decoderOutputBuffer.clear();
            DecoderOutputBuffer[] decoderOutputBufferArr = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount;
            this.availableOutputBufferCount = i + 1;
            decoderOutputBufferArr[i] = decoderOutputBuffer;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
        }
    }

    public abstract DecoderInputBuffer createInputBuffer();

    public abstract DecoderOutputBuffer createOutputBuffer();

    public abstract ProcessingException createUnexpectedDecodeException(Throwable error);

    public abstract ProcessingException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer output, boolean flushed);

    
    @Override
    public final void setFormat(PriorityBase priorityBase) {
        queueInputBufferImpl(priorityBase);
    }

    @Override
    public final void setOutputStreamOffset(long timeUs) {
        synchronized (this.lock) {
            // Allowed only when every input buffer is free or after a flush, so no queued input is
            // judged against a changed start time.
            Preconditions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = timeUs;
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        try {
            DecoderInputBuffer decoderInputBuffer;
            synchronized (this.lock) {
                if (this.exception != null) {
                    throw this.exception;
                }
                Preconditions.checkState(this.dequeuedInputBuffer == null);
                int i = this.availableInputBufferCount;
                if (i == 0) {
                    decoderInputBuffer = null;
                } else {
                    DecoderInputBuffer[] decoderInputBufferArr = this.availableInputBuffers;
                    int i2 = i - 1;
                    this.availableInputBufferCount = i2;
                    decoderInputBuffer = decoderInputBufferArr[i2];
                }
                this.dequeuedInputBuffer = decoderInputBuffer;
            }
            return decoderInputBuffer;
        } catch (Throwable thrown) {
            // Any throwable, including the stored ProcessingException, passes through sneakyThrow
            // and leaves unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            DecoderInputBuffer decoderInputBuffer = this.dequeuedInputBuffer;
            if (decoderInputBuffer != null) {
                decoderInputBuffer.clear();
                DecoderInputBuffer[] decoderInputBufferArr = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                this.availableInputBufferCount = i + 1;
                decoderInputBufferArr[i] = decoderInputBuffer;
                this.dequeuedInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                DecoderInputBuffer decoderInputBuffer2 = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
                decoderInputBuffer2.clear();
                DecoderInputBuffer[] decoderInputBufferArr2 = this.availableInputBuffers;
                int i2 = this.availableInputBufferCount;
                this.availableInputBufferCount = i2 + 1;
                decoderInputBufferArr2[i2] = decoderInputBuffer2;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((DecoderOutputBuffer) this.queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    @Override
    public final DecoderOutputBuffer dequeueOutputBuffer() {
        try {
            synchronized (this.lock) {
                if (this.exception != null) {
                    throw this.exception;
                }
                if (!this.queuedOutputBuffers.isEmpty()) {
                    return (DecoderOutputBuffer) this.queuedOutputBuffers.removeFirst();
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The buffer must be the one from dequeueInputBuffer, otherwise checkArgument throws
     * IllegalArgumentException; after queuing, the thread is woken if an output buffer is free.
     */
    public final void queueInputBufferImpl(DecoderInputBuffer inputBuffer) {
        try {
            synchronized (this.lock) {
                if (this.exception != null) {
                    throw this.exception;
                }
                Preconditions.checkArgument(inputBuffer == this.dequeuedInputBuffer);
                this.queuedInputBuffers.addLast(inputBuffer);
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                    this.lock.notify();
                }
                this.dequeuedInputBuffer = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
