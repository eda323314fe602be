/*
 * BufferedLoader that forwards each loading and buffering call unchanged to the wrapped delegate.
 * At construction it keeps an immutable copy of the given list as allowedItems.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class WrappedLoader implements BufferedLoader {
    public final BufferedLoader delegate;
    public final ImmutableList allowedItems;

    public WrappedLoader(BufferedLoader delegate, List list) {
        this.delegate = delegate;
        // ImmutableList.copyOf throws NullPointerException for null elements. Later changes to the
        // caller's list do not reach this copy.
        this.allowedItems = ImmutableList.copyOf(list);
    }

    @Override
    public final long getNextPosition() {
        return this.delegate.getNextPosition();
    }

    @Override
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override
    public final boolean continueLoading(LoadingRequest request) {
        return this.delegate.continueLoading(request);
    }

    @Override
    public final long getBufferedPosition() {
        long position = this.delegate.getBufferedPosition();
        return position;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.delegate.reevaluateBuffer(positionUs);
    }
}
