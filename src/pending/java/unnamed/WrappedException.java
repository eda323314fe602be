package unnamed;

/**
 * Runtime wrapper pairing an ErrorCode with the throwable it was raised for.
 */
public final class WrappedException extends RuntimeException {

    public final ErrorCode errorCode;
    public final Throwable cause;

    public WrappedException(ErrorCode errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
        // Kept in its own field so getCause returns exactly this throwable.
        this.cause = throwable;
    }

    /**
     * Returns the underlying {@link Throwable} that caused this exception.
     *
     * @return The cause.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
