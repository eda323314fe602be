/*
 * All four names call ViewBinder.findChildViewById unchanged, so any change to that lookup changes
 * these too; nothing here checks or caches results.
 */
package unnamed;

import android.view.View;

/**
 * Another name for the ViewBinder lookups (id first, root second; null when missing).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBinder.findChildViewById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return ViewBinder.findChildViewById(id, rootView);
    }

    public static View find(int id, View rootView) {
        return ViewBinder.findChildViewById(id, rootView);
    }

    public static View findView(int id, View rootView) {
        return ViewBinder.findChildViewById(id, rootView);
    }
}
