/*
 * Fixed color palette as a singleton WidgetColorTheme: most getters return static ints set once in
 * the static block, and a few return literal values directly.
 */
package unnamed;

public final class ChatTheme extends WidgetColorTheme {
    /**
     * Shared instance; the class holds no per-instance state, so every reference reads the same
     * values.
     */
    public static final ChatTheme instance = new ChatTheme();
    public static final int translucentAccent;
    public static final int lightGray;
    public static final int accentColor;
    public static final int shadowColor;
    public static final int darkBubble;
    public static final int darkText;
    public static final int white;
    public static final int darkGray;
    public static final int white2;
    public static final int overlayColor;
    public static final int linkColor;
    public static final int mutedText;

    static {
        ColorDefaults colorDefaults = ColorDefaults.instance;
        // Built from the same value as accentColor, linkColor and getIconColor, with its alpha set
        // to 204 by ColorUtils.withAlpha; changing the accent means changing all four.
        translucentAccent = ColorUtils.withAlpha(-10724260, 204);
        lightGray = -921103;
        accentColor = -10724260;
        shadowColor = -1061504326;
        // Several fields share values: darkBubble with darkText, white with white2, and darkGray
        // with mutedText, so editing one does not update its twin.
        darkBubble = -15592942;
        darkText = -15592942;
        white = -1;
        darkGray = -11645362;
        white2 = -1;
        overlayColor = -1719105400;
        linkColor = -10724260;
        mutedText = -11645362;
    }

    @Override
    public final int getSecondaryWhite() {
        return white2;
    }

    @Override
    public final int getDarkGray() {
        return darkGray;
    }

    @Override
    public final int getDarkText() {
        return darkText;
    }

    @Override
    public final int getWhite() {
        return white;
    }

    @Override
    public final int getLinkColor() {
        return linkColor;
    }

    @Override
    public final int getOverlayColor() {
        return overlayColor;
    }

    /**
     * This getter and getBackgroundColor, getHintColor, getPrimaryTextColor, getBorderColor and
     * getIconColor return literals rather than fields; getBackgroundColor returns the same value
     * as white.
     */
    @Override
    public final int getDividerColor() {
        return -2565928;
    }

    @Override
    public final int getBackgroundColor() {
        return -1;
    }

    @Override
    public final int getHintColor() {
        return -5066062;
    }

    @Override
    public final int getPrimaryTextColor() {
        return -16777216;
    }

    @Override
    public final int getBorderColor() {
        return -1250068;
    }

    @Override
    public final int getTranslucentAccent() {
        return translucentAccent;
    }

    @Override
    public final int getIconColor() {
        return -10724260;
    }

    @Override
    public final int getLightGray() {
        return lightGray;
    }

    @Override
    public final int getAccentColor() {
        return accentColor;
    }

    @Override
    public final int getShadowColor() {
        return shadowColor;
    }

    @Override
    public final int getDarkBubble() {
        return darkBubble;
    }

    @Override
    public final int getMutedText() {
        return mutedText;
    }
}
