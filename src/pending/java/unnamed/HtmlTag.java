/*
 * Describes an element tag by name, local name and namespace, with two bit sets. Categories are
 * computed from the namespace and local name at construction; flags are added later through
 * addFlags. Queries test bits in either set, and the flags also select the content model. Equality
 * covers the names and flags, while the hash uses only tagName and namespace, so equal tags still
 * hash alike.
 */
package unnamed;

import java.util.Objects;

public final class HtmlTag implements Cloneable {
    /**
     * Bit 1 is set by every addFlags call; bits 2 and 16 feed isSpecial and isFormattingOrSpecial;
     * bits 128 and 256 pick the content model.
     */
    public int flags = 0;
    public int categories = 0;

    public String tagName;
    public final String localName;
    public final String namespace;

    public HtmlTag(String tagName, String localName, String namespace) {
        this.tagName = tagName;
        this.localName = localName;
        this.namespace = namespace;
        // This runs in the constructor, so a null namespace throws NullPointerException there.
        initCategories();
    }

    @Override
    public final HtmlTag clone() {
        try {
            // Object.clone copies the fields shallowly, so the copy keeps both bit sets and can
            // reassign tagName without affecting the source.
            return (HtmlTag) super.clone();
        } catch (CloneNotSupportedException e) {
            TinkDispatcher.throwRuntime(e);
            return null;
        }
    }

    public final boolean hasCategory(int n) {
        // True when any bit of n is present, so hasCategory(65) is true even for a tag that has
        // only bit 1.
        return (n & this.categories) != 0;
    }

    public final boolean hasFlag(int n) {
        return (n & this.flags) != 0;
    }

    public final boolean isSpecial() {
        return (this.flags & 2) != 0;
    }

    public final boolean isFormattingOrSpecial() {
        int n = this.flags;
        return (n & 16) != 0 || (n & 2) != 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HtmlTag)) {
            return false;
        }
        HtmlTag htmlTag = (HtmlTag) object;
        // categories is not compared. Because tagName is mutable and part of the hash, changing it
        // alters the hash of a tag already held in a hash-based set.
        return Objects.equals(this.tagName, htmlTag.tagName) && Objects.equals(this.namespace, htmlTag.namespace) && Objects.equals(this.localName, htmlTag.localName) && this.flags == htmlTag.flags;
    }

    public final void addFlags(int n) {
        // 384 is 128 plus 256, so the name check runs only when a content-model bit is being
        // added.
        if ((n & 384) != 0) {
            String tagName = this.tagName;
            boolean valid = !tagName.isEmpty() && StringJoiner.isAsciiLetter(tagName.charAt(0));
            // The loop stops at the first bad character; for example, "a b" passes the
            // first-letter test but fails at the space.
            for (int i = 0; valid && i < tagName.length(); i++) {
                char c = tagName.charAt(i);
                valid = c != '<' && c != '>' && c != '/' && c != '\0' && c != '\ufffd' && !StringJoiner.isWhitespace(c);
            }
            SingleListFactory.isTrue("Data and RcData tag names must start with an ASCII letter and contain no whitespace, '<', '>', '/', null, or replacement characters", valid);
        }
        this.flags = this.flags | 1 | n;
    }

    /**
     * Overwrites categories rather than adding to it, so a repeat call gives the same result. Only
     * the three listed namespaces get any bits; any other namespace yields 0.
     */
    public final void initCategories() {
        int n = 0;
        String string = this.namespace;
        string.getClass();
        int n3 = -1;
        switch (string) {
            case "http://www.w3.org/1999/xhtml":
                n3 = 0;
                break;
            case "http://www.w3.org/2000/svg":
                n3 = 1;
                break;
            case "http://www.w3.org/1998/Math/MathML":
                n3 = 2;
                break;
            default:
                break;
        }
        String string2 = this.localName;
        switch (n3) {
            case 0: {
                if (StringJoiner.matchesName(string2, TagNameSets.htmlBit16Names)) {
                    n = 16;
                }
                if (StringJoiner.matchesName(string2, TagNameSets.htmlBit32Names)) {
                    n |= 32;
                }
                if (StringJoiner.matchesName(string2, TagNameSets.htmlBit1Names)) {
                    n |= 1;
                }
                if (StringJoiner.matchesName(string2, TagNameSets.htmlBit2Names)) {
                    n |= 2;
                }
                if (StringJoiner.matchesName(string2, TagNameSets.htmlBit4Names)) {
                    n |= 4;
                }
                if (StringJoiner.matchesName(string2, TagNameSets.htmlBit8Names)) {
                    n |= 8;
                }
                if (StringJoiner.matchesName(string2, TagNameSets.htmlBit64Names)) {
                    n |= 64;
                }
                break;
            }
            case 1: {
                // SVG and MathML names get 65, which sets bits 64 and 1 together.
                if (StringJoiner.matchesName(string2, TagNameSets.svgNames)) {
                    n = 65;
                }
                break;
            }
            case 2: {
                if (StringJoiner.matchesName(string2, TagNameSets.mathMlNames)) {
                    n = 65;
                }
                break;
            }
            default: {
                break;
            }
        }
        this.categories = n;
    }

    public final ContentModel getContentModel() {
        // 128 is tested first, so a tag with both bits set is Rcdata; a tag with neither bit
        // returns null.
        if (this.hasFlag(128)) {
            return ContentModel.Rcdata;
        }
        if (this.hasFlag(256)) {
            return ContentModel.Rawtext;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.tagName, this.namespace);
    }

    @Override
    public final String toString() {
        return this.tagName;
    }
}
