/*
 * A static wrapper: findChildViewById passes its id and root straight to
 * ViewBinder.findChildViewById and returns that result unchanged.
 */
package unnamed;

import android.view.View;

/**
 * Another name for the ViewBinder lookups (id first, root second; null when missing).
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBinder.findChildViewById(id, rootView);
    }
}
