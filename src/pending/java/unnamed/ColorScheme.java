/*
 * Supplies one fixed palette of integer colors through the shared INSTANCE by overriding the
 * ColorPalette getters. Most getters return static fields assigned in the static block, while
 * several return literals or alphaWhite instead.
 */
package unnamed;

public final class ColorScheme extends ColorPalette {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the colors are assigned;
     * the getters read the fields at each call, not at construction.
     */
    public static final ColorScheme INSTANCE = new ColorScheme();

    public static final int white;
    public static final int shadow;
    public static final int accent;
    public static final int accentDark;
    public static final int primaryDark;
    public static final int divider;
    public static final int primary;
    public static final int overlay;
    public static final int textPrimary;
    public static final int background;
    public static final int surfaceVariant;

    /**
     * Passes -1 and 204 to ColorUtils.withAlpha; only getSurface returns the result.
     */
    public static final int alphaWhite = ColorUtils.withAlpha(-1, 204);

    static {
        textPrimary = -14606047;
        white = -1;
        shadow = -1063609702;
        accent = -16711783;
        accentDark = -16711783;
        primaryDark = -15592942;
        divider = -2565928;
        primary = -15592942;
        overlay = -1722921394;
        surfaceVariant = -2565928;
        background = -1;
    }

    // Instance color accessors
    @Override
    public int getPrimary() {
        return primary;
    }

    @Override
    public int getDivider() {
        return divider;
    }

    @Override
    public int getAccentDark() {
        return accentDark;
    }

    @Override
    public int getPrimaryDark() {
        return primaryDark;
    }

    @Override
    public int getBackground() {
        return background;
    }

    @Override
    public int getOverlay() {
        return overlay;
    }

    @Override
    public int getSecondaryText() {
        return -15000805;
    }

    @Override
    public int getTextPrimary() {
        return -14606047;
    }

    @Override
    public int getTextSecondary() {
        return -12434878;
    }

    @Override
    public int getWhite() {
        return -1;
    }

    @Override
    public int getHint() {
        return -11645362;
    }

    @Override
    public int getSurface() {
        return alphaWhite;
    }

    @Override
    public int getSurfaceVariant() {
        return -1;
    }

    /**
     * Returns the textPrimary field, which holds the same value as the getTextPrimary literal.
     */
    @Override
    public int getTextOnAccent() {
        return textPrimary;
    }

    @Override
    public int getWhiteAlt() {
        return white;
    }

    @Override
    public int getShadow() {
        return shadow;
    }

    @Override
    public int getAccentColor() {
        return accent;
    }

    /**
     * Returns the surfaceVariant field, while getSurfaceVariant itself returns -1.
     */
    @Override
    public int getDividerAlt() {
        return surfaceVariant;
    }
}
