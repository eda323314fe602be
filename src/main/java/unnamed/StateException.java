/*
 * IllegalStateException subclass with constructors for no message or a given message.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException() {
    }

    public StateException(String str) {
        super(str);
    }
}
