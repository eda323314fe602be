/*
 * Pairs a section title with a raw list of its fonts; the constructor stores both references as
 * given, with no copy.
 */
package unnamed;

import java.util.ArrayList;

/** A section of the Google Fonts list: a category name and the fonts (FontItem) in it. */
public final class FontCategoryItem {
    public final String name;
    public final ArrayList fonts;

    public FontCategoryItem(String name, ArrayList fonts) {
        this.name = name;
        this.fonts = fonts;
    }
}
