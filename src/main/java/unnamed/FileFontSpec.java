/*
 * Describes a chat font by the file it is loaded from; the number passed to FontSpec is always 0
 * here, and the row constructor leaves the text style null.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TextStyle;

import java.io.File;

/** A chat font read from a font file (a downloaded Google font or an imported one). */
public final class FileFontSpec extends FontSpec {
    public final File fontFile;

    public FileFontSpec(TextStyle textStyle, File fontFile) {
        super(textStyle, 0);
        this.fontFile = fontFile;
    }

    /** The font file of a stored font row (the chat's Google or imported font). */
    public FileFontSpec(FontEntity font) {
        this(null, new File(font.path));
    }
}
