/*
 * Extends Listener3 with one method that registers a RegistryItem.
 */
package unnamed;

public interface ListenerRegistry extends Listener3 {
    void registerListener(RegistryItem item);
}
