/*
 * Emoji record holding a unicode string, shortcodes, two ints x and y, and a list of variants. The
 * constructor links each variant back to this emoji through its parent field, while getParent
 * reads a lazy value from a DrawableProvider. Equality and hashing use the five constructor fields
 * only.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class GoogleEmoji implements DrawableSource {
    public final String unicode;
    public final List shortcodes;
    public final int x;
    public final int y;
    public final List variants;
    public GoogleEmoji parent = null;
    public final ValueHolder2 parentLazy = LazyFactory.create(LazyMode.NONE, new DrawableProvider(18, this));

    public GoogleEmoji(String unicode, List list, int i, int i2, List list2, int i3) {
        // Bit 16 of the last argument selects the fifth parameter's default, swapping any given
        // list2 for the empty list.
        if ((i3 & 16) != 0) {
            list2 = EmptyList.INSTANCE;
        }
        this.unicode = unicode;
        this.shortcodes = list;
        this.x = i;
        this.y = i2;
        this.variants = list2;
        // Each variant's parent is overwritten, so a variant shared by two emojis ends up pointing
        // to the last one built.
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            ((GoogleEmoji) it.next()).parent = this;
        }
    }

    @Override // unnamed.DrawableSource
    public final List getShortcodes() {
        return this.shortcodes;
    }

    @Override // unnamed.DrawableSource
    public final List getVariants() {
        return this.variants;
    }

    @Override // unnamed.DrawableSource
    public final DrawableSource getParent() {
        return (GoogleEmoji) this.parentLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Requires the exact class and ignores parent, which keeps comparison from recursing
        // between an emoji and its variants.
        if (obj != null && GoogleEmoji.class == obj.getClass()) {
            GoogleEmoji googleEmoji = (GoogleEmoji) obj;
            z = this.unicode.equals(googleEmoji.unicode) && this.shortcodes.equals(googleEmoji.shortcodes) && this.x == googleEmoji.x && this.y == googleEmoji.y && this.variants.equals(googleEmoji.variants);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields as equals, so equal emojis hash alike.
        return this.variants.hashCode() + ((((MixedUtils.combineListHash(this.unicode.hashCode() * 31, 31, this.shortcodes) + this.x) * 31) + this.y) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoogleEmoji(unicode='");
        sb.append(this.unicode);
        sb.append("', shortcodes=");
        sb.append(this.shortcodes);
        sb.append(", x=");
        // Writes x, the y label and value, then the variants label, giving
        // GoogleEmoji(unicode='…', shortcodes=[…], x=…, y=…, variants=[…]).
        MixedUtils.appendQuadFields(sb, this.x, ", y=", this.y, ", variants=");
        return sb.append(this.variants).append(")").toString();
    }

    @Override // unnamed.DrawableSource
    public final String getUnicode() {
        return this.unicode;
    }
}
