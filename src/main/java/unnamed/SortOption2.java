/*
 * Holds its two values as final fields set once in the constructor. Subclasses such as SortOption
 * fix them to one order.
 */
package unnamed;

/**
 * An order of the Google Fonts list; key is the webfonts list's "sort" parameter, position the id
 * of its item in the sort menu (gf_menu_sort).
 */
public class SortOption2 {
    public final String key;
    public final int position;

    public SortOption2(String key, int position) {
        this.key = key;
        this.position = position;
    }
}
