package unnamed;

public final class FutureFailure {
    public final Throwable cause;
    /**
     * Shared instance for a failure while finishing a future.
     */
    public static final FutureFailure FAILURE = new FutureFailure(new FailureThrowable("Failure occurred while trying to finish a future.", 0));

    public FutureFailure(Throwable thrown) {
        // Reading the flag makes sure the future base class is initialized.
        boolean captureCauses = ResolvableFutureBase.captureCauses;
        // A null cause throws here.
        thrown.getClass();
        this.cause = thrown;
    }
}
