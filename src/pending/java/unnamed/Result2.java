/*
 * A success or failure outcome with an optional throwable. The shared SUCCESS and FAILURE
 * instances stay null whenever FutureBase.generateCancellationCauses is set at class load.
 */
package unnamed;

public final class Result2 {
    public static Result2 FAILURE;
    public static Result2 SUCCESS;
    public final boolean success;
    public final Throwable exception;

    static {
        if (FutureBase.generateCancellationCauses) {
            FAILURE = null;
            SUCCESS = null;
        } else {
            FAILURE = new Result2(false, null);
            SUCCESS = new Result2(true, null);
        }
    }

    public Result2(boolean success, Throwable exception) {
        this.success = success;
        this.exception = exception;
    }
}
