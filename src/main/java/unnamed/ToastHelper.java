/*
 * Static helpers that all end in one Toast.makeText call with LENGTH_SHORT.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Short toasts of a string resource, from a context or from a fragment's context. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Fragment fragment, int messageRes) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is.
        showToast(fragment.requireContext(), messageRes);
    }

    public static void show(Context context, int messageRes) {
        showToast(context, messageRes);
    }
}
