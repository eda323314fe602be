package unnamed;

/** The list's first order, by popularity (the order fetchFonts falls back to). */
public class SortOption extends SortOption2 {
    public SortOption() {
        super("popularity");
    }
}
