/*
 * Static bridges that let the generated insert adapters call DateConverter's conversions; each
 * method only forwards its argument.
 */
package unnamed;

import java.util.Date;

/**
 * Room type conversions used by the insert adapters; see DateConverter for the stored forms.
 */
public final class Converters {
    /**
     * No instances; the class holds only static methods.
     */
    private Converters() {
    }

    public static Long dateToTimestamp(Date date) {
        return DateConverter.toTimestamp(date);
    }

    public static String fromList(Object list) {
        return DateConverter.toJson(list);
    }

    public static String fromReaction(ReactionSet reaction) {
        return DateConverter.reactionSetToString(reaction);
    }
}
