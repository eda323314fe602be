/*
 * Shared LoadListener singleton that adds no behaviour of its own.
 */
package unnamed;

public final class NoOpLoadListener implements LoadListener {
   public static final NoOpLoadListener INSTANCE = new NoOpLoadListener();
}
