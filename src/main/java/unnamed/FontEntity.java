/*
 * A mutable font record whose id is fixed at construction; getFile and getTypeface read path anew
 * on each call, so changing path changes what they return.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.File;
import java.util.Date;

/**
 * A font row of fake_entity_font (entity com.ixlefen.fakemessages.db.tables.Font): a font file at
 * path, when it was last used, whether the user imported it, and the caption it belongs to.
 */
public final class FontEntity {
    public final int fontId;
    public String family;
    public String path;
    public Date usedAt;
    public boolean isUserImport;
    public Integer captionId;

    public FontEntity(int fontId, String family, String path, Date usedAt, boolean isUserImport, Integer captionId) {
        this.fontId = fontId;
        this.family = family;
        this.path = path;
        this.usedAt = usedAt;
        this.isUserImport = isUserImport;
        this.captionId = captionId;
    }

    /**
     * A font that is neither imported nor attached to a caption.
     */
    public FontEntity(int fontId, String family, String path, Date usedAt) {
        // For example, a font built this way with id 3 gets isUserImport false and captionId null.
        this(fontId, family, path, usedAt, false, null);
    }

    /** The font file at path. */
    public final File getFile() {
        return new File(path);
    }

    // Loads the typeface from the font file.
    public final Typeface getTypeface() {
        // Reads and parses the font file again on every call; nothing is cached here.
        return Typeface.createFromFile(path);
    }
}
