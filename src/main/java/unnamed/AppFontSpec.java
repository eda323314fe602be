/*
 * Passes kind 0 and the given text style to FontSpec and adds no state of its own.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TextStyle;

/** The font of the chat's own app (Chirp for X, Avenir Next for Snapchat, SF UI for the rest). */
public final class AppFontSpec extends FontSpec {
    public AppFontSpec(TextStyle textStyle) {
        super(textStyle, 0);
    }
}
