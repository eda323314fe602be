/*
 * Reusable output buffer that answers time lookups by forwarding them to a delegate SeekTable
 * shifted by offset, and hands itself back for reuse on release. indexAt and itemsAt subtract
 * offset before asking the delegate, and timeAt adds it back: with offset 1000, a delegate time of
 * 500 is reported as 1500. Any lookup while delegate is null throws NullPointerException from
 * checkNotNull.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.List;

public final class ForwardingNode extends DecodedBuffer implements SeekTable {
    public SeekTable delegate;
    public long offset;
    public final int variant;
    public Object target;

    public ForwardingNode(BufferDecoder decoder) {
        super(1);
        this.variant = 1;
        this.target = decoder;
    }

    @Override
    public final void release() {
        // Variant 0 clears itself and goes back onto the item list of the pool held in the
        // target's payload. Variant 1 hands itself to the decoder it was built with.
        switch (this.variant) {
            case 0:
                {
                    ItemPool pool = (ItemPool) ((DelegatingCallback) this.target).payload;
                    this.clear();
                    pool.items.add(this);
                    return;
                }
            default:
                ((BufferDecoder) this.target).releaseOutputBuffer(this);
                return;
        }
    }

    @Override
    public final int indexAt(long time) {
        return Preconditions.checkNotNull(this.delegate).indexAt(time - this.offset);
    }

    @Override
    public final List itemsAt(long time) {
        return Preconditions.checkNotNull(this.delegate).itemsAt(time - this.offset);
    }

    @Override
    public final long timeAt(int index) {
        return Preconditions.checkNotNull(this.delegate).timeAt(index) + this.offset;
    }

    @Override
    public final int count() {
        return Preconditions.checkNotNull(this.delegate).count();
    }

    @Override
    public final void clear() {
        this.flags = 0;
        this.timestamp = 0L;
        this.shouldSkip = false;
        this.delegate = null;
    }

    /**
     * target stays null here, so it must be assigned before release, because release reads the
     * pool through it.
     */
    public ForwardingNode() {
        super(1);
        this.variant = 0;
    }
}
