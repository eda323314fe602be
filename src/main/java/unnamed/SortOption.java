/*
 * A preset SortOption2 that uses the "popularity" key and the popular_item menu id, and adds
 * nothing else.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

/** The list's first order, by popularity (the order fetchFonts falls back to). */
public class SortOption extends SortOption2 {
    public SortOption() {
        super("popularity", R.id.popular_item);
    }
}
