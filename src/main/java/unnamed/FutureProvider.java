/*
 * Contract for any source that supplies a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider {

  ListenableFuture getFuture();
}
