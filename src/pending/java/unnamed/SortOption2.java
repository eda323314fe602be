package unnamed;

/** An order of the Google Fonts list; key is the webfonts list's "sort" parameter. */
public class SortOption2 {
    public final String key;

    public SortOption2(String key) {
        this.key = key;
    }
}
