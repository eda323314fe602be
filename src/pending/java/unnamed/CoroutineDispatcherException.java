/*
 * Checked exception reporting a throwable from a coroutine dispatcher; the message names the
 * dispatcher and context, and getCause returns that throwable.
 */
package unnamed;

public final class CoroutineDispatcherException extends Exception {
    public final Throwable cause;


    public CoroutineDispatcherException(Throwable th, JobElement dispatcher, CoroutineContext2 context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, th);
        this.cause = th;
    }

    public Throwable getCause() {
        return this.cause;
    }
}
