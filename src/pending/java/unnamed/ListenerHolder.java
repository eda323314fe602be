/*
 * Holder that keeps one Listener, fixed at construction, as delegate.
 */
package unnamed;

public final class ListenerHolder extends Holder {
    public final Listener delegate;

    public ListenerHolder(Listener listener) {
        this.delegate = listener;
    }
}
