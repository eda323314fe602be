/*
 * Static entry points only; each passes its value to TagConverter, which produces the stored name.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TweetFontWeight;

/**
 * Room type conversions of TweetFontWeight and Tag, stored by name; null passes through as null.
 */
public final class ValueConverters {
    private ValueConverters() {
    }

    public static String fromFontWeight(TweetFontWeight fontWeight) {
        return TagConverter.fontWeightToName(fontWeight);
    }

    public static String fromTag(Tag tag) {
        return TagConverter.tagToName(tag);
    }
}
