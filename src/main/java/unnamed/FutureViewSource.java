/*
 * Exposes a view asynchronously through a Guava ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureViewSource {
    ListenableFuture getView();
}
