/*
 * Closable keyed store that returns ListenableFutures from fetch, reports availability and
 * registers listeners and observers run on a given executor; onChange does nothing by default.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface AsyncStore {
    public void close();

    public ListenableFuture fetch(String key);

    public boolean isAvailable();

    default public void onChange(ChangeEvent event) {
    }

    public void addListener(Executor executor, StoreListener listener);

    public void addObserver(Executor executor, StoreObserver observer);
}
