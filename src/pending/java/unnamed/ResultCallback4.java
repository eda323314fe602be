/*
 * Marker subtype of CoroutineCallback that adds no members.
 */
package unnamed;

public interface ResultCallback4 extends CoroutineCallback {}
