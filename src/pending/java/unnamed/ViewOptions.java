/*
 * Immutable set of display options built from a ViewOptionsBuilder. The constructor copies each
 * builder field, and copy() does the reverse, returning a fresh builder preloaded with these
 * values that can be edited and passed back to the constructor. equals and hashCode cover all
 * eleven fields.
 */
package unnamed;

import java.util.Objects;

public final class ViewOptions {
    public final boolean animated;
    public final boolean compact;
    public final boolean darkMode;
    public final int fontSize;
    public final int lineSpacing;
    public final int maxLines;
    public final int paddingEnd;
    public final int paddingStart;
    public final int colorIndex;
    public final boolean showGrid;
    public final ViewTheme theme;

    /**
     * Values are read once and the builder is not kept, so later assignments to it do not change
     * this instance.
     */
    public ViewOptions(ViewOptionsBuilder builder) {
        this.fontSize = builder.fontSize;
        this.lineSpacing = builder.lineSpacing;
        this.maxLines = builder.maxLines;
        this.showGrid = builder.showGrid;
        this.animated = builder.animated;
        this.colorIndex = builder.colorIndex;
        this.theme = builder.theme;
        this.paddingStart = builder.paddingStart;
        this.paddingEnd = builder.paddingEnd;
        this.darkMode = builder.darkMode;
        this.compact = builder.compact;
    }

    /**
     * Each call returns a new builder, so edits to it never reach this instance; theme is shared
     * by reference.
     */
    public final ViewOptionsBuilder copy() {
        ViewOptionsBuilder builder = new ViewOptionsBuilder();
        builder.fontSize = this.fontSize;
        builder.lineSpacing = this.lineSpacing;
        builder.maxLines = this.maxLines;
        builder.showGrid = this.showGrid;
        builder.animated = this.animated;
        builder.colorIndex = this.colorIndex;
        builder.theme = this.theme;
        builder.paddingStart = this.paddingStart;
        builder.paddingEnd = this.paddingEnd;
        builder.darkMode = this.darkMode;
        builder.compact = this.compact;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than using instanceof, and rejects null before the cast.
        if (o == null || ViewOptions.class != o.getClass()) {
            return false;
        }
        ViewOptions other = (ViewOptions) o;
        // this.theme must not be null, because equals is called on it directly.
        return this.fontSize == other.fontSize && this.lineSpacing == other.lineSpacing
            && this.maxLines == other.maxLines && this.showGrid == other.showGrid
            && this.animated == other.animated && this.colorIndex == other.colorIndex
            && this.paddingStart == other.paddingStart && this.paddingEnd == other.paddingEnd
            && this.darkMode == other.darkMode && this.compact == other.compact
            && this.theme.equals(other.theme);
    }

    @Override
    public final int hashCode() {
        // Objects.hash lists the same eleven fields as equals in a different order, so equal
        // instances still get equal hashes.
        return Objects.hash(this.fontSize, this.lineSpacing, this.maxLines, this.showGrid, this.animated,
            this.colorIndex, this.theme, Integer.valueOf(this.paddingStart), Integer.valueOf(this.paddingEnd),
            Boolean.valueOf(this.compact), Boolean.valueOf(this.darkMode));
    }
}
