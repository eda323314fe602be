/*
 * Both names call ViewBinder.findChildViewById unchanged and add no checks of their own.
 */
package unnamed;

import android.view.View;

/**
 * Another name for the ViewBinder lookups (id first, root second; null when missing).
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBinder.findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return ViewBinder.findChildViewById(id, rootView);
    }
}
