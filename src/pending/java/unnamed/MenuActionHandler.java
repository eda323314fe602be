/*
 * Performs a menu action on a view with the given arguments and returns a boolean.
 */
package unnamed;

import android.view.View;

public interface MenuActionHandler {

    boolean perform(View view, MenuActionArgs args);

}
