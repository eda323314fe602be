/*
 * Lifecycle plumbing for plain Activity classes. dispatch forwards an event to the activity's
 * LifecycleRegistry and does nothing for activities that are not LifecycleOwners or whose
 * lifecycle is another type. installLifecycleDispatcher sets up the sources of those events. It
 * registers ReportFragment callbacks on newer platforms and attaches a tagged ReportFragment at
 * most once per fragment manager.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class ActivityLifecycleHelper {
    // Hands the event to the activity's lifecycle when that lifecycle is a LifecycleRegistry.
    public static void dispatch(Activity activity, Lifecycle.Event event) {
        // Rejects a null event before checking the activity.
        event.getClass();
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    // Registers activity callbacks on API 29+ and adds the report fragment if it is not there yet.
    public static void installLifecycleDispatcher(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        // The report fragment is added on every API level, including those that also registered
        // callbacks.
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second report fragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // commit only schedules the transaction. Running it now makes the fragment findable by
            // tag at once, so a second call right after does not add another.
            fragmentManager.executePendingTransactions();
        }
    }
}
