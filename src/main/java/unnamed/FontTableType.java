/*
 * Wraps a font table tag string as a value type whose equality and hash code depend only on the
 * tag, so a new instance with the tag "name" equals NAME.
 */
package unnamed;

public final class FontTableType {
    public static final FontTableType TABLE_DIRECTORY;
    public static final FontTableType NAME;
    public final String tag;

    public FontTableType(String tag) {
        this.tag = tag;
    }

    @Override
    public final String toString() {
        return tag;
    }

    @Override
    public final int hashCode() {
        // A null tag makes hashCode and equals throw NullPointerException.
        return tag.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FontTableType)) {
            return false;
        }
        FontTableType otherType = (FontTableType) other;
        return tag.equals(otherType.tag);
    }

    static {
        TABLE_DIRECTORY = new FontTableType("tableDirectory");
        NAME = new FontTableType("name");
    }
}
