/*
 * Declares four asynchronous ways to get signals as ListenableFutures: plain, per request with
 * data, with an extra key, and getSignalsCache.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalsProvider {
    ListenableFuture getSignals();

    ListenableFuture getSignalsFor(dramerex.sz2 request, byte[] data);

    ListenableFuture getSignalsWithKey(dramerex.sz2 request, byte[] data, byte[] key);

    ListenableFuture getSignalsCache();
}
