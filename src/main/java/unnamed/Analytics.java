/*
 * Finds a Context from the owner and logs the event through FirebaseAnalytics; track is an alias
 * of logEvent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The screens' event log: an AnalyticsEvent with optional parameters, reported to Firebase
 * Analytics under the event's name. The owner is the Context or Fragment that reports it.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(Object owner, AnalyticsEvent event, Bundle params) {
        // An owner that is not a Fragment is cast to Context, so any other type throws
        // ClassCastException; requireContext throws IllegalStateException for a detached fragment.
        Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Context) owner;
        // The enum constant's name becomes the logged event name, so renaming a constant changes
        // the reported event.
        FirebaseAnalytics.getInstance(context).logEvent(event.name(), params);
    }

    public static void track(Object owner, AnalyticsEvent event, Bundle params) {
        logEvent(owner, event, params);
    }
}
