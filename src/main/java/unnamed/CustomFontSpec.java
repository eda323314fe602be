/*
 * A FontSpec that keeps six font entities, one for each weight from light to heavy. It passes a
 * style, which may be null, and 0 to its base class.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TextStyle;

/**
 * An advanced font set: one font file per weight. Regular and bold are required; a missing weight
 * falls back to one of them.
 */
public final class CustomFontSpec extends FontSpec {
    public final FontEntity light;
    public final FontEntity regular;
    public final FontEntity medium;
    public final FontEntity semibold;
    public final FontEntity bold;
    public final FontEntity heavy;

    public CustomFontSpec(TextStyle textStyle, FontEntity light, FontEntity regular, FontEntity medium, FontEntity semibold, FontEntity bold, FontEntity heavy) {
        // The base class always receives 0 as its second argument from this class.
        super(textStyle, 0);
        this.light = light;
        this.regular = regular;
        this.medium = medium;
        this.semibold = semibold;
        this.bold = bold;
        this.heavy = heavy;
    }

    /** The font set alone, as the chat's font state builds it: no style of its own. */
    public CustomFontSpec(FontEntity light, FontEntity regular, FontEntity medium, FontEntity semibold, FontEntity bold, FontEntity heavy) {
        // Delegates to the full constructor with a null style, so the base class receives null as
        // its text style.
        this(null, light, regular, medium, semibold, bold, heavy);
    }
}
