/*
 * A FontSpec that records which built-in SfFont family to use. It passes its text style and 0 to
 * FontSpec's constructor.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TextStyle;

/** A chat font of the San Francisco families that ship with the app. */
public final class BuiltInFontSpec extends FontSpec {
    public final SfFont family;

    public BuiltInFontSpec(TextStyle textStyle, SfFont family) {
        super(textStyle, 0);
        this.family = family;
    }

    /** The family first, as the chat's font state builds it. */
    public BuiltInFontSpec(SfFont family, TextStyle textStyle) {
        // Delegates with the two arguments swapped, so both argument orders build the same spec.
        this(textStyle, family);
    }
}
