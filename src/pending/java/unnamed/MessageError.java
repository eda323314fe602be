/*
 * An Analytics subtype that carries a single message string fixed at construction.
 */
package unnamed;

public final class MessageError extends Analytics {
    public final String message;

    public MessageError(String str) {
        this.message = str;
    }
}
