/*
 * Maps the two enums to and from their names, so stored values must match the enum constants
 * exactly.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.TweetThreadType;

/**
 * Room type conversions of TextStyle and TweetThreadType, stored by name; null passes through.
 */
public final class TextStyleConverter {
    private TextStyleConverter() {
    }

    public static TextStyle toTextStyle(String name) {
        // valueOf throws IllegalArgumentException for a stored name with no matching constant.
        return name != null ? TextStyle.valueOf(name) : null;
    }

    public static String fromTextStyle(TextStyle textStyle) {
        return textStyle != null ? textStyle.name() : null;
    }

    /**
     * Same conversion as fromTextStyle.
     */
    public static String textStyleToString(TextStyle textStyle) {
        return fromTextStyle(textStyle);
    }

    public static TweetThreadType toThreadType(String name) {
        return name != null ? TweetThreadType.valueOf(name) : null;
    }
}
