package unnamed;

import java.io.IOException;

/**
 * Holds the state of a suspended decodeBitmap call so it can resume at the point it stopped.
 */
public final class SuspendFunctionContinuation2 extends Continuation4 {
    public int label;
    public Object result;
    public ValueCollector collector;
    public final BitmapDecoder owner;

    public SuspendFunctionContinuation2(final BitmapDecoder owner, Continuation4 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) throws IOException {
        this.result = result;
        // The high bit marks the call as a resume, not a fresh invocation.
        this.label |= 0x80000000;
        return this.owner.decodeBitmap(this);
    }
}
