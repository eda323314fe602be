/*
 * Keeps the notification apps sheet's two views in final fields, given once at construction;
 * nothing here inflates the layout or looks up the views.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the notification apps sheet: the app list and the request button. */
public final class FragmentNotificationAppsBinding {
    public final RecyclerView recyclerView;
    public final TextView requestButton;

    public FragmentNotificationAppsBinding(RecyclerView recyclerView, TextView requestButton) {
        this.recyclerView = recyclerView;
        this.requestButton = requestButton;
    }
}
