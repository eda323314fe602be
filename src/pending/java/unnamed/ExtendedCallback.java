/*
 * Marker interface that extends CoroutineCallback without adding any methods.
 */
package unnamed;

public interface ExtendedCallback extends CoroutineCallback {
}
