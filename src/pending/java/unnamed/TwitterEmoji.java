/*
 * Describes one emoji: its unicode string, shortcodes, two ints x and y, and a list of variant
 * emojis. Construction points the parent field of each variant at this object, and getParent reads
 * the parent through a Lazy built from ProfileStateFactory. Equality and hashing use every content
 * field except parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.Lazy;

public final class TwitterEmoji implements DrawableSource {
    public final String unicode;

    public final List<String> shortcodes;

    public final int x;

    public final int y;

    public final List<TwitterEmoji> variants;
    /**
     * This field is null unless a later emoji's constructor lists this one among its variants.
     */
    public TwitterEmoji parent;

    public final Lazy parentLazy;

    public TwitterEmoji(String unicode, List shortcodes, int x, int y, List variants, int defaultsMask) {
        // bit 16 of the mask: variants were not given, use an empty list
        if ((defaultsMask & 16) != 0) {
            variants = EmptyList.INSTANCE;
        }
        this.unicode = unicode;
        this.shortcodes = shortcodes;
        this.x = x;
        this.y = y;
        this.variants = variants;
        this.parent = null;

        ProfileStateFactory mapper = new ProfileStateFactory(27, this);
        // The Lazy computes its value once, on the first getParent call.
        this.parentLazy = LazyFactory.lazy(LazyMode.NONE, mapper);

        // Variants must be built before their parent. If one emoji appears in two variant lists,
        // the parent constructed last wins.
        Iterator<TwitterEmoji> iterator = variants.iterator();
        while (iterator.hasNext()) {
            TwitterEmoji next = iterator.next();
            next.parent = this;
        }
    }

    @Override
    public final String getUnicode() {
        return this.unicode;
    }

    @Override
    public final List getShortcodes() {
        return this.shortcodes;
    }

    @Override
    public final List getVariants() {
        return this.variants;
    }

    @Override
    public final DrawableSource getParent() {
        return (TwitterEmoji) this.parentLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> clazz = obj.getClass();
                // The exact class is compared rather than using instanceof.
                if (TwitterEmoji.class == clazz) {
                    TwitterEmoji another = (TwitterEmoji) obj;
                    // Parent is left out of the comparison: comparing it would loop, because a
                    // variant's parent in turn lists that variant.
                    return this.unicode.equals(another.unicode) && this.shortcodes.equals(another.shortcodes) && this.x == another.x && this.y == another.y && this.variants.equals(another.variants);
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = MixedUtils.combineListHash(this.unicode.hashCode() * 31, 31, this.shortcodes);
        result = this.x + result;
        result = result * 31 + this.y;
        // As in equals, parent is excluded from the hash, so equal emojis always hash alike.
        return this.variants.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TwitterEmoji(unicode='");
        builder.append(unicode).append("', shortcodes=").append(shortcodes).append(", x=");
        MixedUtils.appendQuadFields(builder, x, ", y=", y, ", variants=");
        return builder.append(variants).append(")").toString();
    }
}
