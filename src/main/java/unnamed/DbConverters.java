/*
 * Static methods that forward to DateConverter, so both classes convert values the same way. The
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

/**
 * Room type conversions used by the feed queries; see DateConverter for the stored forms.
 */
public final class DbConverters {
    private DbConverters() {
    }

    public static Date toDate(Long millis) {
        return DateConverter.toDate(millis);
    }

    public static ArrayList<String> toList(String json) {
        return DateConverter.toStringList(json);
    }

    public static ReactionSet toReactionSet(String name) {
        return DateConverter.toReactionSet(name);
    }
}
