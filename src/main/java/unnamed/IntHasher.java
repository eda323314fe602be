/*
 * Static helpers with no state, used by the bottom-sheet screens. hideKeyboard closes the soft
 * keyboard, and clearContainer performs only that same step. getParcelable reads a typed
 * Parcelable from a Bundle through BundleCompat. The private constructor prevents instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixlefen.fakemessages.R;

/** Screen helpers of the bottom-sheet screens: the soft keyboard, the sheet container, bundles. */
public final class IntHasher {
    private IntHasher() {
    }

    /** Hides the soft keyboard from the activity's focused view (or its window). */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, so there is still a window token to
        // hide the keyboard against.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        // getSystemService may return null, and in that case nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * What the feed's bottom sheet does as it settles, expanded or collapsed, with a fragment in
     * it (FeedSheetCallback): the keyboard goes; the fragment stays (the collapse removes it itself).
     */
    public static void clearContainer(FragmentActivity activity) {
        hideKeyboard(activity);
    }

    public static Object getParcelable(Bundle bundle, String key, Class clazz) {
        // BundleCompat uses the class-checked lookup on newer platform versions and the older call
        // otherwise. A missing key yields null.
        return BundleCompat.getParcelable(bundle, key, clazz);
    }
}
