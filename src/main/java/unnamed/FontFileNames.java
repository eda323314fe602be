/*
 * Picks a font family's default variant name for FontViewModel.getFontFile.
 */
package unnamed;

/** Names of the font files that FontViewModel.getFontFile keeps per Google Fonts family. */
public final class FontFileNames {
    private FontFileNames() {
    }

    /**
     * The variant stored when none is named: the family's "regular" one (the webfonts list's name
     * for the normal weight), or null when the family has none.
     */
    public static String defaultVariant(FontFamily family) {
        // Needs an exact, case-sensitive match in the variants list; a family that lists only
        // "italic" gives null.
        return family.variants.contains("regular") ? "regular" : null;
    }
}
