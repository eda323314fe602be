/*
 * Contract for objects exposing a Timeline identity and a uid.
 */
package unnamed;

public interface UidOwner {
    Timeline getIdentity();
    Object getUid();
}
