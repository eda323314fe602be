/*
 * Declares the create, prepare, item-click and destroy callbacks of an action mode, each receiving
 * the SupportActionMode concerned.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(SupportActionMode actionMode, Menu menu);

    boolean onPrepareActionMode(SupportActionMode actionMode, Menu menu);

    boolean onActionItemClicked(SupportActionMode actionMode, MenuItem menuItem);

    void onDestroyActionMode(SupportActionMode actionMode);
}
