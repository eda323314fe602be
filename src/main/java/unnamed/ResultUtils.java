/*
 * Static forwarders only. The three check methods all call throwOnFailure, the three failure
 * builders all call createFailure, and intercepted and wrap make the same call, so choosing one
 * name over another changes nothing.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result and continuation helpers of the Kotlin runtime (kotlin.ResultKt,
 * kotlin.coroutines.intrinsics): each member hands the work to the real function.
 */
public class ResultUtils {

    /** Throws the exception a failed result holds; a successful result passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnError(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed result holding cause, to pass to resumeWith. */
    public static Object createFailure(Throwable cause) {
        // The returned object is a Result's internal failure value; passing it to throwOnFailure
        // rethrows cause.
        return ResultKt.createFailure(cause);
    }

    public static Object failure(Throwable cause) {
        return ResultKt.createFailure(cause);
    }

    public static Object toErrorResult(Throwable cause) {
        return ResultKt.createFailure(cause);
    }

    /** The continuation wrapped by its context's interceptor (dispatcher). */
    public static Continuation intercepted(Continuation continuation) {
        // Resuming the returned continuation runs its code through the interceptor, for example on
        // a dispatcher's thread, rather than on the caller's thread.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation wrap(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Throws the NullPointerException of a failed non-null cast. */
    public static void fail(String message) {
        Intrinsics.throwJavaNpe(message);
    }
}
