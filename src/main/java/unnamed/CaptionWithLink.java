/*
 * Pairs a Caption with a FontEntity in two final fields that are set once at construction.
 */
package unnamed;

/**
 * A caption with the font row that points at it (fake_entity_font.caption_id), or a null font.
 */
public final class CaptionWithLink {
    public final Caption caption;
    public final FontEntity font;

    public CaptionWithLink(Caption caption, FontEntity font) {
        this.caption = caption;
        this.font = font;
    }
}
