/*
 * Unchecked exception whose constructors either add a fixed prefix to a size, a request-builder
 * text, an int or an executor failure, or pass a message and cause through.
 */
package unnamed;

public final class DecodeException extends RuntimeException {

    public DecodeException(Integer size) {
        // String concatenation prints null, so a null size gives "Invalid size: null".
        super("Invalid size: " + size);
    }

    public DecodeException(String e) {
        super("Invalid request builder: ".concat(e));
    }

    public DecodeException(Exception e) {
        super("An exception was thrown by an Executor", e);
    }

    public DecodeException(int r) {
        super("r: " + r);
    }

    public DecodeException(String e, int position) {
        super(e);
    }

    public DecodeException(Throwable e) {
        super(e);
    }

    public DecodeException(String e, Throwable e2) {
        super(e, e2);
    }

    public DecodeException() {
    }
}
