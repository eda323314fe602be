/*
 * Emoji entry holding its character sequence, shortcodes, a pair of integer coordinates and a list
 * of variants. The constructor links each variant back to this entry through the variant's parent
 * field. The root is read from a holder built around this entry. Equality, hashing and toString
 * use the data fields but never parent or root, so the parent link cannot cause recursion in them.
 * Two equal entries stay equal even when they are linked to different parents.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class FacebookEmoji implements DrawableSource {
    public final String unicode;
    public final List shortcodes;
    public final int xPos;
    public final int yPos;
    public final List variants;
    public FacebookEmoji parent;
    public final ValueHolder2 root;

    public FacebookEmoji(final String unicode, final List shortcodes, final int xPos, final int yPos, final List list, final int n) {
        this.unicode = unicode;
        this.shortcodes = shortcodes;
        this.xPos = xPos;
        this.yPos = yPos;
        List emptyList;
        // Bit 0x10 of n replaces the given list with the shared empty list. For example, n = 16 or
        // n = 0x13 ignores list and gives no variants, while n = 0 keeps list.
        if ((n & 0x10) != 0x0) {
            emptyList = EmptyList.INSTANCE;
        }
        else {
            emptyList = list;
        }
        this.variants = emptyList;
        this.parent = null;
        this.root = LazyFactory.create(LazyMode.NONE, new DrawableProvider(11, this));
        // Every variant must be a FacebookEmoji, otherwise this cast throws. A variant placed in
        // two entries' lists keeps the parent set by whichever constructor ran last.
        for (final Object variant : this.variants) {
            ((FacebookEmoji) variant).parent = this;
        }
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public List getShortcodes() {
        return this.shortcodes;
    }

    @Override
    public List getVariants() {
        return this.variants;
    }

    @Override
    public DrawableSource getRoot() {
        // Reads the holder's value and casts it, so the provider must yield a FacebookEmoji.
        return (FacebookEmoji) this.root.getValue();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Requires the exact same class, so an instance of any other class never compares
            // equal.
            if (FacebookEmoji.class == o.getClass()) {
                final FacebookEmoji facebookEmoji = (FacebookEmoji)o;
                if (this.unicode.equals(facebookEmoji.unicode) && this.shortcodes.equals(facebookEmoji.shortcodes) && this.xPos == facebookEmoji.xPos && this.yPos == facebookEmoji.yPos && this.variants.equals(facebookEmoji.variants)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With mixHash result m, xPos = 2 and yPos = 3, this gives the variants hash plus ((m + 2)
        // * 31 + 3) * 31, which is 961m + 2015. Every input also appears in equals, so equal
        // entries hash alike.
        return this.variants.hashCode() + ((MixedUtils.mixHash(this.unicode.hashCode() * 31, 31, this.shortcodes) + this.xPos) * 31 + this.yPos) * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FacebookEmoji(unicode='");
        sb.append(this.unicode);
        sb.append("', shortcodes=");
        sb.append(this.shortcodes);
        sb.append(", x=");
        sb.append(this.xPos);
        sb.append(", y=");
        sb.append(this.yPos);
        sb.append(", variants=");
        // Nested variants print their own variants but never their parent, so the output cannot
        // loop.
        sb.append(this.variants);
        sb.append(")");
        return sb.toString();
    }
}
