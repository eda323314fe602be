/*
 * The constant order fixes the menu item ids, so reordering or inserting a constant changes which
 * category an existing id selects.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A Google Fonts category filter. A constant's name with '_' read as '-' is the category that the
 * webfonts list gives each family; "all" shows the whole catalog.
 */
public enum FontCategory {
    all, serif, sans_serif, display, handwriting, monospace;

    /** The categories in menu order; a filter menu item's id is its index here. */
    public static final List<FontCategory> categories = Arrays.asList(values());

    /** The menu's and the filter button's name: the category as the webfonts list gives it. */
    public String getTitle() {
        // For example sans_serif gives "sans-serif"; constants without '_' keep their name.
        return name().replace('_', '-');
    }
}
