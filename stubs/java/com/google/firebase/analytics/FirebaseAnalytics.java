// Stand-in for Firebase Analytics (no registry serves it): sends nothing; each event is written to
// the log at debug level.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // No check of event name or parameters and nothing is sent, unlike Firebase Analytics.
        Log.d(TAG, params == null ? name : name + " " + params);
    }
}
