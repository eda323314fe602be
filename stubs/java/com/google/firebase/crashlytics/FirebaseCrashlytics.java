// Stand-in for Firebase Crashlytics (no registry serves it): reports nothing anywhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Empty body: the throwable is dropped, where Crashlytics records it as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
    }
}
