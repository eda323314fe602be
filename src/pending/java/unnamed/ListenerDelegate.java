package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.NetworkQualityRttListener;

/**
 * Wraps a Chromium RTT listener, forwarding observations and the executor query to it. Two
 * wrappers are equal when their delegates are equal, and hashCode follows the delegate to match.
 */
public final class ListenerDelegate extends NetworkQualityRttListener {

    public final NetworkQualityRttListener delegate;

    public ListenerDelegate(NetworkQualityRttListener delegate) {
        // The delegate's executor is passed to the superclass once at construction, while
        // getExecutor asks the delegate again on each call.
        super(delegate.getExecutor());
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = false;
        if (o != null && o instanceof ListenerDelegate) {
            // Only another ListenerDelegate can match, so a wrapper is never equal to a bare
            // listener, even its own delegate.
            equal = delegate.equals(((ListenerDelegate) o).delegate);
        }
        return equal;
    }

    @Override
    public final Executor getExecutor() {
        return delegate.getExecutor();
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final void onRttObservation(int rttMs, long whenMs, int source) {
        delegate.onRttObservation(rttMs, whenMs, source);
    }

}
