/*
 * Two stateless static helpers: one returns a view's parent, and the other tints one menu item's
 * title.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * View helpers of the profile screens and a menu helper of the Google Fonts dialog.
 */
public final class MediaViewHelper {
    /** The layout that holds the view (its parent), whose layout params place the view and its siblings. */
    public static View findContainer(View view) {
        // The parent is cast to View, so a detached view gives null.
        return (View) view.getParent();
    }

    /** Shows the menu item with this id (the current choice) in color; an id not in the menu changes nothing. */
    public static void setItemColor(Menu menu, int itemId, int color) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            SpannableString title = new SpannableString(item.getTitle());
            // The span runs over every character of the title, from 0 to its length, with no
            // flags; the styled copy then replaces the item's title.
            title.setSpan(new ForegroundColorSpan(color), 0, title.length(), 0);
            item.setTitle(title);
        }
    }
}
