/*
 * Describes one emoji by its Unicode string, its shortcodes and its variant emojis, and links each
 * variant back to the emoji whose list contains it. getBase returns a value computed once, on
 * first use, by a DrawableProvider built around this instance. equals and hashCode cover unicode,
 * shortcodes and variants but leave out parent, so comparing emojis walks down into variants and
 * never back up to a parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class EmojiMetadata implements DrawableSource {
    public final String unicode;
    public final List shortcodes;
    public final List variants;
    public EmojiMetadata parent;

    public final ValueHolder2 resolvedBase;

    // Flag 4 in i replaces the given variant list with an empty one.
    public EmojiMetadata(String str, List list, List list2, int i) {
        // When this flag is set, the loop below links nothing, because the list it walks is empty.
        if ((i & 4) != 0) {
            list2 = EmptyList.INSTANCE;
        }
        this.unicode = str;
        this.shortcodes = list;
        this.variants = list2;
        this.parent = null;
        // NONE mode takes no lock, so concurrent first calls to getBase may each compute the
        // value.
        this.resolvedBase = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DrawableProvider(2, this));

        Iterator it = list2.iterator();
        while (it.hasNext()) {
            ((EmojiMetadata) it.next()).parent = this;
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
    public final DrawableSource getBase() {
        // The cast assumes the lazy value is an EmojiMetadata; a value of any other type throws
        // ClassCastException.
        return (EmojiMetadata) this.resolvedBase.getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EmojiMetadata.class != obj.getClass()) {
            return false;
        }
        EmojiMetadata emojiMetadata = (EmojiMetadata) obj;
        return this.unicode.equals(emojiMetadata.unicode) && this.shortcodes.equals(emojiMetadata.shortcodes) && this.variants.equals(emojiMetadata.variants);
    }

    public int hashCode() {
        // Mixes unicode and shortcodes through HashCodes.combine, then adds the variants' hash,
        // covering the same three fields as equals.
        int hash = HashCodes.combine(this.unicode.hashCode() * 31, 31, this.shortcodes);
        return this.variants.hashCode() + hash;
    }

    public String toString() {
        return "AndroidxEmoji2(unicode='" + this.unicode + "', shortcodes=" + this.shortcodes + ", variants=" + this.variants + ")";
    }
}
