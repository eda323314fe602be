/*
 * Offers two static names for one runtime check.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * The Kotlin runtime's result check (kotlin.ResultKt.throwOnFailure), which Kotlin source cannot
 * call directly: a failed result passed to a resumed coroutine body throws its exception.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Makes the same call as throwOnFailure, so either name behaves identically.
     */
    public static void rethrowFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
